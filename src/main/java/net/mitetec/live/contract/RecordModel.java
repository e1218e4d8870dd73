package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;

/**
 * All three calls return raw wrappers, so callers cast the payloads.
 */
public interface RecordModel extends IModel {
    Observable<BaseMessageWrapper> loadRecords(int pageNum, int size);

    Observable<BaseMessageWrapper> loadDetail(int id);

    Observable<BaseMessageWrapper> queryRecords(int id, int userId);
}
