/*
 * Loads one page of comments for a user. The page number, page size and user ID go into a map that
 * is passed to ClubMgmtServicve.qryCommentsList, and its Observable is returned as is for the
 * caller to subscribe to.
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
import net.mitetec.live.api.service.ClubMgmtServicve;
import net.mitetec.live.contract.CommentModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.CommentListResp;

public class UserAppraiseListModel extends BaseModel implements CommentModel {
    public UserAppraiseListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<CommentListResp>>> loadComments(int currentPage,int pageSize,int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo",currentPage);
        params.put("pageSize",pageSize);
        params.put("userId",userId);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).qryCommentsList(params);
    }

    /**
     * Runs when an observed lifecycle reaches ON_PAUSE and only writes a debug log line; the model
     * holds no state of its own to release.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
