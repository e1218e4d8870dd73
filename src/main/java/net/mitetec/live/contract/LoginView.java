/*
 * Login view contract that toggles the send-code control and returns its Activity.
 */
package net.mitetec.live.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface LoginView extends IView {
    void setSendCodeEnabled(boolean enabled);

    Activity getActivity();
}
