/*
 * Paged cash-out history contract: loadCashoutRecords takes a page number and page size and emits
 * a PageInfo of CashoutMgmtResp.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.CashoutMgmtResp;

public interface CashoutRecordModel extends IModel {

    Observable<BaseMessageWrapper<PageInfo<CashoutMgmtResp>>> loadCashoutRecords(int pageNum, int pageSize);
}
