/*
 * View callbacks for a screen with a loading dialog, a history toggle and separate load-more flags
 * for sharing, user and room lists.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface CommonActionView extends IView {
    void dismissLoadingDialog();

    void setSharingLoadMoreEnabled(boolean hasMore);

    void setUserLoadMoreEnabled(boolean hasMore);

    void setRoomLoadMoreEnabled(boolean hasMore);

    void setHistoryVisible(boolean empty);

    void showLoadingDialog();
}
