package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Each state setter takes one flag, and the loading dialog has its own show and dismiss calls.
 */
public interface CommonActionView extends IView {
    void dismissLoadingDialog();

    void setClickableState(boolean clickable);

    void setEnabledState(boolean enabled);

    void setSelectableState(boolean selectable);

    void setVisibleState(boolean visible);

    void showLoadingDialog();
}
