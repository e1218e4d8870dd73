/*
 * Declares the data calls for anchor verification: sending an email code, reading the verification
 * result, submitting the anchor or contact verification form, binding a mobile and sending an SMS.
 * Each returns an RxJava Observable of a BaseMessageWrapper, and only getVerificationResult
 * carries a typed payload.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.AnchorVerificationResp;

public interface AnchorVerificationModel extends IModel {
    io.reactivex.Observable<BaseMessageWrapper> sendEmailCode(String email);

    io.reactivex.Observable<BaseMessageWrapper<AnchorVerificationResp>> getVerificationResult();

    /**
     * Ten positional parameters, many of them Strings side by side, so a swapped argument still
     * compiles; follow the declared order.
     */
    io.reactivex.Observable<BaseMessageWrapper> submitAnchorVerification(int verificationType, String realName, String idCardNo, int gender, String address, String bankAccount, String bankName, String idCardFrontImage, String idCardBackImage, String bankCardImage);

    io.reactivex.Observable<BaseMessageWrapper> bindMobile(String mobile, String password, String smsCode);

    io.reactivex.Observable<BaseMessageWrapper> submitContactVerification(String realName, String selfieImage, String phoneNumber, String idCardFrontImage, String idCardBackImage);

    io.reactivex.Observable<BaseMessageWrapper> sendSms(String mobile, int type);
}
