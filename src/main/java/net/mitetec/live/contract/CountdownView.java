package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Success, countdown value and order list visibility are each set by their own call.
 */
public interface CountdownView extends IView {
    void showSuccess();

    void setCountdown(long duration);

    void setOrderListVisible(boolean visible);
}
