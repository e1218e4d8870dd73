/*
 * Turns family member, notification and info requests into FamilyService calls, each building a
 * fresh parameter map and returning the Retrofit Observable unchanged. The model holds no fields,
 * so callers can issue these in any order; quitFamily sends an empty map and setFamilyNotification
 * sends only the flag.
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
import net.mitetec.live.api.service.FamilyService;
import net.mitetec.live.contract.FamilyManageModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.family.FamilyBasicInfo;
import net.mitetec.live.entity.family.FamilyMemberResp;

/**
 * Model behind FamilyManageModel: members, notification flag, and reading and saving basic family info.
 */
public class FamilyDetailModel extends BaseModel implements FamilyManageModel {

    public FamilyDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper> quitFamily() {
        // quitFamily takes no family code; the request carries an empty map.
        HashMap<String, Object> map = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(FamilyService.class).quitFamily(map);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<FamilyMemberResp>>> fetchFamilyMembers(int familyCode, int memberType, int pageNo, int pageSize) {
        // Example: familyCode 12, memberType 0, pageNo 1, pageSize 20 gives {familyCode=12,
        // pageNo=1, pageSize=20}; memberType 2 adds type=2. A memberType of 0 therefore sends no
        // type filter.
        Map<String, Object> map = new HashMap<>();
        map.put("familyCode", familyCode);
        if (memberType != 0) {
            map.put("type", memberType);
        }
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(FamilyService.class).listFamilyMembers(map);
    }

    @Override
    public Observable<BaseMessageWrapper> setFamilyNotification(boolean notification) {
        Map<String, Object> map = new HashMap<>();
        map.put("notification", notification);
        return mRepositoryManager.obtainRetrofitService(FamilyService.class).updateFamilyNotifyStatus(map);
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
        // info must not be null. A familyCode of 0 leaves id out, and cover, familyName and notice
        // are left out when null or empty, so only filled fields are saved.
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

        // freeJoin is written even when every other field is skipped, so the flag is always part
        // of the save.
        map.put("freeJoin", info.isFreeJoin());
        if (!TextUtils.isEmpty(info.getNotice())) {
            map.put("notice", info.getNotice());
        }

        return mRepositoryManager.obtainRetrofitService(FamilyService.class).saveFamily(map);
    }
}
