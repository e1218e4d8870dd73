package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.ResponseObj;

public interface ResponseModel extends IModel {
    io.reactivex.Observable<BaseMessageWrapper<ResponseObj>> startGrabOrder(int id);

    /**
     * Stop call that returns a raw wrapper, so no typed payload.
     */
    io.reactivex.Observable<BaseMessageWrapper> stopGrabOrder(int grabOrderId, int reason);
}
