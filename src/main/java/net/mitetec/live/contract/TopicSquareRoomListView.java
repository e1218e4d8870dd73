package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract exposing just the empty view and load-more states.
 */
public interface TopicSquareRoomListView extends IView {

    void setEmptyVisible(boolean empty);

    void setLoadMoreEnabled(boolean enabled);

}
