package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Separate empty view and load-more flags for the share list.
 */
public interface InOutcomeView extends IView {
    void setLoadMoreEnabled(boolean enabled);

    void setEmptyVisible(boolean empty);
}
