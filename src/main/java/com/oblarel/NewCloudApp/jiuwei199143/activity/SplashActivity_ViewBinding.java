/*
 * Binds the splash layout's ad image and skip text to SplashActivity's fields. It routes clicks on
 * both views to onClick through debouncing listeners. unbind clears the fields and listeners and
 * may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    /**
     * Kept so that unbind can detach the click listener from the ad image.
     */
    private View view2131362500;

    private View view2131363803;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        // Uses the window's decor view as the root, so the views are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onClick'");
        target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
        view2131362500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_jump, "field 'topJump' and method 'onClick'");
        target.topJump = Utils.castView(view, R.id.top_jump, "field 'topJump'", TextView.class);
        view2131363803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // SplashActivity's image callback checks both fields for null, which covers an image that
        // arrives after this point.
        target.ivAd = null;
        target.topJump = null;

        view2131362500.setOnClickListener(null);
        view2131362500 = null;
        view2131363803.setOnClickListener(null);
        view2131363803 = null;
    }
}
