package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.os.Handler;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room's chat over RongCloud IM: one chat room at a time, the current user as the sender
 * of every message, and the registered Handlers as the receivers of chat events. A message sent
 * with sendMessage(content, what) reaches every Handler as what (obj = the content) once the room
 * has taken it, or as -1 when sending failed.
 */
public class LiveKit {

    private static final List<Handler> eventHandlers = new ArrayList<>();
    private static UserInfo currentUser;
    private static String roomId;

    public static void addEventHandler(Handler handler) {
        if (!eventHandlers.contains(handler)) {
            eventHandlers.add(handler);
        }
    }

    public static void removeEventHandler(Handler handler) {
        eventHandlers.remove(handler);
    }

    /**
     * The user every later message is sent as.
     */
    public static void setCurrentUser(UserInfo user) {
        currentUser = user;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void joinChatRoom(String chatRoomId, int defMessageCount, RongIMClient.OperationCallback callback) {
        roomId = chatRoomId;
        RongIMClient.getInstance().joinChatRoom(chatRoomId, defMessageCount, callback);
    }

    public static void quitChatRoom(RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().quitChatRoom(roomId, callback);
    }

    public static void logout() {
        roomId = null;
        RongIMClient.getInstance().logout();
    }

    public static void sendMessage(MessageContent content, final int what) {
        content.setUserInfo(currentUser);
        Message message = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, content);
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onSuccess(Message message) {
                handleEvent(what, message.getContent());
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                handleEvent(-1, message.getContent());
            }
        });
    }

    private static void handleEvent(int what, Object obj) {
        for (Handler handler : eventHandlers) {
            handler.obtainMessage(what, obj).sendToTarget();
        }
    }
}
