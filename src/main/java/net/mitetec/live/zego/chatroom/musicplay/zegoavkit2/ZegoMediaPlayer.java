/*
 * Wraps one android.media.MediaPlayer at a time: start releases any previous player, prepares the
 * new one asynchronously and starts it once it is prepared. Control calls do nothing while no
 * player exists, that is before the first start and after stop. Events go to the registered
 * callback, each tagged with the index stored by init, and only when a callback is set.
 */
package net.mitetec.live.zego.chatroom.musicplay.zegoavkit2;

import android.media.MediaPlayer;

/**
 * A small media player on android.media.MediaPlayer that reports to an
 * IZegoMediaPlayerWithIndexCallback with the index given to init.
 */
public class ZegoMediaPlayer {
    private MediaPlayer player;
    private IZegoMediaPlayerWithIndexCallback callback;
    private int index;

    public void init(int type, int index) {
        this.index = index;
    }

    public void setEventWithIndexCallback(IZegoMediaPlayerWithIndexCallback callback) {
        this.callback = callback;
    }

    public void enableRepeatMode(boolean repeat) {
        if (player != null) player.setLooping(repeat);
    }

    public void start(String path, boolean repeat) {
        // Because the old player is released first, a restart reports onPlayStop before the new
        // track's onPlayStart.
        stop();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setLooping(repeat);
            player.setOnPreparedListener(mp -> {
                mp.start();
                if (callback != null) callback.onPlayStart(index);
            });
            player.setOnCompletionListener(mp -> {
                if (callback != null) callback.onPlayEnd(index);
            });
            player.setOnErrorListener((mp, what, extra) -> {
                if (callback != null) callback.onPlayError(what, index);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener and no onPlayEnd follows.
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            // A failure before preparing, such as a bad path in setDataSource, is reported with
            // error code -1.
            if (callback != null) callback.onPlayError(-1, index);
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            if (callback != null) callback.onPlayPause(index);
        }
    }

    public void resume() {
        if (player != null) {
            player.start();
            if (callback != null) callback.onPlayResume(index);
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
            if (callback != null) callback.onPlayStop(index);
        }
    }

    public void seekTo(long millisecond) {
        if (player != null) {
            player.seekTo((int) millisecond);
            // This is reported right after the request, with code 0, without waiting for the seek
            // to finish.
            if (callback != null) callback.onSeekComplete(0, millisecond, index);
        }
    }

    public void setVolume(int volume) {
        // Volume runs from 0 to 100 and is scaled to MediaPlayer's 0 to 1; 50 gives 0.5 on both
        // channels.
        if (player != null) player.setVolume(volume / 100f, volume / 100f);
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public long getCurrentDuration() {
        return player == null ? 0 : player.getCurrentPosition();
    }
}
