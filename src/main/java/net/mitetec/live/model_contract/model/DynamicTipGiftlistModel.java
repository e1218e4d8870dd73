/*
 * Fetches one page of reward records for a shared item through DiscoverService, packing the share
 * id and the paging values into a parameter map that the Retrofit service sends; the returned
 * Observable is cold, so nothing goes out until the caller subscribes.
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
import net.mitetec.live.contract.RewardRecordModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.RewardRecordResp;

public class DynamicTipGiftlistModel extends BaseModel implements RewardRecordModel {

    public DynamicTipGiftlistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs when a lifecycle owner that this model observes pauses; the class keeps no fields, so
     * it only writes a debug log line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<RewardRecordResp>>> getRewardRecords(int shareId, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("shareId", shareId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).getRewardRecords(map);
    }
}
