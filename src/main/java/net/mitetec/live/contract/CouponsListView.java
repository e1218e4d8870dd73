package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * View exposing only the empty placeholder, with no load-more toggle.
 */
public interface CouponsListView extends IView {

    void setEmptyVisible(boolean empty);

}
