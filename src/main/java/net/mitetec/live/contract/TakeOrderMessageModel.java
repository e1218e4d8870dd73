package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.TakeOrderDetailResp;

/**
 * Model of the order messages list: accept or refuse an order (by order number and user id) and
 * page through the take-order list of one order source.
 */
public interface TakeOrderMessageModel extends IModel {
    Observable<BaseMessageWrapper> addTakeOrder(String orderNo, int userId);

    Observable<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>> listTakeOrders(int orderSource, int pageNo, int pageSize);

    Observable<BaseMessageWrapper> refuseTakeOrder(String orderNo, int userId);
}
