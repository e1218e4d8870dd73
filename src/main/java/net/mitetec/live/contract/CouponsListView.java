package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * View exposing only a refresh indicator, with no load-more toggle.
 */
public interface CouponsListView extends IView {

    void setRefreshing(boolean active);

}
