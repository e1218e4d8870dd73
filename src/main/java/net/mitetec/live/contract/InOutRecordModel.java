/*
 * Record list contract: loadInOutRecords takes an offset and a size and emits a PageInfo of
 * InOutcomeRecordResp.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.InOutcomeRecordResp;

public interface InOutRecordModel extends IModel {

    Observable<BaseMessageWrapper<PageInfo<InOutcomeRecordResp>>> loadInOutRecords(int offset, int size);
}
