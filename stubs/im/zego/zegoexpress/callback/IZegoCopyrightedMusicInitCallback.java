// Stand-in for Zego Express (im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback).
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicInitCallback {
    void onInitCallback(int errorCode);
}
