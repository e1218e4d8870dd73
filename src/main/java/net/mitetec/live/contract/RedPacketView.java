package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract limited to empty view and load-more toggles.
 */
public interface RedPacketView extends IView {

    void setEmptyVisible(boolean empty);

    void setLoadMoreEnabled(boolean enabled);

}
