package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import java.util.List;

import net.mitetec.live.entity.chatroom.ChatroomType;

/**
 * Refresh and load-more flags, plus display of the list of chatroom types.
 */
public interface ChatroomTypeView extends IView {
    void setLoadingMore(boolean loadingMore);

    void setRefreshing(boolean refreshing);

    void showChatroomTypes(List<ChatroomType> types);
}
