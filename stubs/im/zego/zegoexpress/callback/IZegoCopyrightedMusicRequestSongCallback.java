// Stand-in for Zego Express (im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestSongCallback).
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicRequestSongCallback {
    void onRequestSongCallback(int errorCode, String resource);
}
