/*
 * Fetches two paged lists from ChatroomService that share the response type UserPopularListResp:
 * loadFansGroupList calls getFansGroupListBase and loadUserPopularList calls getUserPopularList.
 * Each call builds its own pageNo and pageSize map, so the two lists page independently of each
 * other.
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
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.contract.PopularListModel;
import net.mitetec.live.entity.user.UserPopularListResp;

public class PopularitylistModel extends BaseModel implements PopularListModel {

    public PopularitylistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseMessageWrapper<UserPopularListResp>> loadFansGroupList(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        // Paging values pass through unchecked, so a page number of 0 or a negative size reaches
        // the server as is.
        map.put("pageSize", pageSize);

        // This list comes from getFansGroupListBase. loadUserPopularList below uses getUserPopularList
        // with the same paging keys.
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).getFansGroupListBase(map);
    }



    /**
     * Runs when the observed lifecycle owner pauses, and only writes a log line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        AppLogger.logInfo("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<UserPopularListResp>> loadUserPopularList(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).getUserPopularList(map);
    }
}
