/*
 * Decodes a stored, counted card for a reseller's withdrawal order. Each getter reads one key of
 * the JSON body: the numbers come through optInt and the text through str, and nothing is checked
 * or converted beyond that.
 */
package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;

/**
 * A reseller's diamond withdrawal order card: the user, amount, bank details and order status.
 */
@MessageTag(value = "SYS:ResellerWithdraw", flag = MessageTag.ISCOUNTED)
public class ResellerWithdrawMessage extends JsonMessage {
    public static final Creator<ResellerWithdrawMessage> CREATOR = creator(ResellerWithdrawMessage::new, ResellerWithdrawMessage[]::new);

    public ResellerWithdrawMessage(byte[] data) {
        super(data);
    }

    /**
     * An absent or non-numeric value reads as 0, so a real code of 0 cannot be told apart from a
     * missing one.
     */
    public int getUserShowCode() {
        return data.optInt("userShowCode");
    }

    public String getCurrency() {
        return str("currency");
    }

    public int getDiamond() {
        return data.optInt("diamond");
    }

    /**
     * Every string getter here returns null for an absent or JSON-null key rather than an empty
     * string.
     */
    public String getOrderNo() {
        return str("orderNo");
    }

    public String getBankName() {
        return str("bankName");
    }

    public String getBankAccountNo() {
        return str("bankAccountNo");
    }

    public String getBankAccountHolder() {
        return str("bankAccountHolder");
    }

    public String getSwiftCode() {
        return str("swiftCode");
    }

    public String getOrderStatusDesc() {
        return str("orderStatusDesc");
    }
}
