package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Stand-in for the RongCloud IM client. There is no IM server on this machine and nothing goes
 * over a network: connecting and joining a chat room succeed locally, and a message sent to the
 * joined room is accepted (its callback gets onSuccess); no other member exists, so nothing is
 * ever received. Callbacks run on the main thread, as the SDK's do.
 */
public class RongIMClient {

    private static final RongIMClient instance = new RongIMClient();

    private String chatRoomId;

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return instance;
    }

    /**
     * With no server to resolve a token to its user, the token itself serves as the user id. An
     * empty token is refused.
     */
    public static void connect(final String token, final ConnectCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    callback.onTokenIncorrect();
                } else {
                    callback.onSuccess(token);
                }
            }
        });
    }

    public void joinChatRoom(final String chatRoomId, int defMessageCount, final OperationCallback callback) {
        this.chatRoomId = chatRoomId;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    public void quitChatRoom(String chatRoomId, final OperationCallback callback) {
        final boolean inRoom = chatRoomId != null && chatRoomId.equals(this.chatRoomId);
        if (inRoom) {
            this.chatRoomId = null;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (inRoom) {
                    callback.onSuccess();
                } else {
                    callback.onError(ErrorCode.NOT_IN_CHATROOM);
                }
            }
        });
    }

    /**
     * Only a chat-room message to the joined room is accepted.
     */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        final boolean accepted = message.getConversationType() == Conversation.ConversationType.CHATROOM
                && message.getTargetId() != null && message.getTargetId().equals(chatRoomId);
        post(new Runnable() {
            @Override
            public void run() {
                if (accepted) {
                    callback.onSuccess(message);
                } else {
                    callback.onError(message, ErrorCode.NOT_IN_CHATROOM);
                }
            }
        });
    }

    public void logout() {
        chatRoomId = null;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public enum ErrorCode {
        NOT_IN_CHATROOM
    }

    public abstract static class Callback {

        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback extends Callback {
    }

    public abstract static class ConnectCallback {

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }
}
