package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.TakeOrderDetailResp;

public interface TakeOrderModel extends IModel {
    /**
     * Filters by queryFlag and order source, then pages by number and size.
     */
    Observable<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>> getChatOrders(int queryFlag, int orderSource, int pageNo, int pageSize);

    /**
     * Same filters and paging as getChatOrders, over the refund list.
     */
    Observable<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>> getChatRefunds(int queryFlag, int orderSource, int pageNo, int pageSize);
}
