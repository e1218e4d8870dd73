/*
 * Model calls used to place an order: creating it from an OrderReq, and loading the user detail
 * and ticket list for a user id.
 */
package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.plaza.OrderReq;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.entity.user.UserTicketResp;

public interface OrderModel extends IModel {
    /**
     * The reply is typed as OrderReq, the same type as the request.
     */
    io.reactivex.Observable<BaseMessageWrapper<OrderReq>> createOrder(OrderReq orderReq);

    io.reactivex.Observable<BaseMessageWrapper<AppUserInfoDetail>> getUserDetail(int userId);

    io.reactivex.Observable<BaseMessageWrapper<List<UserTicketResp>>> getTickets(int userId);
}
