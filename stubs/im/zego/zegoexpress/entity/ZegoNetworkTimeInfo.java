// Stand-in for Zego Express (im.zego.zegoexpress.entity.ZegoNetworkTimeInfo).
package im.zego.zegoexpress.entity;

public class ZegoNetworkTimeInfo {
    public long timestamp;
    public int maxDeviation;
}
