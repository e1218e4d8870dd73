// Stand-in for Zego Express (im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetLrcLyricCallback).
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicGetLrcLyricCallback {
    void onGetLrcLyricCallback(int errorCode, String lyrics);
}
