package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Ending the loading indicators is set apart from the scroll position.
 */
public interface TabIndexView extends IView {

    void scrollToPosition(int position);

    void finishLoading(boolean empty);
}
