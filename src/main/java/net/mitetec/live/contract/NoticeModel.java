package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;

/**
 * fetchToken is the only call here with a typed payload, a String.
 */
public interface NoticeModel extends IModel {
    Observable<BaseMessageWrapper> fetchNotice(int userId);
    Observable<BaseMessageWrapper<String>> fetchToken(String scene, int id);
    Observable<BaseMessageWrapper> fetchStatus(int status);
}
