/*
 * Model calls for grab orders: applying for one order by id, and fetching a page of orders wrapped
 * in PageInfo.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.ApplyGrabOrderResp;
import net.mitetec.live.entity.message.GrabOrderResp;

public interface GrabOrderModel extends IModel {
    io.reactivex.Observable<BaseMessageWrapper<ApplyGrabOrderResp>> applyGrabOrder(int orderId);

    /**
     * page and pageSize are both ints, so swapping them compiles.
     */
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<GrabOrderResp>>> getGrabOrderPage(int page, int pageSize);
}
