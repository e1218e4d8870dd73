package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Switch state is set independently of the empty and load-more flags.
 */
public interface OptionView extends IView {
    void showEmpty(boolean empty);

    void setLoadMoreEnabled(boolean enabled);

    void showCanDispatch(boolean canDispatch);
}
