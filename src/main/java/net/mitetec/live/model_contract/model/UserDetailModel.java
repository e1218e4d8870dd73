/*
 * Backs a user profile screen with five requests: full profile, follow, unfollow, blacklist and
 * joining a chat room. The first four go through UserService with the target's ID, and the last
 * goes through ChatroomService. Every method builds its own map and returns the service's
 * Observable unchanged, so no state is kept between calls here.
 */
package net.mitetec.live.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.FollowModel;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.entity.user.FollowSomeoneResp;

public class UserDetailModel extends BaseModel implements FollowModel {
    public UserDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<AppUserInfoDetail>> fetchUserDetail(int userCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("userCode", userCode);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfoDetail(params);
    }

    @Override
    public Observable<BaseMessageWrapper<FollowSomeoneResp>> followUser(int userId) {
        Map<String, Object> params = new HashMap<>();
        // Follow, unfollow and blacklist all send the target user under the key id, not userCode
        // as the profile request does.
        params.put("id", userId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).followSomeone(params);
    }

    @Override
    public Observable<BaseMessageWrapper< FollowSomeoneResp >> unfollowUser(int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", userId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).unFollowSomeone(params);
    }

    /**
     * Returns an untyped BaseMessageWrapper, so callers get no typed payload back from the
     * blacklist request.
     */
    public Observable<BaseMessageWrapper> blacklist(int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", userId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).blacklistSomeone(params);
    }


    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> enterChatroom(String password, int roomId) {
        Map<String, Object> params = new HashMap<>();
        // TextUtils.isEmpty is true for both null and an empty string, so a room with no password
        // sends only roomId; password "abc" for room 12 sends {password=abc, roomId=12}.
        if (!TextUtils.isEmpty(password)) {
            params.put("password", password);
        }
        params.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).joinChatroom(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
