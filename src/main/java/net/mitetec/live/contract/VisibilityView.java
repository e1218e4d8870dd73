package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface VisibilityView extends IView {
    /**
     * The empty placeholder and load-more are set by separate calls.
     */
    void setEmptyVisible(boolean visible);

    void setLoadMoreEnabled(boolean enabled);
}
