/*
 * Fetches one page of the top7DayList ranking from DiscoverService, filtered by a skill id, and
 * hands back a PageInfo of Top7DayResp entries.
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
import net.mitetec.live.api.service.DiscoverService;
import net.mitetec.live.contract.RankModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.Top7DayResp;

public class RankListModel extends BaseModel implements RankModel {

    public RankListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<Top7DayResp>>> fetchTop7DayRank(int pageNo, int pageSize, int skillId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // All three integers are always put in the map, with no default and no case that leaves a
        // key out, so a skillId of 0 is sent as 0.
        map.put("skillId", skillId);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).top7DayList(map);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // Only logs when the lifecycle owner pauses.
        AppLogger.logInfo("Release Resource");
    }

}
