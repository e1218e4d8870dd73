/*
 * Fetches one page of the fan group ranking through ChatroomService's getFansGroupList, passing
 * pageNo and pageSize as given, since the model adds no default or bound. The pause hook only
 * logs.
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
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.contract.FansGroupModel;
import net.mitetec.live.entity.user.FansGroupListResp;

/**
 * @Description : {粉丝团排行榜 model}
 */
public class FanRanklistModel extends BaseModel implements FansGroupModel {

    public FanRanklistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<FansGroupListResp>> getFansGroupList(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // Page numbers go through unchanged, so whether paging starts at 0 or 1 is settled between
        // the caller and the server.
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).getFansGroupList(map);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
