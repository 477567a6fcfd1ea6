package com.oblarel.NewCloudApp.jiuwei199143.base;

/**
 * <p>Description 长按事件接口</p>
 */

public interface ItemLongClickListener {
    /**
     *长按事件回调,传入点击的位置
     * @param position 条目index
     */

    void longClick(int position);
}
