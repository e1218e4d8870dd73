package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IView;
import net.mitetec.live.entity.chatroom.ChatroomType;

/**
 * View listing chatroom types with empty placeholder and load-more states.
 */
public interface GroupChatTypeView extends IView {

    void setEmptyVisible(boolean empty);

    void setLoadMoreEnabled(boolean enabled);

    void showChatroomTypes(List<ChatroomType> result);

}
