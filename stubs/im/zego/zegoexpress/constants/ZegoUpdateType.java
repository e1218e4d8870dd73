// Stand-in for Zego Express (im.zego.zegoexpress.constants.ZegoUpdateType).
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD, DELETE;

    public int value() { return ordinal(); }
}
