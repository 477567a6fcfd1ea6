/*
 * Looks up ZJBuyDialog's title, describe, bottom_desc, list and buy views by id and stores them in
 * the dialog's fields, then clears them again on unbind. The one-argument constructor searches the
 * dialog window's decor view. findRequiredViewAsType throws when a view is missing or has another
 * type, so the layout must hold all five ids. unbind works once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class ZJBuyDialog_ViewBinding implements Unbinder {
    private ZJBuyDialog target;

    public ZJBuyDialog_ViewBinding(ZJBuyDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZJBuyDialog_ViewBinding(ZJBuyDialog target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
        target.bottom_desc = Utils.findRequiredViewAsType(source, R.id.bottom_desc, "field 'bottom_desc'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", CardView.class);
    }

    @Override
    public void unbind() {
        ZJBuyDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.describe = null;
        target.bottom_desc = null;
        target.list = null;
        target.buy = null;
    }
}
