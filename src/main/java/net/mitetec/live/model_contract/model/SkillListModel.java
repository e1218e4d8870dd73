/*
 * Pages through users offering a skill from DiscoverService, from two sources that share one
 * request shape. getSkillUsersByType calls listNewUserSkill and getSkillUsers calls
 * listRecommendUserSkill, and each sends pageNo, pageSize and id.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.DiscoverService;
import net.mitetec.live.contract.SkillUserModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.ListUserSkillBySkillResp;

public class SkillListModel extends BaseModel implements SkillUserModel {

    public SkillListModel(IRepositoryManager repositoryManager) { super(repositoryManager); }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListUserSkillBySkillResp>>> getSkillUsersByType(int page, int limit, int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", limit);
        // Both methods send the skill under the key id, so they differ only in endpoint. For
        // example, page 1, limit 20 and id 7 build the same map for either call.
        params.put("id", id);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class)
                .listNewUserSkill(params);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListUserSkillBySkillResp>>> getSkillUsers(int page, int limit, int skillId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", limit);
        params.put("id", skillId);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class)
                .listRecommendUserSkill(params);
    }

    /**
     * Only writes a debug log on pause.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
