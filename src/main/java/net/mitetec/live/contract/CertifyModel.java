/*
 * Declares the certification data calls. They cover authorization info, an ID submission with
 * front and back images, a result lookup by real name, and two more identity submissions. Every
 * call hands back an RxJava Observable of a BaseMessageWrapper.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.user.CertifyResultRes;

public interface CertifyModel extends IModel {

    Observable<BaseMessageWrapper<AuthorizeResp>> fetchAuthorizeInfo();

    Observable<BaseMessageWrapper<CertifyResultRes>> submitCertification(String realName, String identity, String frontImage, String backImage);

    /**
     * Looks the result up by real name alone, and shares the CertifyResultRes payload type with
     * submitCertification.
     */
    Observable<BaseMessageWrapper<CertifyResultRes>> fetchCertifyResult(String realName);

    /**
     * sex and countryId travel as ints, while the name, birthday and image travel as strings.
     */
    Observable<BaseMessageWrapper> submitIdVerification(int sex, String fullName, String birthday, int countryId, String idImage);

    /**
     * Takes a third image, handImage, beyond the two that submitCertification takes, and replies
     * with a raw wrapper.
     */
    Observable<BaseMessageWrapper> submitIdentity(String realName, String identity, String frontImage, String backImage, String handImage);

}
