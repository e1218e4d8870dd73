package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface VisibilityView extends IView {
    /**
     * Visibility and enabled state are set by separate calls.
     */
    void setVisibleFlag(boolean visible);

    void setVisibilityEnabled(boolean enabled);
}
