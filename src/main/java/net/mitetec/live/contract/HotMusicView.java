/*
 * View contract for the hot music list's placeholder and paging.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface HotMusicView extends IView {

    void setEmptyVisible(boolean empty);

    void setLoadMoreEnabled(boolean enabled);

}
