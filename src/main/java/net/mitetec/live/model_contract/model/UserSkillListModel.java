/*
 * Serves a skill detail screen. It loads a skill's detail and recommendations, pages through
 * comments for a user, follows or unfollows a user, and asks for a share token. Requests are
 * spread across UserService, ClubMgmtServicve and CommonService, each obtained from the repository
 * manager on every call. Each method builds its own parameter map and returns the service's
 * Observable unchanged, leaving subscription and threading to the caller.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ClubMgmtServicve;
import net.mitetec.live.api.service.CommonService;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.CommentsModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.CommentListResp;
import net.mitetec.live.entity.user.FollowSomeoneResp;
import net.mitetec.live.entity.user.ListRecommendByUserSkillIdResp;
import net.mitetec.live.entity.user.UserSkillDetailResp;

public class UserSkillListModel extends BaseModel implements CommentsModel {
    public UserSkillListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<List<ListRecommendByUserSkillIdResp>>> fetchSkillRecommend(int userSkillId) {
        Map<String, Object> params = new HashMap<>();
        // The recommendation request uses the key userSkillId, while the detail request below
        // sends its skill argument under id.
        params.put("userSkillId", userSkillId);

        return mRepositoryManager.obtainRetrofitService(UserService.class).listRecommendByUserSkillId(params);
    }

    @Override
    public Observable<BaseMessageWrapper<UserSkillDetailResp>> fetchSkillDetail(int skillid) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", skillid);

        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserSkillDetail(params);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<CommentListResp>>> fetchComments(int currentPage,int pageSize,int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo",currentPage);
        params.put("pageSize",pageSize);
        params.put("userId",userId);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).qryCommentsList(params);
    }

    @Override
    public Observable<BaseMessageWrapper<FollowSomeoneResp>> followUser(int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", userId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).followSomeone(params);
    }

    @Override
    public Observable<BaseMessageWrapper<FollowSomeoneResp>> unfollowUser(int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", userId);

        return mRepositoryManager.obtainRetrofitService(UserService.class).unFollowSomeone(params);
    }
    @Override
    public Observable<BaseMessageWrapper<String>> getShareToken(int id, int shareType) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", shareType);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShareToken(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
