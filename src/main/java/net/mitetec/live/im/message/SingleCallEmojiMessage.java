package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;

/**
 * An emoji sent during a 1-to-1 call. Type 1 emojis are games whose playResult picks the image;
 * other types are looked up by type and emojiId. Shown only in the call screen, so not stored.
 */
@MessageTag(value = "app:CallEmoji", flag = MessageTag.NONE)
public class SingleCallEmojiMessage extends JsonMessage {
    public static final Creator<SingleCallEmojiMessage> CREATOR = creator(SingleCallEmojiMessage::new, SingleCallEmojiMessage[]::new);

    private SingleCallEmojiMessage() {
    }

    public SingleCallEmojiMessage(byte[] data) {
        super(data);
    }

    public static SingleCallEmojiMessage obtain(int type, String emojiId) {
        SingleCallEmojiMessage message = new SingleCallEmojiMessage();
        message.put("type", type);
        message.put("emojiId", emojiId);
        return message;
    }

    public static SingleCallEmojiMessage obtainPlay(int type, String emojiId, int playResult) {
        SingleCallEmojiMessage message = obtain(type, emojiId);
        message.put("playResult", playResult);
        return message;
    }

    public int getType() {
        return data.optInt("type");
    }

    public String getEmojiId() {
        return str("emojiId");
    }

    public int getPlayResult() {
        return data.optInt("playResult");
    }
}
