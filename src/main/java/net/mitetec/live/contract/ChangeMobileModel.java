package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;

public interface ChangeMobileModel extends IModel {
    /**
     * Sending the SMS has its own call, separate from verifyChangeMobile.
     */
    io.reactivex.Observable<BaseMessageWrapper> sendChangeMobileSms();

    io.reactivex.Observable<BaseMessageWrapper> verifyChangeMobile(String smsCode);
}
