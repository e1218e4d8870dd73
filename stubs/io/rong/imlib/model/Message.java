// Stand-in for RongCloud IMLib (io.rong.imlib.model.Message): one message of a conversation.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;
import io.rong.imlib.MessageTag;

public class Message implements Parcelable {
    public enum MessageDirection {
        SEND(1), RECEIVE(2);
        private final int value;
        MessageDirection(int v) { value = v; }
        public int getValue() { return value; }
    }

    public enum SentStatus {
        SENDING(10), FAILED(20), SENT(30), RECEIVED(40), READ(50);
        private final int value;
        SentStatus(int v) { value = v; }
        public int getValue() { return value; }
    }

    public static class ReceivedStatus {
        private final int flag;
        public ReceivedStatus(int flag) { this.flag = flag; }
        public int getFlag() { return flag; }
    }

    private Conversation.ConversationType conversationType;
    private String targetId, senderUserId, extra, uId;
    private int messageId;
    private MessageDirection messageDirection = MessageDirection.SEND;
    private SentStatus sentStatus = SentStatus.SENDING;
    private ReceivedStatus receivedStatus = new ReceivedStatus(0);
    private long sentTime, receivedTime, readTime;
    private MessageContent content;
    private MessagePushConfig messagePushConfig;
    private ReadReceiptInfo readReceiptInfo;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message m = new Message();
        m.targetId = targetId; m.conversationType = type; m.content = content;
        return m;
    }

    /** Copy as seen by another user (same id and content). */
    public Message copy() {
        Message m = obtain(targetId, conversationType, content);
        m.senderUserId = senderUserId; m.extra = extra; m.uId = uId; m.messageId = messageId; m.messageDirection = messageDirection;
        m.sentStatus = sentStatus; m.sentTime = sentTime; m.receivedTime = receivedTime; m.messagePushConfig = messagePushConfig;
        return m;
    }

    /**
     * Unlike the SDK's Message, which keeps the object name in a field, this derives it from the
     * content's MessageTag annotation on each call, so it is null for null or unannotated content.
     */
    public String getObjectName() { MessageTag t = content == null ? null : content.getClass().getAnnotation(MessageTag.class); return t == null ? null : t.value(); }

    public Conversation.ConversationType getConversationType() { return conversationType; }
    public void setConversationType(Conversation.ConversationType t) { conversationType = t; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String id) { targetId = id; }
    public String getSenderUserId() { return senderUserId; }
    public void setSenderUserId(String id) { senderUserId = id; }
    public int getMessageId() { return messageId; }
    public void setMessageId(int id) { messageId = id; }
    public String getUId() { return uId; }
    public void setUId(String id) { uId = id; }
    public String getExtra() { return extra; }
    public void setExtra(String e) { extra = e; }
    public MessageDirection getMessageDirection() { return messageDirection; }
    public void setMessageDirection(MessageDirection d) { messageDirection = d; }
    public SentStatus getSentStatus() { return sentStatus; }
    public void setSentStatus(SentStatus s) { sentStatus = s; }
    public ReceivedStatus getReceivedStatus() { return receivedStatus; }
    public void setReceivedStatus(ReceivedStatus r) { receivedStatus = r; }
    public long getSentTime() { return sentTime; }
    public void setSentTime(long t) { sentTime = t; }
    public long getReceivedTime() { return receivedTime; }
    public void setReceivedTime(long t) { receivedTime = t; }
    public long getReadTime() { return readTime; }
    public void setReadTime(long t) { readTime = t; }
    public MessageContent getContent() { return content; }
    public void setContent(MessageContent c) { content = c; }
    public MessagePushConfig getMessagePushConfig() { return messagePushConfig; }
    public void setMessagePushConfig(MessagePushConfig c) { messagePushConfig = c; }
    public ReadReceiptInfo getReadReceiptInfo() { return readReceiptInfo; }
    public void setReadReceiptInfo(ReadReceiptInfo r) { readReceiptInfo = r; }

    public int describeContents() { return 0; }

    /**
     * Only the fields below cross a parcel, so readTime, receivedStatus, push config and
     * read-receipt info come back at their defaults; the SDK's Message parcels more of its state,
     * including received status.
     */
    public void writeToParcel(Parcel d, int flags) {
        d.writeInt(conversationType == null ? -1 : conversationType.ordinal());
        d.writeString(targetId); d.writeString(senderUserId); d.writeString(extra); d.writeString(uId); d.writeInt(messageId);
        d.writeInt(messageDirection.ordinal()); d.writeInt(sentStatus.ordinal()); d.writeLong(sentTime); d.writeLong(receivedTime);
        d.writeParcelable(content, flags);
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        public Message createFromParcel(Parcel s) {
            Message m = new Message();
            int t = s.readInt();
            m.conversationType = t < 0 ? null : Conversation.ConversationType.values()[t];
            m.targetId = s.readString(); m.senderUserId = s.readString(); m.extra = s.readString(); m.uId = s.readString(); m.messageId = s.readInt();
            m.messageDirection = MessageDirection.values()[s.readInt()]; m.sentStatus = SentStatus.values()[s.readInt()];
            m.sentTime = s.readLong(); m.receivedTime = s.readLong();
            m.content = s.readParcelable(Message.class.getClassLoader());
            return m;
        }
        public Message[] newArray(int n) { return new Message[n]; }
    };
}
