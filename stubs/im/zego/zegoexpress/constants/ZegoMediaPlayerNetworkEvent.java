// Stand-in for Zego Express (im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent).
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerNetworkEvent {
    BUFFER_BEGIN, BUFFER_ENDED;

    public int value() { return ordinal(); }
}
