/*
 * View whose empty placeholder and load-more flags are set independently.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface StatusView extends IView {
    void setEmptyVisible(boolean empty);

    void setLoadMoreEnabled(boolean enabled);
}
