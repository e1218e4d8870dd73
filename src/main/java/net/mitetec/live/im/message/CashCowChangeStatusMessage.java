/*
 * Reads a cash-cow status change from the message's JSON data: the new status plus its seconds and
 * maturity numbers. flag NONE means the IM library neither stores this message nor counts it as
 * unread.
 */
package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;

/**
 * The room's cash cow changed status; seconds and maturity come with the new status.
 */
@MessageTag(value = "SYS:CashcowStatus", flag = MessageTag.NONE)
public class CashCowChangeStatusMessage extends JsonMessage {
    /**
     * The shared creator helper lets the IM library rebuild this type from its parcel.
     */
    public static final Creator<CashCowChangeStatusMessage> CREATOR = creator(CashCowChangeStatusMessage::new, CashCowChangeStatusMessage[]::new);

    public CashCowChangeStatusMessage(byte[] data) {
        super(data);
    }

    /**
     * optInt returns 0 when the key is missing or cannot be read as a number, so a missing status
     * reads as 0. The same holds for seconds and maturity.
     */
    public int getStatus() {
        return data.optInt("status");
    }

    public int getSeconds() {
        return data.optInt("seconds");
    }

    public int getMaturity() {
        return data.optInt("maturity");
    }
}
