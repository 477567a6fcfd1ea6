/*
 * Base for dialogs. onCreate removes the title bar unless dialogNoTitle returns false.
 * onCreateView inflates getLayoutId, then runs initView, initData and initAction in that order.
 * onStart then sizes and positions the window and clears its background. show swallows
 * IllegalStateException, so a call after state is saved does nothing instead of crashing.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * <p>Description 对话框基类</p>
 */

public abstract class BaseDialogFragment extends DialogFragment {
    protected Context mContext;
    protected Activity mActivity;
    protected Fragment mFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if called before the dialog is created, which is why it runs
        // in onCreate.
        if (dialogNoTitle()) {
            setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            // A value of 0 is treated as unset and becomes WRAP_CONTENT. The default already
            // returns WRAP_CONTENT (-2), so 0 only comes from an override; an override returning
            // 600 makes the window 600 pixels wide.
            wl.width = (getWidth() == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : getWidth());
            wl.height = (getHeight() == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : getHeight());
            // 0 is Gravity.NO_GRAVITY and is replaced by CENTER.
            wl.gravity = (getGravity() == 0 ? Gravity.CENTER : getGravity());
            window.setAttributes(wl);
            // A transparent window background means only the inflated layout's own background is
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Only delegates to the superclass; the context fields are set later, in onCreateView.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container);
        // These fields are set before the init steps, so initView, initData and initAction can use
        // mContext, mActivity and mFragment.
        mContext = getContext();
        mActivity = getActivity();
        mFragment = this;
        // Views are bound before data loads and actions are wired, so initData and initAction can
        // use views found in initView.
        initView(view);
        initData();
        initAction();
        return view;
    }

    protected abstract void initAction();

    protected abstract void initData();

    protected abstract void initView(View view);

    protected abstract int getLayoutId();

    /**
     * 获取gravity属性
     *
     * @return int 若不重写，则居中
     */
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 获取宽度属性
     *
     * @return int 若不重写，则包裹内容
     */
    protected int getWidth() {
        return  WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Defaults to WRAP_CONTENT, like getWidth; override it to give a fixed height in pixels.
     */
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 设置背景是否有title，有为false
     *
     * @return boolean title
     */
    protected boolean dialogNoTitle() {

        return true;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // If the state is already saved, the dialog is simply not shown and the caller gets no
            // signal.
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            // 状态已保存后提交事务会抛出IllegalStateException，此处忽略
        }
    }

}
