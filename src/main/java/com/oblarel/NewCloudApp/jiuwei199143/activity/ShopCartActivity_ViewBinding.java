/*
 * Connects the back button in ShopCartActivity's layout to its onClick through a
 * DebouncingOnClickListener, which ignores a tap arriving too soon after another. The view is kept
 * in ivBack so unbind can remove the listener. unbind throws IllegalStateException on a second
 * call.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class ShopCartActivity_ViewBinding implements Unbinder {
    private ShopCartActivity target;

    private View ivBack;

    public ShopCartActivity_ViewBinding(ShopCartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopCartActivity_ViewBinding(final ShopCartActivity target, View source) {
        this.target = target;

        View view;
        // Fails if the layout has no iv_back view, since a click target is required.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        ivBack.setOnClickListener(null);
        ivBack = null;
    }
}
