/*
 * Builds a small loading dialog entirely in code: a centered image turning endlessly inside a
 * tinted 100dp square, with the screen behind left undimmed. The BaseDialog hooks supply the
 * content in init and the size in getWidthHeight.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;

/**
 *加载弹窗
 */


public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int initContentView() {
        // No layout resource is given here; the content view is set in init instead.
        return 0;
    }

    @Override
    protected void initCreateData() {

    }

    @Override
    protected void init() {

        ImageView imageView=new ImageView(mActivity);
        imageView.setImageResource(R.mipmap.network_loading);

        // Rotates from 0 to -360 degrees, so counterclockwise, about the image's own center; one
        // turn takes 1500 ms at constant speed and restarts forever.
        RotateAnimation animation=new RotateAnimation(0,-360,
                Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        animation.setDuration(1500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatMode(Animation.RESTART);
        imageView.startAnimation(animation);

        LinearLayout linearLayout=new LinearLayout(mActivity);
        linearLayout.addView(imageView);
        linearLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.c_33000));
        linearLayout.setGravity(Gravity.CENTER);
        setContentView(linearLayout);

        // A zero dim amount keeps the activity behind the dialog fully visible.
        getWindow().setDimAmount(0.0f);
    }

    @Override
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams attributes) {

        // Both sides are fixed at 100dp, converted to pixels, whatever the content size.
        attributes.width= DensityUtil.dp2px(100);
        attributes.height=DensityUtil.dp2px(100);
        return attributes;
    }
}
