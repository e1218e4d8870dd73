/*
 * View contract for the diamond list: emptiness after loading, and load-more on or off.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface DiamondListView extends IView {
    void onDataLoaded(boolean empty);

    void enableLoadMore(boolean enable);
}
