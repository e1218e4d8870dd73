/*
 * Model contract whose first four calls are keyed by the int userSkillId: the skill detail, a
 * share token chosen by share type, a recommendation list, and a page of comments. Follow and
 * unfollow switch to a user id and both answer with FollowSomeoneResp.
 */
package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.CommentListResp;
import net.mitetec.live.entity.user.FollowSomeoneResp;
import net.mitetec.live.entity.user.ListRecommendByUserSkillIdResp;
import net.mitetec.live.entity.user.UserSkillDetailResp;

public interface CommentsModel extends IModel {

    Observable<BaseMessageWrapper<UserSkillDetailResp>> fetchSkillDetail(int userSkillId);

    /**
     * The share token comes back as a single String.
     */
    Observable<BaseMessageWrapper<String>> getShareToken(int userSkillId, int shareType);

    Observable<BaseMessageWrapper<List<ListRecommendByUserSkillIdResp>>> fetchSkillRecommend(int userSkillId);

    Observable<BaseMessageWrapper<PageInfo<CommentListResp>>> fetchComments(int userSkillId, int pageNo, int pageSize);

    /**
     * Mirrors followUser below: the same int user id goes in and the same wrapped
     * FollowSomeoneResp comes out.
     */
    Observable<BaseMessageWrapper<FollowSomeoneResp>> unfollowUser(int userId);

    Observable<BaseMessageWrapper<FollowSomeoneResp>> followUser(int userId);
}
