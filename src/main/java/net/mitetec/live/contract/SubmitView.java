/*
 * View with one callback that enables or disables sending a code.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface SubmitView extends IView {
    void setSendCodeEnabled(boolean enabled);
}
