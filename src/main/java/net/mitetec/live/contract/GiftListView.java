/*
 * View with a single callback that toggles its empty placeholder.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface GiftListView extends IView {
    void setEmptyVisible(boolean visible);
}
