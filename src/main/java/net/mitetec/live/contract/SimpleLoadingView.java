package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface SimpleLoadingView extends IView {
    /**
     * A single empty-placeholder flag; there is no paging state.
     */
    void setEmptyVisible(boolean visible);
}
