// Stand-in for Zego Express (im.zego.zegoexpress.constants.ZegoCopyrightedMusicBillingMode).
package im.zego.zegoexpress.constants;

public enum ZegoCopyrightedMusicBillingMode {
    COUNT, USER, ROOM;

    public int value() { return ordinal(); }
}
