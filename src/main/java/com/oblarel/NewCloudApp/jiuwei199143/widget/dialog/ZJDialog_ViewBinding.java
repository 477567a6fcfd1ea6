/*
 * Finds ZJDialog's close and list views in the dialog window's decor view, or in a given view, and
 * stores them in its fields; a missing id or a wrong view type throws. unbind nulls both fields
 * and the target, and a second call throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class ZJDialog_ViewBinding implements Unbinder {
    private ZJDialog target;

    public ZJDialog_ViewBinding(ZJDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZJDialog_ViewBinding(ZJDialog target, View source) {
        this.target = target;

        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ZJDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.list = null;
    }
}
