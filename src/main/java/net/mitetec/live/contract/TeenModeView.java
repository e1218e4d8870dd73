/*
 * One callback that sets the teen mode check state from a boolean.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface TeenModeView extends IView {
    void setTeenModeChecked(boolean checked);
}
