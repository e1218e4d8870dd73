// Stand-in for Zego Express (im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler): media player events.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

public abstract class IZegoMediaPlayerEventHandler {
    public void onMediaPlayerStateUpdate(ZegoMediaPlayer player, ZegoMediaPlayerState state, int errorCode) { }
    public void onMediaPlayerNetworkEvent(ZegoMediaPlayer player, ZegoMediaPlayerNetworkEvent event) { }
    public void onMediaPlayerPlayingProgress(ZegoMediaPlayer player, long millisecond) { }
}
