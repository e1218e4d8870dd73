package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.ChatOrderDetailResp;
import net.mitetec.live.entity.user.CommentListResp;
import net.mitetec.live.entity.user.UserSkillDetailResp;

/** The skill detail screen: the skill, its first comments, the recommended list, an open order. */
public interface UserSkillDetailView extends IView {
    void showSkillDetail(UserSkillDetailResp detail);
    void showComments(PageInfo<CommentListResp> comments);
    void onListLoaded(boolean empty);
    void setChatOrder(ChatOrderDetailResp order);
}
