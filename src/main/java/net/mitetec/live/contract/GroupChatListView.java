package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract exposing only the empty placeholder and load-more states.
 */
public interface GroupChatListView extends IView {

    void setEmptyVisible(boolean empty);

    void setLoadMoreEnabled(boolean enabled);

}
