/*
 * Decodes an order-status notice that is neither stored nor counted. Only getOrderNo reads the
 * body, which JsonMessage has already stripped of the sender's "user" object.
 */
package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;

/**
 * An order changed status; the app refreshes that order.
 */
@MessageTag(value = "SYS:OrderStatusChange", flag = MessageTag.NONE)
public class OrderStatusChangeMessage extends JsonMessage {
    public static final Creator<OrderStatusChangeMessage> CREATOR = creator(OrderStatusChangeMessage::new, OrderStatusChangeMessage[]::new);

    public OrderStatusChangeMessage(byte[] data) {
        super(data);
    }

    /**
     * Null when "orderNo" is absent or JSON null, because str checks isNull before reading.
     */
    public String getOrderNo() {
        return str("orderNo");
    }
}
