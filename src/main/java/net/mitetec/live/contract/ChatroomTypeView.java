package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import java.util.List;

import net.mitetec.live.entity.chatroom.ChatroomType;

/**
 * Empty view and load-more flags, plus display of the list of chatroom types.
 */
public interface ChatroomTypeView extends IView {
    void setLoadMoreEnabled(boolean enabled);

    void setEmptyVisible(boolean empty);

    void showChatroomTypes(List<ChatroomType> types);
}
