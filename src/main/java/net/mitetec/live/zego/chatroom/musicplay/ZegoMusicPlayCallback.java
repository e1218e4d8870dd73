/*
 * Listener contract for music playback: one query that decides whether a given resource should
 * play, plus notifications for seeking, play-state changes, buffering and sound-effect start.
 */
package net.mitetec.live.zego.chatroom.musicplay;

import net.mitetec.live.app.live.ResultCode;

public interface ZegoMusicPlayCallback {
    boolean shouldPlayMusicResource(ZegoMusicResource resource);

    void onMusicSeekTo(long position);

    void onMusicPlayStateChange(ZegoMusicResource resource, int state, ResultCode result);

    void onMusicBufferStateChange(boolean begin);

    void onSoundEffectStart(ZegoMusicResource resource);
}
