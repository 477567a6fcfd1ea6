/*
 * Binds GoodShareActivity's ivPowerImage from a layout view, looking it up in the window decor
 * view unless a source view is given.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class GoodShareActivity_ViewBinding implements Unbinder {
    private GoodShareActivity target;

    public GoodShareActivity_ViewBinding(GoodShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodShareActivity_ViewBinding(GoodShareActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is not an ImageView.
        target.ivPowerImage = Utils.findRequiredViewAsType(source, R.id.iv_power_image, "field 'ivPowerImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        GoodShareActivity target = this.target;
        // A second unbind fails fast, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPowerImage = null;
    }
}
