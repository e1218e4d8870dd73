package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Two separate flags let the refresh and load-more indicators change independently.
 */
public interface ToggleView extends IView {
    void setLoadMoreEnabled(boolean enabled);

    void setEmptyVisible(boolean empty);
}
