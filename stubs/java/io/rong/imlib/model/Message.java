package io.rong.imlib.model;

/**
 * Stand-in for the RongCloud IM SDK's message: a body addressed to one conversation.
 */
public class Message {

    /**
     * Unlike the RongCloud SDK's Message, which also carries the sender, ids and times and has
     * setters, this one holds only these three values, fixed when obtain() builds it.
     */
    private final String targetId;
    private final Conversation.ConversationType conversationType;
    private final MessageContent content;

    private Message(String targetId, Conversation.ConversationType conversationType, MessageContent content) {
        this.targetId = targetId;
        this.conversationType = conversationType;
        this.content = content;
    }

    public static Message obtain(String targetId, Conversation.ConversationType conversationType, MessageContent content) {
        return new Message(targetId, conversationType, content);
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public MessageContent getContent() {
        return content;
    }
}
