package net.mitetec.live.zego.chatroom.musicplay.zegoavkit2;

import android.graphics.Bitmap;

/**
 * Player events; the last int of each call is the index of the player that raised it.
 */
public interface IZegoMediaPlayerWithIndexCallback {
    void onPlayStart(int index);

    void onPlayPause(int index);

    void onPlayResume(int index);

    void onPlayError(int error, int index);

    void onVideoBegin(int index);

    void onAudioBegin(int index);

    void onPlayEnd(int index);

    void onPlayStop(int index);

    void onBufferBegin(int index);

    void onBufferEnd(int index);

    void onSeekComplete(int code, long millisecond, int index);

    void onSnapshot(Bitmap bitmap, int index);

    void onLoadComplete(int index);

    void onProcessInterval(long timestamp, int index);

    void onReadEOF(int index);
}
