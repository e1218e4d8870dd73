package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.o;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.DiscoverService;
import net.mitetec.live.contract.RewardRecordModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.RewardRecordResp;

/**
 * Model behind RewardRecordModel. Each call fetches one page of reward records for a single share.
 */
public class DynamicTipGiftlistModel extends BaseModel implements RewardRecordModel {

    public DynamicTipGiftlistModel(l repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }

    @Override
    public o<BaseMessageWrapper<PageInfo<RewardRecordResp>>> getRewardRecords2(int shareId, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("shareId", shareId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return a_4.a(DiscoverService.class).getRewardRecords(map);
    }
}
