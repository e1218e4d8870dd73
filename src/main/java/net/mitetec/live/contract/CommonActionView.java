package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Each state setter takes one flag, and the loading dialog has its own show and dismiss calls.
 */
public interface CommonActionView extends IView {
    void dismissLoadingDialog();

    void setClickableState(boolean hasMore);

    void setEnabledState(boolean hasMore);

    void setSelectableState(boolean hasMore);

    void setVisibleState(boolean empty);

    void showLoadingDialog();
}
