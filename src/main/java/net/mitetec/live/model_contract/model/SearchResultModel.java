/*
 * Builds request maps for actions on search results and passes each to a Retrofit service from the
 * inherited repository manager. Removing, blocking, liking and unliking a sharing go to
 * DiscoverService, and joining a chatroom goes to ChatroomService. No state is kept between calls:
 * each method fills a fresh HashMap and returns the service's Observable, and the request runs
 * when the caller subscribes.
 */
package net.mitetec.live.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.api.service.DiscoverService;
import net.mitetec.live.contract.SearchResultSharingModel;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;

public class SearchResultModel extends BaseModel implements SearchResultSharingModel {

    public SearchResultModel(IRepositoryManager repositoryManager) { super(repositoryManager); }

    @Override
    public Observable<BaseMessageWrapper> removeSharing(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("sharingId", id);
        // The level is fixed at 1, so callers pass only the sharing id and cannot choose another
        // level.
        params.put("level", 1);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).deleteSharing(params);
    }

    @Override
    public Observable<BaseMessageWrapper> blockSharing(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).blockSharing(params);
    }

    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String pwd, int id) {
        Map<String, Object> params = new HashMap<>();
        // TextUtils.isEmpty is true for both null and an empty string. A room with no password,
        // for example pwd = "" and id = 12, therefore sends only roomId=12 and no password key at
        // all.
        if (!TextUtils.isEmpty(pwd)) {
            params.put("password", pwd);
        }
        params.put("roomId", id);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).joinChatroom(params);
    }

    @Override
    public Observable<BaseMessageWrapper> likeSharing(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).likeSharing(params);
    }


    @Override
    public Observable<BaseMessageWrapper> unlikeSharing(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).unlikeSharing(params);
    }

    /**
     * Runs on ON_PAUSE only if this model is registered as a lifecycle observer. It writes a debug
     * log and releases nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
