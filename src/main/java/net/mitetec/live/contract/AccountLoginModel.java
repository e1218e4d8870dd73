package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.MyUserInfo;

public interface AccountLoginModel extends IModel {

    /**
     * Login, register and bind calls all emit MyUserInfo, so one success handler can serve them.
     */
    Observable<BaseMessageWrapper<MyUserInfo>> loadUserInfo(String code, String password);

    Observable<BaseMessageWrapper<String>> loadToken();

    Observable<BaseMessageWrapper> sendCode(String appId);

    Observable<BaseMessageWrapper<MyUserInfo>> loginByPassword(String appId, String password);

    /**
     * Three String parameters; the compiler cannot catch a swapped order.
     */
    Observable<BaseMessageWrapper<MyUserInfo>> registerUser(String code, String password, String code1);

    Observable<BaseMessageWrapper<String>> loadSecret();

    Observable<BaseMessageWrapper<MyUserInfo>> loginByCode(String appId, String code);

    Observable<BaseMessageWrapper<String>> loadSessionKey();

    Observable<BaseMessageWrapper<MyUserInfo>> bindAccount(String code, String createTime);
}
