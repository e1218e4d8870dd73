package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract with only empty view and load-more toggles.
 */
public interface ArtistMusicView extends IView {

    void setEmptyVisible(boolean empty);

    void setLoadMoreEnabled(boolean enabled);

}
