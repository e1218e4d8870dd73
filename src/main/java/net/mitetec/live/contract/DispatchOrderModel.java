/*
 * Dispatch order contract: loadDispatchOrders takes a page, a page size and a reqType int, and
 * emits one PageInfo page of DispatchOrderResp.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.DispatchOrderResp;
import net.mitetec.live.entity.chatroom.PageInfo;

public interface DispatchOrderModel extends IModel {

    Observable<BaseMessageWrapper<PageInfo<DispatchOrderResp>>> loadDispatchOrders(int page, int pageSize, int reqType);
}
