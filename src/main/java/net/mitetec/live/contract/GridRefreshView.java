package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Separate refresh and load-more flags for grid screens.
 */
public interface GridRefreshView extends IView {
    void setLoadMoreEnabled(boolean enabled);

    void setEmptyVisible(boolean empty);
}
