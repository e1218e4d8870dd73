/*
 * Serves a sharing's detail screen. It loads the sharing, its paged comments and the avatars of
 * users who rewarded it. It handles likes on the sharing and its comments, and it saves, replies
 * to and deletes comments. It also rewards the sharing with a gift, using the gift list and the
 * wallet it can load. Sharing content goes through the discover service, the gift list through the
 * gift service and the wallet through the user service. Each method builds a fresh map and returns
 * the service Observable unsubscribed, so nothing is shared between calls.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomGiftService;
import net.mitetec.live.api.service.DiscoverService;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.SharingModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.discover.UserAvatarResp;
import net.mitetec.live.entity.discover.UserSharingComment;
import net.mitetec.live.entity.discover.UserSharingCommentReply;
import net.mitetec.live.entity.discover.UserSharingDetail;
import net.mitetec.live.entity.user.UserEWallet;

public class DynamicDetailModel extends BaseModel implements SharingModel {

    public DynamicDetailModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> likeComment(int sharingId, int commentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sharingId", sharingId);
        params.put("commentId", commentId);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).likeComment(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> likeSharing(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).likeSharing(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<List<SysChatGift>>> getGifts() {
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(ChatroomGiftService.class).qryGiftList(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> rewardShare(int shareId, int giftId, int gold, int quantity, int userCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("giftClass", 5);
        params.put("shareId", shareId);
        params.put("giftId", giftId);
        params.put("gold", gold);
        params.put("quantity", quantity);
        params.put("userCode", userCode);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).rewardShare(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<List<UserAvatarResp>>> getUserAvatars(int sharingId) {
        Map<String, Object> params = new HashMap<>();
        params.put("shareId", sharingId);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).getRewardUserAvatars(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<UserSharingDetail>> getSharingDetail(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).userSharingDetail(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserSharingComment>>> getSharingComments(int sharingId, int pageNumber, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", sharingId);
        params.put("pageNo", pageNumber);
        params.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).sharingCommentList(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> unlikeComment(int sharingId, int commentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sharingId", sharingId);
        params.put("commentId", commentId);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).unlikeComment(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> deleteComment(int sharingId, int commentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sharingId", sharingId);
        params.put("commentId", commentId);
        params.put("level", 2);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).deleteSharing(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<UserSharingComment>> saveComment(int sharingId, String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("sharingId", sharingId);
        params.put("content", content);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).commentSave(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> unlikeSharing(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).unlikeSharing(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<UserSharingCommentReply>> replyToComment(int sharingId, int commentId, String content, int replyToUserId, int replyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sharingId", sharingId);
        params.put("commentId", commentId);
        params.put("content", content);
        params.put("replyToUserId", replyToUserId);
        params.put("replyToId", replyId);
        params.put("replyToType", 2);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).commentReply(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<UserEWallet>> getWallet() {
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).myWallet(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
