// Stand-in for Zego Express (im.zego.zegoexpress.constants.ZegoAudioSourceType).
package im.zego.zegoexpress.constants;

public enum ZegoAudioSourceType {
    DEFAULT, CUSTOM, MEDIA_PLAYER;

    public int value() { return ordinal(); }
}
