package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Loading and empty are separate flags and can both be set independently.
 */
public interface LoadStateView extends IView {
    void setLoadStateLoading(boolean loading);
    void setLoadStateEmpty(boolean empty);
}
