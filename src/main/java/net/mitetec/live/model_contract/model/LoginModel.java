/*
 * Covers sign-up and sign-in requests: SMS code and SMS login, password login, and three
 * third-party logins. Each third-party login takes a state string, which the matching load*State
 * method fetches from the server. Every login call appends device fields through
 * HttpHelper.addDeviceParams before sending. The authorize, sex, invitation-code and nickname
 * checks and saveMyInfo support profile completion after login. Maps go straight to UserService or
 * CommonService, and the Observables are returned unsubscribed.
 */
package net.mitetec.live.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.HttpHelper;
import net.mitetec.live.api.service.CommonService;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.AccountLoginModel;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.SaveMyInfoResp;
import net.mitetec.live.entity.ShareTraceParams;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.SignCodeUtil;

import org.litepal.LitePalApplication;

public class LoginModel extends BaseModel implements AccountLoginModel {

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Unlike the other methods this uses a Map of Strings. The app signature hash from
     * SignCodeUtil is added only when non-empty, so the code request still goes out if the hash
     * lookup yields nothing.
     */
    @Override
    public Observable<BaseMessageWrapper> sendCode(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        String signCode = SignCodeUtil.getAppSignatureHash(LitePalApplication.getContext());
        if (!TextUtils.isEmpty(signCode)) {
            params.put("signCode", signCode);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).mobileLoginSms(params);
    }

    @Override
    public Observable<BaseMessageWrapper<String>> loadTwitterState() {
        HashMap<String, Object> param = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getTwitterState(param);
    }

    /**
     * Device parameters are added after mobile and smsCode. Any key addDeviceParams writes with
     * the same name would therefore replace the earlier value.
     */
    @Override
    public Observable<BaseMessageWrapper<MyUserInfo>> loginByCode(String phone, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("smsCode", code);
        HttpHelper.addDeviceParams(params);
        return mRepositoryManager.obtainRetrofitService(UserService.class).mobilePhone(params);
    }

    @Override
    public Observable<BaseMessageWrapper<String>> loadGoogleState() {
        HashMap<String, Object> param = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getGoogleState(param);
    }

    /**
     * The Twitter login sends both the session token and the secret, along with the state from
     * loadTwitterState.
     */
    @Override
    public Observable<BaseMessageWrapper<MyUserInfo>> loginByTwitter(String sessionToken, String secret, String state) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", sessionToken);
        params.put("secret", secret);
        params.put("state", state);
        HttpHelper.addDeviceParams(params);
        return mRepositoryManager.obtainRetrofitService(UserService.class).twitterLogin(params);
    }

    /**
     * Google and Facebook logins send the same keys, code and state, and differ only in endpoint.
     */
    @Override
    public Observable<BaseMessageWrapper<MyUserInfo>> loginByGoogle(String code, String state) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("state", state);
        HttpHelper.addDeviceParams(params);
        return mRepositoryManager.obtainRetrofitService(UserService.class).googleLogin(params);
    }

    @Override
    public Observable<BaseMessageWrapper<String>> loadFacebookState() {
        HashMap<String, Object> param = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getFacebookState(param);
    }

    @Override
    public Observable<BaseMessageWrapper<MyUserInfo>> loginByFacebook(String code, String state) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("state", state);
        HttpHelper.addDeviceParams(params);
        return mRepositoryManager.obtainRetrofitService(UserService.class).facebookLogin(params);
    }

    /**
     * The password is put into the map exactly as passed, next to the mobile number.
     */
    @Override
    public Observable<BaseMessageWrapper<MyUserInfo>> loginByPassword(String phone, String pwd) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("password", pwd);
        HttpHelper.addDeviceParams(params);
        return mRepositoryManager.obtainRetrofitService(UserService.class).mobileAndPassword(params);
    }

    /**
     * An empty-map request to CommonService.
     */
    public Observable<BaseMessageWrapper<AuthorizeResp>> getAuthorize() {
        HashMap<String, Object> param = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(CommonService.class).authorize(param);
    }

    /**
     * sex is an int passed unchanged; its values follow whatever coding the server uses.
     */
    public Observable<BaseMessageWrapper> changeSex(int sex) {
        Map<String, Object> params = new HashMap<>();
        params.put("sex", sex);
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeMySex(params);
    }

    public Observable<BaseMessageWrapper> checkInvitationCode(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("invitationCode", code);
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkInvitationCode(params);
    }

    /**
     * This only checks the name; saveMyInfo sends the nickname again separately.
     */
    public Observable<BaseMessageWrapper> checkNickname(String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("nickname", name);
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkNickname(params);
    }

    /**
     * Builds the profile payload with optional fields. avatar and invitationCode are sent only
     * when non-empty, and trace data only under the condition below. nickname and sex are always
     * sent, userName even when null.
     */
    public Observable<BaseMessageWrapper<SaveMyInfoResp>> saveMyInfo(String headImage, ShareTraceParams tk, String invitationCode, String userName, int sex) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(headImage)) {
            params.put("avatar", headImage);
        }

        // "1".equals(...) tolerates a null extraType. Any other value, such as "2", sends none of
        // the three trace keys.
        if (tk != null && "1".equals(tk.getExtraType())) {
            params.put("extraData", tk.getExtraData());
            params.put("traceData", tk.getTraceData());
            params.put("traceType", tk.getTraceType());
        }

        if (!TextUtils.isEmpty(invitationCode)) {
            params.put("invitationCode", invitationCode);
        }

        params.put("nickname", userName);
        params.put("sex", sex);
        return mRepositoryManager.obtainRetrofitService(UserService.class).saveMyInfo(params);
    }

    /**
     * Runs on ON_PAUSE when observed; it only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
