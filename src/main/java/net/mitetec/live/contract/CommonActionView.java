package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Each state setter takes one flag, and the loading dialog has its own show and dismiss calls.
 */
public interface CommonActionView extends IView {
    void dismissLoadingDialog();

    void setSharingLoadMoreEnabled(boolean enabled);

    void setUserLoadMoreEnabled(boolean enabled);

    void setRoomLoadMoreEnabled(boolean enabled);

    void setHistoryVisible(boolean visible);

    void showLoadingDialog();
}
