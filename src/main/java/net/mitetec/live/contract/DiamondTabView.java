package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.DiamondTabResp;

/**
 * Empty view and load-more flags, plus display of the DiamondTabResp tab data.
 */
public interface DiamondTabView extends IView {
    void setLoadMoreEnabled(boolean enabled);

    void setEmptyVisible(boolean empty);

    void showDiamondTab(DiamondTabResp diamondTabResp);
}
