package com.oblarel.NewCloudApp.jiuwei199143.base;

/**
 * Only the index is passed. The listener must look up its own data.
 */
public interface ItemClickListener {
    /**
     * 点击事件的回调,传入点击的位置
     * @param position 点击的位置
     */

    void click(int position);
}
