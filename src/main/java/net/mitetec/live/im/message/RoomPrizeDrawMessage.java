/*
 * Decodes an unstored snapshot of the room's prize draw. It covers the gift id, image and price, a
 * gold amount, the coin type, the quantity, time left, join status and user type. Every value is
 * read on demand from the JSON body.
 */
package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;

/**
 * The room's current prize draw: the gift, its price and coin type, quantity, time left and whether
 * the user joined.
 */
@MessageTag(value = "SYS:RoomPrizeDraw", flag = MessageTag.NONE)
public class RoomPrizeDrawMessage extends JsonMessage {
    public static final Creator<RoomPrizeDrawMessage> CREATOR = creator(RoomPrizeDrawMessage::new, RoomPrizeDrawMessage[]::new);

    public RoomPrizeDrawMessage(byte[] data) {
        super(data);
    }

    public int getCoinType() {
        return data.optInt("coinType");
    }

    public int getGiftId() {
        return data.optInt("giftId");
    }

    public String getGiftImage() {
        return str("giftImage");
    }

    /**
     * The gift's own price, read from "giftGold". It is distinct from getGold, which reads the
     * separate "gold" key.
     */
    public int getGiftGold() {
        return data.optInt("giftGold");
    }

    public int getGold() {
        return data.optInt("gold");
    }

    public int getQuantity() {
        return data.optInt("quantity");
    }

    /**
     * An int flag rather than a boolean, and it reads 0 when the key is absent.
     */
    public int getHasJoin() {
        return data.optInt("hasJoin");
    }

    /**
     * Read as a long with optLong, giving 0 when missing; no unit conversion is applied.
     */
    public long getLeftTime() {
        return data.optLong("leftTime");
    }

    public int getUserType() {
        return data.optInt("userType");
    }
}
