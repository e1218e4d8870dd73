// Stand-in for Zego Express (im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler): copyrighted music events.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicPlaybackState;

public abstract class IZegoCopyrightedMusicEventHandler {
    public void onPlaybackProgressUpdate(ZegoCopyrightedMusic music, ZegoMediaPlayer player, long progress) { }
    public void onPlaybackStateUpdate(ZegoCopyrightedMusic music, ZegoMediaPlayer player, ZegoCopyrightedMusicPlaybackState state, int errorCode) { }
    public void onLoadProgressUpdate(ZegoCopyrightedMusic music, String resourceId, float progress) { }
}
