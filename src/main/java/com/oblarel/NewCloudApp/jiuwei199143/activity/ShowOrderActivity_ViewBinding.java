/*
 * Binds ShowOrderActivity's views by id into its fields and routes taps on the release button to
 * target.onClick; unbind undoes both. The one-argument constructor uses the window decor view as
 * the root to search. findRequiredView and findRequiredViewAsType throw when an id is missing or
 * the view has the wrong type.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ProductTitleNameView;

public class ShowOrderActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private ShowOrderActivity target;

    /**
     * Keeps the release button so unbind can detach its listener.
     */
    private View view2131364140;

    public ShowOrderActivity_ViewBinding(ShowOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShowOrderActivity_ViewBinding(final ShowOrderActivity target, View source) {
        this.target = target;

        View view;
        target.ivGoodImage = Utils.findRequiredViewAsType(source, R.id.iv_good_image, "field 'ivGoodImage'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_ptnv, "field 'nameTv'", ProductTitleNameView.class);
        target.tvGoodDesc = Utils.findRequiredViewAsType(source, R.id.tv_good_desc, "field 'tvGoodDesc'", TextView.class);
        target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tvGoodNum'", TextView.class);
        target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
        target.etDiscuss = Utils.findRequiredViewAsType(source, R.id.et_discuss, "field 'etDiscuss'", EditText.class);
        target.rvAddPicture = Utils.findRequiredViewAsType(source, R.id.gv_add_picture, "field 'rvAddPicture'", GridViewForScrollView.class);
        target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
        target.GvLike = Utils.findRequiredViewAsType(source, R.id.Gv_like, "field 'GvLike'", GridViewForScrollView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_release, "method 'onClick'");
        view2131364140 = view;
        // The debouncing listener filters rapid repeat taps, so one tap does not submit the review
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ShowOrderActivity target = this.target;
        // A second unbind call fails here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoodImage = null;
        target.nameTv = null;
        target.tvGoodDesc = null;
        target.tvGoodNum = null;
        target.tvGoodPrice = null;
        target.etDiscuss = null;
        target.rvAddPicture = null;
        target.llLike = null;
        target.GvLike = null;
        target.mSmartRefreshLayout = null;

        // Removing the listener stops the button from keeping the activity reachable through
        // target.
        view2131364140.setOnClickListener(null);
        view2131364140 = null;
    }
}
