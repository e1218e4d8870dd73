package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;

/**
 * Anonymous one-to-one chat line of the trash-can groups: the text and the sender's sex, which
 * picks the anonymous avatar.
 */
@MessageTag(value = "app:OTOAnonymity", flag = MessageTag.ISCOUNTED)
public class OTOAnonymityMessage extends JsonMessage {
    public static final Creator<OTOAnonymityMessage> CREATOR = creator(OTOAnonymityMessage::new, OTOAnonymityMessage[]::new);

    private OTOAnonymityMessage() {
    }

    public OTOAnonymityMessage(byte[] data) {
        super(data);
    }

    public static OTOAnonymityMessage obtain(String content) {
        OTOAnonymityMessage message = new OTOAnonymityMessage();
        message.setContent(content);
        return message;
    }

    public int getSex() {
        return data.optInt("sex");
    }

    public void setSex(int sex) {
        put("sex", sex);
    }
}
