package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface ButtonView extends IView {
    /**
     * Loading and enabled state are separate flags on the button.
     */
    void setButtonLoading(boolean enabled);
    void setButtonEnabledState(boolean enabled);
}
