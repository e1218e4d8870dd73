// Stand-in for Zego Express (im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig).
package im.zego.zegoexpress.entity;

public class ZegoCopyrightedMusicConfig {
    public ZegoUser user;
    public int progressInterval;
}
