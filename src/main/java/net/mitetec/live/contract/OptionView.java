package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Switch state is set independently of the refresh and load-more flags.
 */
public interface OptionView extends IView {
    void setRefreshing(boolean z);

    void setLoadingMore(boolean z);

    void setSwitchChecked(boolean z);
}
