/*
 * Finds the nine views ShareDetailActivity uses and assigns them to its fields, from the window's
 * decor view by default or from a given root. Each lookup fails if the id is missing or the view
 * is of another type, and the message names the field. unbind nulls every field and clears target
 * on its first call, so a second call throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class ShareDetailActivity_ViewBinding implements Unbinder {
    private ShareDetailActivity target;

    public ShareDetailActivity_ViewBinding(ShareDetailActivity target) {
        // Uses the whole window as root, so binding must come after setContentView has placed
        // these ids.
        this(target, target.getWindow().getDecorView());
    }

    public ShareDetailActivity_ViewBinding(ShareDetailActivity target, View source) {
        this.target = target;

        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.marketPrice = Utils.findRequiredViewAsType(source, R.id.market_price, "field 'marketPrice'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", CardView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.titleIcon = Utils.findRequiredViewAsType(source, R.id.title_icon, "field 'titleIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShareDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
        target.name = null;
        target.marketPrice = null;
        target.price = null;
        target.title = null;
        target.cover = null;
        target.share = null;
        target.date = null;
        target.titleIcon = null;
    }
}
