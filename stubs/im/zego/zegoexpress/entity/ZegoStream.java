// Stand-in for Zego Express (im.zego.zegoexpress.entity.ZegoStream): a stream in a room.
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public ZegoUser user;
    public String streamID, extraInfo;
}
