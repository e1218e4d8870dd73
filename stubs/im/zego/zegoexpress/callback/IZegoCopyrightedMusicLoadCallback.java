// Stand-in for Zego Express (im.zego.zegoexpress.callback.IZegoCopyrightedMusicLoadCallback).
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicLoadCallback {
    void onLoadCallback(int errorCode);
}
