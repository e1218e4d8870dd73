// Stand-in for Zego Express (im.zego.zegoexpress.callback.IZegoCopyrightedMusicSeekToCallback).
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicSeekToCallback {
    void onSeekToCallback(int errorCode);
}
