package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Loading and empty are independent flags, so both must be set explicitly.
 */
public interface ListStateView extends IView {
    void setLoading(boolean loading);

    void setEmpty(boolean empty);
}
