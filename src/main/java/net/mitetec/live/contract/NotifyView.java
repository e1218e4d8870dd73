package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface NotifyView extends IView {
    /**
     * The notified state and visibility are set through separate calls.
     */
    void setNotified(boolean enabled);

    void setNotifyVisible(boolean visible);
}
