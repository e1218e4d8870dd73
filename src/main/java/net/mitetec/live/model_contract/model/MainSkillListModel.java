/*
 * Loads a paged list of users offering a given skill, filtered by sex and online status, by
 * sending all five arguments in one map to DiscoverService and returning the Observable.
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
import net.mitetec.live.api.service.DiscoverService;
import net.mitetec.live.contract.UserSkillModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.ListUserSkillBySkillResp;

public class MainSkillListModel extends BaseModel implements UserSkillModel {
    public MainSkillListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListUserSkillBySkillResp>>> fetchUserSkills(int pageNo, int pageSize, int skillId, int sex, int onlineStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // Some keys differ from the parameter names: skillId goes as "id" and onlineStatus as
        // "type". For example (1, 20, 5, 0, 1) sends {pageNo=1, pageSize=20, id=5, sex=0, type=1}.
        map.put("id", skillId);
        map.put("sex", sex);
        map.put("type", onlineStatus);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).listUserSkill(map);
    }

    /**
     * Unlike the sibling models, this ON_PAUSE handler does nothing, not even logging.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
    }
}
