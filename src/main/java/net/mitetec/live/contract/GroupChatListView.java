package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract exposing only the refresh and load-more indicator states.
 */
public interface GroupChatListView extends IView {

    void setRefreshing(boolean active);

    void setLoadingMore(boolean active);

}
