package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.o;

import net.mitetec.live.api.BaseMessageWrapper;

/**
 * fetchToken is the only call here with a typed payload, a String.
 */
public interface NoticeModel extends IModel {
    o<BaseMessageWrapper> fetchNotice(int userId);
    o<BaseMessageWrapper<String>> fetchToken(String scene, int id);
    o<BaseMessageWrapper> fetchStatus(int status);
}
