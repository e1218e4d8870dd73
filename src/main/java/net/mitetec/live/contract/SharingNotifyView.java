package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract exposing only the refresh and load-more indicator toggles.
 */
public interface SharingNotifyView extends IView {

    void setRefreshing(boolean beat);

    void setLoadingMore(boolean beat);

}
