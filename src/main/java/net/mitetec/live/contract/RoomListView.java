/*
 * View contract with two independent flags: empty placeholder and load-more.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface RoomListView extends IView {
    void setEmptyVisible(boolean empty);

    void setLoadMoreEnabled(boolean enable);
}
