package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract limited to refresh and load-more indicator states.
 */
public interface UserListView extends IView {

    void setEmptyVisible(boolean empty);

    void setLoadMoreEnabled(boolean enabled);

}
