package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.TakeOrderDetailResp;

public interface TakeOrderModel extends IModel {
    /**
     * Filters by type and finish state; isFinish is an int, not a boolean.
     */
    Observable<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>> getTakeOrderDetails(int pageNum, int pageSize, int type, int isFinish);

    /**
     * Filters by status and user id instead; page number and size still come first.
     */
    Observable<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>> getTakeOrderDetailsByStatus(int pageNum, int pageSize, int status, int userId);
}
