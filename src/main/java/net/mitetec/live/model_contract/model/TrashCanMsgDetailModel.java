/*
 * Backs a post's detail view through the TrashcanDetailModel contract. It reads the post, pages
 * its top-level comments, adds a comment or a reply, likes and belittles with their undo calls,
 * and deletes at three levels. Every method builds a new map, fetches TrashcanService from the
 * repository manager and returns the Observable unsubscribed, so the caller sets the order of
 * requests. The reply and delete maps follow the same rules as in TrashCanCommentDetailListModel,
 * so both views send the same request shapes to the same endpoints.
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
import net.mitetec.live.contract.TrashcanDetailModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.UserTrashcanComment;
import net.mitetec.live.entity.plaza.UserTrashcanCommentReply;
import net.mitetec.live.entity.plaza.UserTrashcanDetail;

public class TrashCanMsgDetailModel extends BaseModel implements TrashcanDetailModel {

    public TrashCanMsgDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper> unlikeTrashcan(int id) {

        Map<String, Object> reqParams = new HashMap<>();
        reqParams.put("id", id);

        // This is the undo of likeTrashcan, with the same "id" key.
        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).unlikeTrashcan(reqParams);
    }

    @Override
    public Observable<BaseMessageWrapper> belittleTrashcan(int id) {
        Map<String, Object> reqParams = new HashMap<>();
        // belittleTrashcan and unbelittleTrashcan form their own pair of endpoints, separate from
        // like and unlike, all keyed by "id". Nothing here links the two pairs.
        reqParams.put("id", id);

        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).belittleTrashcan(reqParams);
    }

    @Override
    public Observable<BaseMessageWrapper<UserTrashcanCommentReply>> replyTrashcanComment(int trashcanId, int commentId,
                                                                                String content, int addressId) {


        Map<String, Object> reqParams = new HashMap<>();
        reqParams.put("trashcanId", trashcanId);
        reqParams.put("commentId", commentId);
        reqParams.put("content", content);
        // addressId goes out as "replyToId" and is compared with commentId to choose the reply
        // type.
        reqParams.put("replyToId", addressId);
        // Sends replyToType 3 when addressId differs from commentId, otherwise 2,
        // as TrashCanCommentDetailListModel does.
        reqParams.put("replyToType", addressId != commentId ? 3 : 2);

        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).replyComment(reqParams);

    }

    @Override
    public Observable<BaseMessageWrapper<UserTrashcanComment>> saveTrashcanComment(int trashcanId, String content) {
        Map<String, Object> reqParams = new HashMap<>();
        // A top-level comment needs only the post id and the text. Replies to it go through
        // replyTrashcanComment instead.
        reqParams.put("trashcanId", trashcanId);
        reqParams.put("content", content);

        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).saveComment(reqParams);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<UserTrashcanComment>>> getTrashcanComments(int id, int pageNo, int pageSize) {
        Map<String, Object> reqParams = new HashMap<>();
        // The post id goes out as "id" alongside paging. pageNo and pageSize are passed through
        // unchecked.
        reqParams.put("id", id);
        reqParams.put("pageNo", pageNo);
        reqParams.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).commentList(reqParams);
    }

    @Override
    public Observable<BaseMessageWrapper> deleteTrashcan(int trashcanId, int commentId, int replyId, int type) {

        Map<String, Object> reqParams = new HashMap<>();
        // type selects the level. For example, type 3 with ids 5, 9 and 14 sends trashcanId 5,
        // commentId 9, replyId 14 and level 3.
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
        // level is sent for every type, so a type outside 1 to 3 sends level alone, with no ids.
        reqParams.put("level", type);

        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).deleteTrashcan(reqParams);
    }

    @Override
    public Observable<BaseMessageWrapper<UserTrashcanDetail>> getTrashcanDetail(int id) {
        Map<String, Object> reqParams = new HashMap<>();
        // The full post is fetched by id. Its comments come separately through
        // getTrashcanComments.
        reqParams.put("id", id);
        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).trashcanDetail(reqParams);
    }

    @Override
    public Observable<BaseMessageWrapper> unbelittleTrashcan(int id) {
        Map<String, Object> reqParams = new HashMap<>();
        reqParams.put("id", id);

        // This is the undo of belittleTrashcan, keyed the same way.
        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).unBelittleTrashcan(reqParams);
    }

    @Override
    public Observable<BaseMessageWrapper> likeTrashcan(int id) {

        Map<String, Object> reqParams = new HashMap<>();
        reqParams.put("id", id);
        // This is the same request as TrashCanModel.likeTrashcan.
        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).likeTrashcan(reqParams);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // Only logs on ON_PAUSE.
        timber.log.Timber.d("Release Resource");
    }
}
