package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract with empty view and load-more toggles only.
 */
public interface FansGroupMemberView  extends IView {

    void setEmptyVisible(boolean empty);

    void setLoadMoreEnabled(boolean enabled);

}
