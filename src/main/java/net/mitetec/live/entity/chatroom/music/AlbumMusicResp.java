package net.mitetec.live.entity.chatroom.music;

import net.mitetec.live.entity.chatroom.PageInfo;

/**
 * Reply of tencentCloud/music/albumMusicList: the album and a page of its tracks.
 */
public class AlbumMusicResp extends AlbumResp {
    private PageInfo<MusicResp> musicList;

    public PageInfo<MusicResp> getMusicList() {
        return musicList;
    }
}
