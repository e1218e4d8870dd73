/*
 * Fetches a weekly list from ChatroomService.listWeeklyList, selected only by a type code, and
 * returns that Observable unchanged; the ON_PAUSE hook just writes a debug log line.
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
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.contract.WeeklyListModel;
import net.mitetec.live.entity.chatroom.ListWeeklyListResp;

public class WeekRankistModel extends BaseModel implements WeeklyListModel {
    public WeekRankistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
    @Override
    public Observable<BaseMessageWrapper<ListWeeklyListResp>> fetchWeeklyList(int type) {

        // Only the type key is sent; type 3 becomes {type=3}, with no page or room arguments.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);

        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listWeeklyList(params);
    }
}
