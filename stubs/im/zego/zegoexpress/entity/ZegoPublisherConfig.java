// Stand-in for Zego Express (im.zego.zegoexpress.entity.ZegoPublisherConfig).
package im.zego.zegoexpress.entity;

public class ZegoPublisherConfig {
    public String roomID;
}
