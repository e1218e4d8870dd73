// Stand-in for Zego Express (im.zego.zegoexpress.constants.ZegoPublishChannel).
package im.zego.zegoexpress.constants;

public enum ZegoPublishChannel {
    MAIN, AUX;

    public int value() { return ordinal(); }
}
