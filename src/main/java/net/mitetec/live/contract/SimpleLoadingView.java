package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface SimpleLoadingView extends IView {
    /**
     * A single loading flag; there is no refresh or paging state.
     */
    void setLoading(boolean loading);
}
