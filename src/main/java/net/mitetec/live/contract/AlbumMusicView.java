package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;
import net.mitetec.live.entity.chatroom.music.AlbumMusicResp;

/**
 * View showing album music with empty view and load-more states.
 */
public interface AlbumMusicView extends IView {

    void setEmptyVisible(boolean empty);

    void setLoadMoreEnabled(boolean enabled);

    void showAlbumMusic(AlbumMusicResp result);

}
