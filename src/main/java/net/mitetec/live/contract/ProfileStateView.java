package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract exposing just the refresh and load-more indicator states.
 */
public interface ProfileStateView extends IView {

    void setEmptyVisible(boolean empty);

    void setLoadMoreEnabled(boolean enabled);

}
