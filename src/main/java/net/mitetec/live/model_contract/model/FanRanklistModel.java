package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.o;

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

    public FanRanklistModel(l repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Pages through the fan group list. pageNo and pageSize are sent unchecked.
     */
    @Override
    public o<BaseMessageWrapper<FansGroupListResp>> getFansGroupList2(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return a_4.a(ChatroomService.class).getFansGroupList(map);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }
}
