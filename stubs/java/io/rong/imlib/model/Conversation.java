package io.rong.imlib.model;

/**
 * Stand-in for the RongCloud IM SDK's conversation kinds: the app only talks in chat rooms.
 */
public class Conversation {

    public enum ConversationType {
        CHATROOM
    }
}
