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

    Observable<BaseMessageWrapper> payOrder(String orderNumber, int userId);

    /**
     * The service time is a String here; the user id is an int.
     */
    Observable<BaseMessageWrapper> finishOrder(String orderNumber, String serviceTime, int userId);
}
