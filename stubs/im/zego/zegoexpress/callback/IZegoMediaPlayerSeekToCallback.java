// Stand-in for Zego Express (im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback).
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerSeekToCallback {
    void onSeekToCallback(int errorCode);
}
