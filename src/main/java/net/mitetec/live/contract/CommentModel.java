/*
 * Comment list contract: loadComments takes pageNum, pageSize and a commentId, and emits a
 * PageInfo of CommentListResp inside BaseMessageWrapper.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.CommentListResp;

public interface CommentModel extends IModel {

    Observable<BaseMessageWrapper<PageInfo<CommentListResp>>> loadComments(int pageNum, int pageSize, int commentId);
}
