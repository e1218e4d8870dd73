package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract with refresh and load-more indicator toggles only.
 */
public interface SearchResultView  extends IView {

    void setEmptyVisible(boolean empty);

    void setLoadMoreEnabled(boolean enabled);

}
