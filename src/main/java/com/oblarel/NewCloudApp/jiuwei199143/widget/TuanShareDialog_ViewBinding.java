/*
 * Binds the seven views of a TuanShareDialog layout into the dialog's fields and clears them
 * again. Each constructor path looks up every view by id under a root view and casts it to the
 * field's type. unbind nulls the same fields and detaches the target, so each binding can be
 * released only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class TuanShareDialog_ViewBinding implements Unbinder {
    private TuanShareDialog target;

    /**
     * Uses the dialog window's decor view as the lookup root, so the dialog's layout must already
     * be in its window when this runs.
     */
    public TuanShareDialog_ViewBinding(TuanShareDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public TuanShareDialog_ViewBinding(TuanShareDialog target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.jieShu = Utils.findRequiredViewAsType(source, R.id.jie_shu, "field 'jieShu'", TextView.class);
        target.countWidget = Utils.findRequiredViewAsType(source, R.id.count_widget, "field 'countWidget'", DaoJiShiViewMillisecond.class);
        target.wx = Utils.findRequiredViewAsType(source, R.id.wx, "field 'wx'", TextView.class);
        target.pyq = Utils.findRequiredViewAsType(source, R.id.pyq, "field 'pyq'", TextView.class);
    }

    @Override
    public void unbind() {
        TuanShareDialog target = this.target;
        // A second unbind finds target already null and throws here instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.close = null;
        target.list = null;
        target.jieShu = null;
        target.countWidget = null;
        target.wx = null;
        target.pyq = null;
    }
}
