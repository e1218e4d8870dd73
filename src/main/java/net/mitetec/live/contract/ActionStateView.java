package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Loading and enabled are set by separate calls, so one does not imply the other.
 */
public interface ActionStateView extends IView {
    void setActionLoading(boolean loading);
    void setActionEnabled(boolean enabled);
}
