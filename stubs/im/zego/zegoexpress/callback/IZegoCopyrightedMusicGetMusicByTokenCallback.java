// Stand-in for Zego Express (im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback).
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicGetMusicByTokenCallback {
    void onGetMusicByTokenCallback(int errorCode, String resource);
}
