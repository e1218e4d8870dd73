package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract limited to refresh and load-more indicator toggles.
 */
public interface RedPacketView extends IView {

    void setEmptyVisible(boolean empty);

    void setLoadMoreEnabled(boolean enabled);

}
