package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;

/**
 * A blind box offered to the user (shown live only): its id, price, the inviter, whether the user
 * is new, and the share code.
 */
@MessageTag(value = "SYS:Blindbox", flag = MessageTag.NONE)
public class BlindboxMessage extends JsonMessage {
    public static final Creator<BlindboxMessage> CREATOR = creator(BlindboxMessage::new, BlindboxMessage[]::new);

    public BlindboxMessage(byte[] data) {
        super(data);
    }

    public int getSex() {
        return data.optInt("sex");
    }

    public int getGold() {
        return data.optInt("gold");
    }

    public int getBlindBoxId() {
        return data.optInt("blindBoxId");
    }

    public int getInviteUserId() {
        return data.optInt("inviteUserId");
    }

    public boolean isNewUser() {
        return data.optBoolean("newUser");
    }

    public String getShareCode() {
        return str("shareCode");
    }
}
