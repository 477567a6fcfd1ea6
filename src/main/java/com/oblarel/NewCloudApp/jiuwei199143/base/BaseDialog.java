package com.oblarel.NewCloudApp.jiuwei199143.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.oblarel.NewCloudApp.jiuwei199143.utils.DialogUtils;

import butterknife.ButterKnife;

/**
 * <p>Description 对话框基类</p>
 * Everything is built when the dialog is first shown: the layout from initContentView (0 means
 * the subclass builds its content itself in init), the view binding, init, initCreateData, and
 * last the window size from getWidthHeight.
 */
public abstract class BaseDialog extends Dialog {

    protected Activity mActivity;

    public BaseDialog(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    public BaseDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int layoutId = initContentView();
        if (layoutId != 0) {
            setContentView(layoutId);
            ButterKnife.bind(this);
        }
        init();
        initCreateData();
        Window window = getWindow();
        // The layout draws its own background and corners.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(getWidthHeight(window.getAttributes()));
    }

    /**
     * 布局id, or 0 when init builds the content
     */
    protected abstract int initContentView();

    /**
     * 初始化数据, after the views are bound
     */
    protected abstract void initCreateData();

    /**
     * Runs before initCreateData, for content built in code.
     */
    protected void init() {
    }

    /**
     * 设置宽高. By default three quarters of the screen width, height wrapping the content.
     */
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams attributes) {
        return DialogUtils.getWidthHeight(attributes);
    }
}
