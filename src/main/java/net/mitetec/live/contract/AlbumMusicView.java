package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;
import net.mitetec.live.entity.chatroom.music.AlbumMusicResp;

/**
 * View showing album music with refresh and load-more indicator states.
 */
public interface AlbumMusicView extends IView {

    void setRefreshing(boolean active);

    void setLoadingMore(boolean active);

    void showAlbumMusic(AlbumMusicResp result);

}
