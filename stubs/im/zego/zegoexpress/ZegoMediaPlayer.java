// Stand-in for Zego Express (im.zego.zegoexpress.ZegoMediaPlayer): a player without audio output; loading succeeds, state changes are reported.
package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

public class ZegoMediaPlayer {
    private IZegoMediaPlayerEventHandler handler;
    private ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;

    public void setEventHandler(IZegoMediaPlayerEventHandler h) { handler = h; }
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback cb) { if (cb != null) cb.onLoadResourceCallback(0); }
    public void start() { set(ZegoMediaPlayerState.PLAYING); }
    public void pause() { if (state == ZegoMediaPlayerState.PLAYING) set(ZegoMediaPlayerState.PAUSING); }
    public void resume() { if (state == ZegoMediaPlayerState.PAUSING) set(ZegoMediaPlayerState.PLAYING); }
    public void stop() { if (state != ZegoMediaPlayerState.NO_PLAY) set(ZegoMediaPlayerState.NO_PLAY); }
    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback cb) { if (cb != null) cb.onSeekToCallback(0); }
    public ZegoMediaPlayerState getCurrentState() { return state; }
    public long getTotalDuration() { return 0; }
    public void enableAux(boolean on) { }
    public void enableRepeat(boolean on) { }
    public void muteLocal(boolean mute) { }
    public void setVolume(int volume) { }
    public void setPlayVolume(int volume) { }
    public void setPublishVolume(int volume) { }

    private void set(ZegoMediaPlayerState s) {
        state = s;
        if (handler != null) handler.onMediaPlayerStateUpdate(this, s, 0);
    }
}
