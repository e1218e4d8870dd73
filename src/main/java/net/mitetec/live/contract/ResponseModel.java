package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.ResponseObj;

public interface ResponseModel extends IModel {
    io.reactivex.Observable<BaseMessageWrapper<ResponseObj>> getResponseObj(int responseId);

    /**
     * Paged fetch that returns a raw wrapper, so no typed page payload.
     */
    io.reactivex.Observable<BaseMessageWrapper> fetchPage(int page, int pageSize);
}
