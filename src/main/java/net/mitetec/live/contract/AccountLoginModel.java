/*
 * Login contract for the model layer, where every method returns an RxJava Observable of
 * BaseMessageWrapper. The five loginBy methods carry MyUserInfo, the three load...State methods
 * carry a String, and sendCode carries an untyped wrapper. loginByTwitter is the only one taking
 * three strings.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.MyUserInfo;

public interface AccountLoginModel extends IModel {

    Observable<BaseMessageWrapper<MyUserInfo>> loginByGoogle(String code, String password);

    Observable<BaseMessageWrapper<String>> loadTwitterState();

    Observable<BaseMessageWrapper> sendCode(String appId);

    Observable<BaseMessageWrapper<MyUserInfo>> loginByFacebook(String appId, String password);

    Observable<BaseMessageWrapper<MyUserInfo>> loginByTwitter(String code, String password, String code1);

    Observable<BaseMessageWrapper<String>> loadGoogleState();

    Observable<BaseMessageWrapper<MyUserInfo>> loginByCode(String appId, String code);

    Observable<BaseMessageWrapper<String>> loadFacebookState();

    Observable<BaseMessageWrapper<MyUserInfo>> loginByPassword(String code, String createTime);
}
