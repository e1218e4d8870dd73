/*
 * A single paged read takes a page number and size and returns a PageInfo of InOutcomeRecordResp
 * inside a BaseMessageWrapper.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.InOutcomeRecordResp;

public interface InOutcomeModel extends IModel {
    Observable<BaseMessageWrapper<PageInfo<InOutcomeRecordResp>>> getInOutcomeRecords(int pageNum, int pageSize);
}
