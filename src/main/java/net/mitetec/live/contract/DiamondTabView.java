package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.DiamondTabResp;

/**
 * Refresh and load-more flags, plus display of the DiamondTabResp tab data.
 */
public interface DiamondTabView extends IView {
    void setLoadingMore(boolean loadingMore);

    void setRefreshing(boolean refreshing);

    void showDiamondTab(DiamondTabResp diamondTabResp);
}
