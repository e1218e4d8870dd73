// Stand-in for Zego Express (im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback).
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerLoadResourceCallback {
    void onLoadResourceCallback(int errorCode);
}
