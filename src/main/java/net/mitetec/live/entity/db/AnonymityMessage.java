/*
 * A deprecated LitePal row that copies one IM Message with OTOAnonymityMessage content into local
 * storage. The static saveAnonymityMessage reads the envelope fields from the Message and the sex
 * and text from its content. It then builds and saves an AUserInfo for the sender, links it, saves
 * the message row itself and logs the result. Enum-valued fields are stored as their int codes,
 * and the getters return these stored copies.
 */
package net.mitetec.live.entity.db;

import io.rong.imlib.model.Message;

import net.mitetec.live.im.message.OTOAnonymityMessage;
import net.mitetec.live.util.AppLogger;

import org.litepal.crud.LitePalSupport;

@Deprecated
public class AnonymityMessage extends LitePalSupport {
    private int conversationType; //会话类型
    private String targetId;      //会话targetId
    private int messageId;       //消息id

    private int messageDirection; //消息的发送；收信； 枚举
    private String senderUserId;  //发送者 id
    private int receivedStatus;   //接收状态
    private int sentStatus;       //发送类型
    private long receivedTime;    //接收时间(消息在服务器的时间)
    private long sentTime;        //发送时间 (消息在设备的发送时间)
    private long readTime;        //阅读时间
    private String objectName;    //消息类型

    private AUserInfo userInfo;
    private int action;           //取自消息内容的性别
    private String content;       //消息内容
    private String extra;         //消息扩展字段

    /**
     * The message content must be an OTOAnonymityMessage, or the cast throws before anything is
     * written; its user info must also be non-null, because each lookup below dereferences it.
     */
    public static void saveAnonymityMessage(Message message) {
        OTOAnonymityMessage oto = (OTOAnonymityMessage) message.getContent();
        AnonymityMessage anonymityMessage = new AnonymityMessage();
        // Enums are reduced to their numeric codes, through getValue or through getFlag for the
        // received status, so they fit int columns.
        anonymityMessage.conversationType = message.getConversationType().getValue();
        anonymityMessage.targetId = message.getTargetId();
        anonymityMessage.messageId = message.getMessageId();
        anonymityMessage.messageDirection = message.getMessageDirection().getValue();
        anonymityMessage.senderUserId = message.getSenderUserId();
        anonymityMessage.receivedStatus = message.getReceivedStatus().getFlag();
        anonymityMessage.sentStatus = message.getSentStatus().getValue();
        anonymityMessage.receivedTime = message.getReceivedTime();
        anonymityMessage.sentTime = message.getSentTime();
        anonymityMessage.readTime = message.getReadTime();
        anonymityMessage.objectName = message.getObjectName();
        // action is filled from the content's sex value, not from anything on the message
        // envelope.
        anonymityMessage.action = oto.getSex();
        anonymityMessage.content = oto.getContent();
        anonymityMessage.extra = message.getExtra();
        AUserInfo userInfo = new AUserInfo();
        userInfo.setUid(oto.getUserInfo().getUserId());
        userInfo.setName(oto.getUserInfo().getName());
        userInfo.setExtra(oto.getUserInfo().getExtra());
        // Stores the portrait URI as its string form, or null when the sender has none.
        userInfo.setPortraitUri(oto.getUserInfo().getPortraitUri() != null ? oto.getUserInfo().getPortraitUri().toString() : null);
        // Saved first so that the user info already has a database id when the message's save
        // writes the association.
        userInfo.save();
        anonymityMessage.userInfo = userInfo;
        // LitePal's save returns false instead of throwing when the row is not stored, so this
        // logged boolean is the only sign of failure; the AUserInfo row saved above stays in
        // either case.
        AppLogger.logInfo("一对一匿名聊天保存状态==>" + anonymityMessage.save());
    }

    public int getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }

    public int getConversationType() {
        return conversationType;
    }

    public String getExtra() {
        return extra;
    }

    public int getMessageDirection() {
        return messageDirection;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getObjectName() {
        return objectName;
    }

    public long getReadTime() {
        return readTime;
    }

    public int getReceivedStatus() {
        return receivedStatus;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public int getSentStatus() {
        return sentStatus;
    }

    public long getSentTime() {
        return sentTime;
    }

    public String getTargetId() {
        return targetId;
    }

    public AUserInfo getUserInfo() {
        return userInfo;
    }
}
