package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.message.ChatOrderDetailResp;

/**
 * Every order call is keyed by the String orderNumber.
 */
public interface ChatOrderModel extends IModel {
    Observable<BaseMessageWrapper<ChatOrderDetailResp>> fetchOrderDetail(String orderNumber);

    Observable<BaseMessageWrapper> cancelOrder(String orderNumber);

    Observable<BaseMessageWrapper> refundOrder(String orderNumber, int refundType);

    /**
     * The target user id is a String here, while CallModel takes it as an int.
     */
    Observable<BaseMessageWrapper> createOrder(String targetUserId, String memo, int duration);
}
