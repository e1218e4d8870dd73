package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import io.reactivex.o;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.CommentListResp;
import net.mitetec.live.entity.user.FollowSomeoneResp;
import net.mitetec.live.entity.user.ListRecommendByUserSkillIdResp;
import net.mitetec.live.entity.user.UserSkillDetailResp;

/**
 * Skill calls are keyed by userSkillId; the follower calls are keyed by userId.
 */
public interface CommentsModel extends IModel {

    o<BaseMessageWrapper<UserSkillDetailResp>> fetchSkillDetail(int userSkillId);

    /**
     * The tags come back as a single String, not as a list.
     */
    o<BaseMessageWrapper<String>> fetchSkillTags(int userSkillId, int type);

    o<BaseMessageWrapper<List<ListRecommendByUserSkillIdResp>>> fetchSkillRecommend(int userSkillId);

    o<BaseMessageWrapper<PageInfo<CommentListResp>>> fetchComments(int userSkillId, int pageNo, int pageSize);

    o<BaseMessageWrapper<FollowSomeoneResp>> fetchSkillFollowers(int userId);

    o<BaseMessageWrapper<FollowSomeoneResp>> fetchSkillFollowing(int userId);
}
