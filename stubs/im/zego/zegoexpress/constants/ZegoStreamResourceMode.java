// Stand-in for Zego Express (im.zego.zegoexpress.constants.ZegoStreamResourceMode).
package im.zego.zegoexpress.constants;

public enum ZegoStreamResourceMode {
    DEFAULT, ONLY_CDN, ONLY_L3, ONLY_RTC;

    public int value() { return ordinal(); }
}
