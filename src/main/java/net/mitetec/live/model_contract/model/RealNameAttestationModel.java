/*
 * Wraps the account identity checks in request maps. submitCertification opens a certification
 * through unifiedCertifyOpenCertify, and fetchCertifyResult queries one through certifyOpenQuery;
 * both are typed as CertifyResultRes. submitIdVerification and submitIdentity post ID data to
 * idVerification and idVerificationNew. fetchAuthorizeInfo calls CommonService.authorize with an
 * empty map. Parameter names often differ from the wire keys, so the map in each method shows what
 * the server actually receives.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.util.AppLogger;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.CommonService;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.CertifyModel;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.user.CertifyResultRes;

public class RealNameAttestationModel extends BaseModel implements CertifyModel {

    public RealNameAttestationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<CertifyResultRes>> submitCertification(String fullName, String icNo, String frontImage, String backImage) {
        Map<String, Object> map = new HashMap<>();
        // Wire keys: fullName goes as certName, icNo as certNo, and the two images as cardImage1
        // and cardImage2, front image first.
        map.put("certName", fullName);
        map.put("certNo", icNo);
        map.put("cardImage1", frontImage);
        map.put("cardImage2", backImage);
        return mRepositoryManager.obtainRetrofitService(UserService.class).unifiedCertifyOpenCertify(map);
    }

    @Override
    public Observable<BaseMessageWrapper> submitIdVerification(int isSex, String fullName, String birthday, int icNo, String frontImage) {
        Map<String, Object> map = new HashMap<>();
        map.put("sex", isSex);
        map.put("fullName", fullName);
        map.put("birthday", birthday);
        // The int parameter icNo is sent under the key countryId.
        map.put("countryId", icNo);
        map.put("idImage", frontImage);
        return mRepositoryManager.obtainRetrofitService(UserService.class).idVerification(map);
    }

    @Override
    public Observable<BaseMessageWrapper<AuthorizeResp>> fetchAuthorizeInfo() {
        HashMap<String,Object> params = new HashMap<>();
        // The empty map means the request carries no fields of its own.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).authorize(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        AppLogger.logInfo("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> submitIdentity(String fullName, String tel, String mobilePrefix, String idImage, String holdImage) {
        Map<String, Object> map = new HashMap<>();
        map.put("fullName", fullName);
        map.put("mobile", tel);
        map.put("mobilePrefix", mobilePrefix);
        map.put("idImage", idImage);
        // tel is sent as mobile, and holdImage is sent as cardImage.
        map.put("cardImage", holdImage);
        return mRepositoryManager.obtainRetrofitService(UserService.class).idVerificationNew(map);
    }

    @Override
    public Observable<BaseMessageWrapper<CertifyResultRes>> fetchCertifyResult(String orderId) {
        Map<String, Object> map = new HashMap<>();
        // The orderId argument is sent under the key authSeqNo.
        map.put("authSeqNo", orderId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).certifyOpenQuery(map);
    }
}
