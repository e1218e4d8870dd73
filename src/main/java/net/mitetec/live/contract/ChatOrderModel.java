package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.o;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.message.ChatOrderDetailResp;

/**
 * Every order call is keyed by the String orderNumber.
 */
public interface ChatOrderModel extends IModel {
    o<BaseMessageWrapper<ChatOrderDetailResp>> fetchOrderDetail(String orderNumber);

    o<BaseMessageWrapper> cancelOrder(String orderNumber);

    o<BaseMessageWrapper> refundOrder(String orderNumber, int refundType);

    /**
     * The target user id is a String here, while CallModel takes it as an int.
     */
    o<BaseMessageWrapper> createOrder(String targetUserId, String memo, int duration);
}
