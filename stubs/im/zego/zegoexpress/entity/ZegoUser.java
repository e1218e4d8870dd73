// Stand-in for Zego Express (im.zego.zegoexpress.entity.ZegoUser).
package im.zego.zegoexpress.entity;

public class ZegoUser {
    public String userID, userName;

    public ZegoUser(String userID, String userName) { this.userID = userID; this.userName = userName; }
}
