package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface StateView extends IView {
    /**
     * Active state and enabled state are set by separate calls.
     */
    void setStateActive(boolean active);

    void setStateEnabled(boolean enabled);
}
