// Stand-in for Zego Express (im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig).
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoCopyrightedMusicBillingMode;

public class ZegoCopyrightedMusicRequestConfig {
    public String songID;
    public ZegoCopyrightedMusicBillingMode mode;
}
