package com.oblarel.NewCloudApp.jiuwei199143.base;

import android.view.View;
import android.view.ViewGroup;

/**
 * <p>Description 自定义ViewHolderImpl接口</p>
 */

public interface IViewHolder<T> {
    /**
     * 创建View
     *
     * @param parent   父容器
     * @return view
     */
    View createItemView(ViewGroup parent);

    /**
     *初始化View
     */
    void initView();

    /**
     *绑定数据
     * @param t 数据
     * @param position  数据所在的index
     */
    void onBind(T t, int position);

    /**
     *设置点击事件
     */
    void onClick();
}
