/*
 * Fetches the avatar URLs or keys of users tied to one skill, as a list of strings, through a
 * single DiscoverService call.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.DiscoverService;
import net.mitetec.live.contract.StringListModel;

public class CommendSkillModel extends BaseModel implements StringListModel {

    public CommendSkillModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The skill identifier is sent under the key id, and the returned Observable is passed through
     * without scheduling.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper<List<String>>> loadSkillUserAvatars(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).listUserAvatarBySkill(map);
    }

    /**
     * Writes a debug log when an observed lifecycle pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
