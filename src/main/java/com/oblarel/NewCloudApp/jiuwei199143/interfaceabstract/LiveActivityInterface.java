/*
 * Lets a live screen be told to finish, refresh or take a LiveTelecastBean from the server.
 */
package com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract;

import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveTelecastBean;

public interface LiveActivityInterface {
    void finishLive();
    void liveRefresh();
    void getdata(LiveTelecastBean datad);//获取后台数据
}
