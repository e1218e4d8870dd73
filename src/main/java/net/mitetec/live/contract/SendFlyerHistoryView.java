package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The empty state and load-more are separate flags, set independently.
 */
public interface SendFlyerHistoryView extends IView {
    void setEmptyVisible(boolean visible);
    void setLoadMoreEnabled(boolean enabled);
}
