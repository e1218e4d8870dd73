package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract limited to empty view and load-more states.
 */
public interface UserListView extends IView {

    void setEmptyVisible(boolean empty);

    void setLoadMoreEnabled(boolean enabled);

}
