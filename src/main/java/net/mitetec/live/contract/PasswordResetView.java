package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Holds a single flag for the send-code button, with no loading or empty state here.
 */
public interface PasswordResetView extends IView {
    void setSendCodeEnabled(boolean enabled);
}
