package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IView;
import net.mitetec.live.entity.chatroom.ChatroomType;

/**
 * View listing chatroom types with refresh and load-more indicator states.
 */
public interface GroupChatTypeView extends IView {

    void setRefreshing(boolean active);

    void setLoadingMore(boolean active);

    void showChatroomTypes(List<ChatroomType> result);

}
