package com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract;

import android.app.Activity;

/**
 * 请求网络接口
 *
 */
public interface HttpInterface {
    /***
     * 获取网络请求的activity
     */
    Activity getActivity();

    /***
     * 是否丢弃网络请求的回调
     *
     * @return true 丢弃  false 不丢弃
     */
    boolean isDiscardHttp();

}
