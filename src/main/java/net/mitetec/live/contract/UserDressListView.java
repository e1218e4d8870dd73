/*
 * View contract with only the empty view and load-more toggles.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface UserDressListView extends IView {

    void setEmptyVisible(boolean empty);

    void setLoadMoreEnabled(boolean enabled);

}
