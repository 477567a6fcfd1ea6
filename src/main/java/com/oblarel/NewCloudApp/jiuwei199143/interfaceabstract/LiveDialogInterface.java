/*
 * Callbacks for live states (end, error with a status, normal), unread counts, loading with a
 * strategy value, join type and buffering progress. joinLiveType, updateZan and updateNumber
 * receive MessageContent values.
 */
package com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract;

import io.rong.imlib.model.MessageContent;

public interface LiveDialogInterface {
    void liveEnd();//直播结束
    void liveError(int stauts);//直播错误
    void liveNormal();//正常
    void unreadMessage(int status,int count);//未读消息
    void lodData(int stategy);
    void joinLiveType(int type,MessageContent content);
    void bufferSchedule(int code,int allTime);//缓冲进度
    <VewList extends MessageContent> void updateZan(VewList list);
    <VewList extends MessageContent> void updateNumber(VewList list);

}
