/*
 * Reads and writes feedback through UserService: a paged listing of past ideas, a submit that can
 * point at an earlier entry, and a lookup of handling details for one entry by id. Every method
 * builds its own map, so calls share no state.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.IdeaModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.HandleDetailResp;
import net.mitetec.live.entity.user.IdeaResp;

public class FeedbackRecordModel extends BaseModel implements IdeaModel {

    public FeedbackRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<IdeaResp>>> fetchIdeas(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(UserService.class).listIdeas(map);
    }

    @Override
    public Observable<BaseMessageWrapper> submitIdea(String content, int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        // Only a positive id is sent as superId; 0 or a negative value submits without a parent
        // reference, for example id 0 sends just content while id 15 adds superId=15.
        if (id > 0) map.put("superId", id);
        return mRepositoryManager.obtainRetrofitService(UserService.class).saveIdea(map);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<List<HandleDetailResp>>> fetchHandleDetails(int id) {
        Map<String, Object> map = new HashMap<>();
        // id is sent as is; the details come back as a plain List, not a page.
        map.put("id", id);
        return mRepositoryManager.obtainRetrofitService(UserService.class).handleDetail(map);
    }
}
