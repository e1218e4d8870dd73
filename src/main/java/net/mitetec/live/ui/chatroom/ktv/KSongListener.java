/*
 * Callback interface through which the KTV playback layer reports seat occupancy, order and song
 * changes, song lifecycle, SEI song info, lyric loads and text messages to the chat room UI.
 */
package net.mitetec.live.ui.chatroom.ktv;

import io.agora.lrcview.bean.LrcData;

import net.mitetec.live.entity.chatroom.song.MusicOrderResp;
import net.mitetec.live.ui.chatroom.ksong.bean.SongInfoSEI;
import net.mitetec.live.ui.chatroom.ksong.bean.SongLyric;

/**
 * 统一的 KTV 点歌与上麦监听接口。
 */
public interface KSongListener {
    void onMicStateChanged(boolean occupied);
    void onOrderUpdated(MusicOrderResp order);
    void onSongChanged(String resourceId);
    void onSongPrepared();
    void onSongEnded();
    void onSongInfo(SongInfoSEI songInfoSEI, boolean isFullSei);
    void onLrcLoaded(LrcData lrcData, boolean mainLrc);
    void onLyricLoaded(SongLyric lyric, boolean isFirstLoad);
    void onMessage(String message);
}
