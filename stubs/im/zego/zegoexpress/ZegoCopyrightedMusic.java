// Stand-in for Zego Express (im.zego.zegoexpress.ZegoCopyrightedMusic): the licensed song catalogue is not available; every song request fails.
package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.*;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicAudioTrackIndex;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;

public class ZegoCopyrightedMusic {
    /** Error code reported for every catalogue request. */
    public static final int ERROR_NOT_AVAILABLE = 1017001;

    public void setEventHandler(IZegoCopyrightedMusicEventHandler h) { }
    public void initCopyrightedMusic(ZegoCopyrightedMusicConfig config, IZegoCopyrightedMusicInitCallback cb) { cb.onInitCallback(0); }
    public void requestSong(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestSongCallback cb) { cb.onRequestSongCallback(ERROR_NOT_AVAILABLE, null); }
    public void requestAccompaniment(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestAccompanimentCallback cb) { cb.onRequestAccompanimentCallback(ERROR_NOT_AVAILABLE, null); }
    public void getMusicByToken(String shareToken, IZegoCopyrightedMusicGetMusicByTokenCallback cb) { cb.onGetMusicByTokenCallback(ERROR_NOT_AVAILABLE, null); }
    public void getLrcLyric(String songID, IZegoCopyrightedMusicGetLrcLyricCallback cb) { cb.onGetLrcLyricCallback(ERROR_NOT_AVAILABLE, null); }
    public void load(String resourceID, IZegoCopyrightedMusicLoadCallback cb) { cb.onLoadCallback(ERROR_NOT_AVAILABLE); }
    public void play(String resourceID, long startPosition, ZegoMediaPlayer player) { }
    public void stop(ZegoMediaPlayer player) { }
    public void seekTo(ZegoMediaPlayer player, long position, IZegoCopyrightedMusicSeekToCallback cb) { cb.onSeekToCallback(ERROR_NOT_AVAILABLE); }
    public void setAudioTrackIndex(ZegoMediaPlayer player, ZegoCopyrightedMusicAudioTrackIndex index) { }
    public long getDuration(String resourceID) { return 0; }
    public long getCurrentProgress(ZegoMediaPlayer player) { return 0; }
}
