package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Holds a single empty-placeholder flag, with no load-more state in this view.
 */
public interface SimpleStateView extends IView {
    void setEmptyVisible(boolean visible);
}
