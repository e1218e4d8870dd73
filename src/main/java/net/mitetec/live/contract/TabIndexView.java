package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Loading visibility is set apart from the tab index.
 */
public interface TabIndexView extends IView {

    void showTabIndex(int index);

    void setLoadingVisible(boolean visible);
}
