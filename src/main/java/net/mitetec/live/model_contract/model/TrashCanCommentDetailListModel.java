/*
 * Serves a comment's detail view through TrashcanService: loading one comment, paging its replies,
 * replying, and deleting at one of three levels. Reply and delete shape their maps from their
 * arguments. replyToType depends on whether the target is the comment itself, and delete sends
 * only the ids its level needs. Every method returns an unsubscribed Observable, and the class
 * keeps no state.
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
import net.mitetec.live.api.service.TrashcanService;
import net.mitetec.live.contract.TrashcanCommentModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.UserTrashcanComment;
import net.mitetec.live.entity.plaza.UserTrashcanCommentReply;

public class TrashCanCommentDetailListModel extends BaseModel implements TrashcanCommentModel {

    public TrashCanCommentDetailListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<UserTrashcanCommentReply>> replyTrashcanComment(int trashcanId, int commentId, String content, int addressId) {

        Map<String, Object> reqParams = new HashMap<>();
        reqParams.put("trashcanId", trashcanId);
        reqParams.put("commentId", commentId);
        reqParams.put("content", content);
        // addressId is the reply target and goes out as "replyToId". It also decides replyToType
        // below.
        reqParams.put("replyToId", addressId);

        // replying to the comment itself vs. to a reply under it
        if (commentId == addressId) {
            // With commentId 7 and addressId 7 this gives replyToType 2. With addressId 12 it
            // gives 3.
            reqParams.put("replyToType", 2);
        } else {
            reqParams.put("replyToType", 3);
        }

        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).replyComment(reqParams);
    }

    @Override
    public Observable<BaseMessageWrapper<UserTrashcanComment>> getTrashcanComment(int id) {
        Map<String, Object> reqParams = new HashMap<>();
        // One comment is fetched by its id under the key "id".
        reqParams.put("id", id);

        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).commentDetail(reqParams);
    }

    @Override
    public Observable<BaseMessageWrapper> deleteTrashcan(int trashcanId, int commentId, int replyId, int type) {

        Map<String, Object> reqParams = new HashMap<>();
        // Each level sends one more id than the level before it: 1 sends trashcanId, 2 adds
        // commentId, and 3 adds replyId. For example, type 2 with trashcanId 5 and commentId 9
        // gives {trashcanId=5, commentId=9, level=2}.
        if (type == 1) {
            reqParams.put("trashcanId", trashcanId);
        } else if (type == 2) {
            reqParams.put("trashcanId", trashcanId);
            reqParams.put("commentId", commentId);
        } else if (type == 3) {
            reqParams.put("trashcanId", trashcanId);
            reqParams.put("commentId", commentId);
            reqParams.put("replyId", replyId);
        }
        // level is put for every type. A type outside 1 to 3 therefore sends only level, with no
        // ids.
        reqParams.put("level", type);

        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).deleteTrashcan(reqParams);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<UserTrashcanCommentReply>>> getTrashcanReplies(int commentId, int pageNo, int pageSize) {
        Map<String, Object> reqParams = new HashMap<>();
        // The comment id is sent as "id", the same key getTrashcanComment uses, alongside the
        // paging keys.
        reqParams.put("id", commentId);
        reqParams.put("pageNo", pageNo);
        reqParams.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).replyList(reqParams);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // Only logs on ON_PAUSE.
        timber.log.Timber.d("Release Resource");
    }
}
