/*
 * Binds the inputs, buttons and images of a RegisterActivity layout to its fields and sends clicks
 * on seven views to its onClick method. Each id is found under the root view, which is the window
 * decor view by default. A missing id or a wrong class throws before the remaining views are
 * bound. Two clickable views, tv_explain and tv_privacy, get a listener but no activity field, so
 * this binder's fields are the only references kept to them. unbind clears the target's fields
 * first, then detaches every listener, and can run only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    /**
     * There is one field per listener-bearing view, seven in all, and unbind needs each one to
     * detach its listener.
     */
    private View view2131364138;
    private View view2131362038;
    private View view2131362039;
    private View view2131362040;
    private View view2131364258;
    private View view2131363949;
    private View view2131364117;

    /**
     * The window decor view is the root, so this must run after the activity's layout is set.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etInvitation = Utils.findRequiredViewAsType(source, R.id.et_Invitation, "field 'etInvitation'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view2131364138 = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
        // The view is cast to Button, so castView throws IllegalStateException if the layout's
        // view at this id is not a Button.
        target.tvRegister = Utils.castView(view2131364138, R.id.tv_register, "field 'tvRegister'", Button.class);
        // This listener is debounced: a tap that comes before the main thread resets the shared
        // flag is ignored.
        view2131364138.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this class calls the same onClick, which must switch on the id
                // of p0.
                target.onClick(p0);
            }
        });
        view2131362038 = Utils.findRequiredView(source, R.id.clear_img1, "field 'clearImg1' and method 'onClick'");
        target.clearImg1 = Utils.castView(view2131362038, R.id.clear_img1, "field 'clearImg1'", ImageView.class);
        view2131362038.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131362039 = Utils.findRequiredView(source, R.id.clear_img2, "field 'clearImg2' and method 'onClick'");
        target.clearImg2 = Utils.castView(view2131362039, R.id.clear_img2, "field 'clearImg2'", ImageView.class);
        view2131362039.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131362040 = Utils.findRequiredView(source, R.id.clear_img3, "field 'clearImg3' and method 'onClick'");
        target.clearImg3 = Utils.castView(view2131362040, R.id.clear_img3, "field 'clearImg3'", ImageView.class);
        view2131362040.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The id veri_get_tv feeds the field codeGetTv. The quoted description names the field, so
        // error messages use that name rather than the id.
        view2131364258 = Utils.findRequiredView(source, R.id.veri_get_tv, "field 'codeGetTv' and method 'onClick'");
        target.codeGetTv = Utils.castView(view2131364258, R.id.veri_get_tv, "field 'codeGetTv'", TextView.class);
        view2131364258.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bannerImg = Utils.findRequiredViewAsType(source, R.id.iv_register, "field 'bannerImg'", ImageView.class);
        // The description names only the method because no field receives this view, and
        // view2131363949 is its only reference.
        view2131363949 = Utils.findRequiredView(source, R.id.tv_explain, "method 'onClick'");
        view2131363949.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131364117 = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
        view2131364117.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // target is null after a first unbind, so a second call throws instead of touching
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etInvitation = null;
        target.etCode = null;
        target.tvRegister = null;
        target.clearImg1 = null;
        target.clearImg2 = null;
        target.clearImg3 = null;
        target.codeGetTv = null;
        target.bannerImg = null;

        // The listeners capture the activity, so leaving them attached would let a tap call
        // onClick after the fields above were nulled.
        view2131364138.setOnClickListener(null);
        view2131364138 = null;
        view2131362038.setOnClickListener(null);
        view2131362038 = null;
        view2131362039.setOnClickListener(null);
        view2131362039 = null;
        view2131362040.setOnClickListener(null);
        view2131362040 = null;
        view2131364258.setOnClickListener(null);
        view2131364258 = null;
        view2131363949.setOnClickListener(null);
        view2131363949 = null;
        view2131364117.setOnClickListener(null);
        view2131364117 = null;
    }
}
