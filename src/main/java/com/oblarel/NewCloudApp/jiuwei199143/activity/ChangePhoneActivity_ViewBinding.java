/*
 * Binds ChangePhoneActivity's five views from a root view and routes two buttons' clicks. The
 * constructor assigns each required view to its field, and gives tv_getCode and tv_chengPhone
 * debouncing listeners that call target.onClick, which tells them apart by view id. unbind clears
 * the fields and both listeners, and may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    private ChangePhoneActivity target;

    /**
     * These fields keep the two clickable views so unbind can detach their listeners after the
     * target's fields are nulled.
     */
    private View view7f0a0879;

    private View view7f0a0828;

    @UiThread
    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
        // With no explicit root, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup raises an error naming the field when the id is missing or the view has the
        // wrong type.
        target.tvOldphone = Utils.findRequiredViewAsType(source, R.id.tv_oldphone, "field 'tvOldphone'", TextView.class);
        target.tvNewphone = Utils.findRequiredViewAsType(source, R.id.tv_newphone, "field 'tvNewphone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onClick'");
        target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
        view7f0a0879 = view;
        // Debounced clicks go to target.onClick, which requests a code when the view id is
        // tv_getCode.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chengPhone, "field 'tvChengPhone' and method 'onClick'");
        target.tvChengPhone = Utils.castView(view, R.id.tv_chengPhone, "field 'tvChengPhone'", TextView.class);
        view7f0a0828 = view;
        // Debounced clicks go to target.onClick, which submits the change when the view id is
        // tv_chengPhone.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePhoneActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOldphone = null;
        target.tvNewphone = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.tvChengPhone = null;

        view7f0a0879.setOnClickListener(null);
        view7f0a0879 = null;
        view7f0a0828.setOnClickListener(null);
        view7f0a0828 = null;
    }
}
