/*
 * Drives a single comment's detail view: fetching the comment and a page of its replies, liking or
 * unliking the comment or a reply, posting a reply and deleting at one of three depths. All calls
 * go to the discover service, each builds a fresh map and each returns its Observable
 * unsubscribed. Ids travel as a chain of sharingId, then commentId, then replyId, and each method
 * sends as much of that chain as its target needs. Callers must therefore pass ids that belong
 * together.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.DiscoverService;
import net.mitetec.live.contract.SharingCommentModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.UserSharingComment;
import net.mitetec.live.entity.discover.UserSharingCommentReply;

public class DynamicCommentDetailListModel extends BaseModel implements SharingCommentModel {

    public DynamicCommentDetailListModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<UserSharingComment>> fetchSharingComment(int commentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", commentId);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).commentDetail(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserSharingCommentReply>>> fetchCommentReplies(int commentId, int pageNumber, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", commentId);
        params.put("pageNo", pageNumber);
        params.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).commentReplyList(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> unlikeComment(int sharingId, int commentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sharingId", sharingId);
        params.put("commentId", commentId);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).unlikeComment(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> likeComment(int sharingId, int commentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sharingId", sharingId);
        params.put("commentId", commentId);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).likeComment(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<UserSharingCommentReply>> replyComment(int sharingId, int commentId, String content, int replyToUserId, int replyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sharingId", sharingId);
        params.put("commentId", commentId);
        params.put("content", content);
        params.put("replyToUserId", replyToUserId);
        params.put("replyToId", replyId);
        // Replying to the comment itself is type 2, replying to a reply is type 3
        if (commentId == replyId) {
            params.put("replyToType", 2);
        } else {
            params.put("replyToType", 3);
        }
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).commentReply(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> likeReply(int sharingId, int commentId, int replyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sharingId", sharingId);
        params.put("commentId", commentId);
        params.put("replyId", replyId);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).likeReply(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> deleteContent(int sharingId, int commentId, int replyId, int level) {
        Map<String, Object> params = new HashMap<>();
        // The level decides which ids identify the item to delete
        if (level == 1) {
            params.put("sharingId", sharingId);
        } else if (level == 2) {
            params.put("sharingId", sharingId);
            params.put("commentId", commentId);
        } else if (level == 3) {
            params.put("sharingId", sharingId);
            params.put("commentId", commentId);
            params.put("replyId", replyId);
        }
        // Level is added after the branch so that it is present even when no ids were chosen.
        params.put("level", level);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).deleteSharing(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> unlikeReply(int sharingId, int commentId, int replyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sharingId", sharingId);
        params.put("commentId", commentId);
        params.put("replyId", replyId);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).unlikeReply(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
