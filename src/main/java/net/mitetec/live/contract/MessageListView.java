package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract with only refresh and load-more indicator toggles.
 */
public interface MessageListView extends IView {

    void setEmptyVisible(boolean empty);

    void setLoadMoreEnabled(boolean enabled);

}
