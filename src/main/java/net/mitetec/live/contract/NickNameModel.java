package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;

public interface NickNameModel extends IModel {
    /**
     * The request carries only the nickname string; the reply payload is untyped.
     */
    Observable<BaseMessageWrapper> changeNickName(String nickName);
}
