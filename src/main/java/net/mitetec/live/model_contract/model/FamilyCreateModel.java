/*
 * Serves family authorization and editing: fetchAuthorizeInfo asks CommonService for authorization
 * data, fetchFamilyInfo reads a family's basic info by code, and updateFamilyInfo turns a
 * FamilyBasicInfo into a partial save request to FamilyService.
 */
package net.mitetec.live.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.CommonService;
import net.mitetec.live.api.service.FamilyService;
import net.mitetec.live.contract.FamilyAuthModel;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.family.FamilyBasicInfo;

public class FamilyCreateModel extends BaseModel implements FamilyAuthModel {

    public FamilyCreateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<AuthorizeResp>> fetchAuthorizeInfo() {
        HashMap<String, Object> map = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(CommonService.class).authorize(map);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<FamilyBasicInfo>> fetchFamilyInfo(int familyCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("familyCode", familyCode);
        return mRepositoryManager.obtainRetrofitService(FamilyService.class).familybBasicInfo(map);
    }

    @Override
    public Observable<BaseMessageWrapper<FamilyBasicInfo>> updateFamilyInfo(FamilyBasicInfo info) {
        // info must not be null, since its getters are called directly. Only set fields go into
        // the map: a familyCode of 0 leaves out id, and null or empty strings leave out cover,
        // familyName and notice.
        Map<String, Object> map = new HashMap<>();
        if (info.getFamilyCode() != 0) {
            map.put("id", info.getFamilyCode());
        }
        if (!TextUtils.isEmpty(info.getCover())) {
            map.put("cover", info.getCover());
        }
        if (!TextUtils.isEmpty(info.getFamilyName())) {
            map.put("familyName", info.getFamilyName());
        }

        // freeJoin is sent unconditionally, so every save carries the flag; example: familyCode 0,
        // familyName A, empty cover and notice, isFreeJoin false gives {familyName=A,
        // freeJoin=false}.
        map.put("freeJoin", info.isFreeJoin());
        if (!TextUtils.isEmpty(info.getNotice())) {
            map.put("notice", info.getNotice());
        }

        return mRepositoryManager.obtainRetrofitService(FamilyService.class).saveFamily(map);
    }
}
