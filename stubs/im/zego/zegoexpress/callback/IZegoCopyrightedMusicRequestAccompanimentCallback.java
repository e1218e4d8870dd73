// Stand-in for Zego Express (im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentCallback).
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicRequestAccompanimentCallback {
    void onRequestAccompanimentCallback(int errorCode, String resource);
}
