/*
 * Fills the countdown view's three text fields from its inflated layout, which is the work
 * ButterKnife.bind does for that view. Each lookup fails if the id is missing or the view is not a
 * TextView. unbind clears the fields and refuses a second call.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class DaoJiShiView_ViewBinding implements Unbinder {
    private DaoJiShiView target;

    @UiThread
    public DaoJiShiView_ViewBinding(DaoJiShiView target) {
        // Uses the view itself as the source to search for the ids.
        this(target, target);
    }

    @UiThread
    public DaoJiShiView_ViewBinding(DaoJiShiView target, View source) {
        this.target = target;

        target.mTVShi = Utils.findRequiredViewAsType(source, R.id.tv_daojishiview_shi, "field 'mTVShi'", TextView.class);
        target.mTVFen = Utils.findRequiredViewAsType(source, R.id.tv_daojishiview_fen, "field 'mTVFen'", TextView.class);
        target.mtVMiao = Utils.findRequiredViewAsType(source, R.id.tv_daojishiview_miao, "field 'mtVMiao'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DaoJiShiView target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTVShi = null;
        target.mTVFen = null;
        target.mtVMiao = null;
    }
}
