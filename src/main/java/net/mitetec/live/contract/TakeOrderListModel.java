/*
 * Model call paging order details filtered by a status int.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.TakeOrderDetailResp;

public interface TakeOrderListModel extends IModel {
    /**
     * status, page and pageSize are all ints, so a swap compiles.
     */
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>> getTakeOrderDetails(int status, int page, int pageSize);
}
