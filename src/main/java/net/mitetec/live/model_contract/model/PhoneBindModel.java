/*
 * Groups the phone, email and anchor verification requests that go through UserService. These
 * cover SMS and email codes, binding a mobile or contact mobile, submitting contact or anchor
 * verification, and reading back the verification result. Calls that take a code rely on the
 * caller having first asked for one with sendSms or sendEmailCode; nothing here tracks that. Each
 * method builds its own map, so the only shared piece is the repository manager inherited from
 * BaseModel.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.AnchorVerificationModel;
import net.mitetec.live.entity.user.AnchorVerificationResp;

public class PhoneBindModel extends BaseModel implements AnchorVerificationModel {
    public PhoneBindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    public Observable<BaseMessageWrapper> bindContactMobile(String mobile, String code) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // Sends the mobile number together with the SMS code the caller received.
        stringObjectMap.put("mobile", mobile);
        stringObjectMap.put("smsCode", code);
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindContactMobile(stringObjectMap);
    }
    @Override
    public Observable<BaseMessageWrapper> submitContactVerification(String address, String prefix, String mobile, String countryId, String state) {
        Map<String, Object> params = new HashMap<>();
        // Keys are filled by position: address under mobile, prefix under phonePrefix, mobile
        // under email, countryId under code and state under address. Callers must pass values in
        // this order.
        params.put("mobile",address);
        params.put("phonePrefix",prefix);
        params.put("email",mobile);
        params.put("code",countryId);
        params.put("address",state);

        return mRepositoryManager.obtainRetrofitService(UserService.class).contactVerification(params);
    }

    @Override
    public Observable<BaseMessageWrapper> bindMobile(String nativeTel, String code, String verificationCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile",nativeTel);
        // code is sent as password, alongside verificationCode as smsCode.
        params.put("password",code);
        params.put("smsCode",verificationCode);
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindMobile(params);
    }

    @Override
    public Observable<BaseMessageWrapper> sendEmailCode(String userCode) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // userCode is sent under the email key.
        stringObjectMap.put("email", userCode);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getEmailCode(stringObjectMap);
    }
    @Override
    public Observable<BaseMessageWrapper> submitAnchorVerification(int gender, String realName, String idNumber, int nationId, String bankName, String reservedPhone, String phoneCode, String idImgFront, String idImgBack, String bankCardImg) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // Ten values go out in argument order under sex, fullName, birthday, countryId, clubCode,
        // mobile, mobilePrefix, email, code and address. The server reads these keys, so the
        // argument order here must stay in step with every caller.
        stringObjectMap.put("sex", gender);
        stringObjectMap.put("fullName", realName);
        stringObjectMap.put("birthday", idNumber);
        stringObjectMap.put("countryId", nationId);
        stringObjectMap.put("clubCode", bankName);
        stringObjectMap.put("mobile", reservedPhone);
        stringObjectMap.put("mobilePrefix", phoneCode);
        stringObjectMap.put("email", idImgFront);
        stringObjectMap.put("code", idImgBack);
        stringObjectMap.put("address", bankCardImg);
        return mRepositoryManager.obtainRetrofitService(UserService.class).anchorVerification(stringObjectMap);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> sendSms(String token, int type) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // token is sent as mobile, and type is passed through as is.
        stringObjectMap.put("mobile", token);
        stringObjectMap.put("type", type);
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendSms(stringObjectMap);
    }

    @Override
    public Observable<BaseMessageWrapper<AnchorVerificationResp>> getVerificationResult() {
        // No parameters are sent; the empty map satisfies the service signature.
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();

        return mRepositoryManager.obtainRetrofitService(UserService.class).verificationInfo(stringObjectHashMap);
    }
}
