/*
 * Holds one entry in the user's recent rooms list. It covers the room's ids and codes, owner code,
 * name, avatar, popularity, whether it is live, whether it has a password, and the last visit
 * time. Every accessor passes its field through unchanged.
 */
package net.mitetec.live.entity.user;

/**
 * 最近直播间列表
 **/
public class ListRecentlyRoomResp {
    /**最后访问时间 */
    private String lastVisitTime;

    /**是否正在直播 */
    private boolean living;

    /**主播code */
    private int ownerCode;

    /**人气值 */
    private int popularity;

    /**房间头像 */
    private String roomAvatar;

    /**房间号 */
    private int roomCode;

    /**房间是否有密码 */
    private boolean roomHasPwd;

    /**房间ID */
    private int roomId;

    /**房间名称 */
    private String roomName;

    /**房间显示号 */
    private int roomShowCode;

    /**
     * The last visit time stays a String, so ordering entries by recency is left to the caller.
     */
    public String getLastVisitTime() {
        return lastVisitTime;
    }

    public int getOwnerCode() {
        return ownerCode;
    }

    public int getPopularity() {
        return popularity;
    }

    public String getRoomAvatar() {
        return roomAvatar;
    }

    /**
     * roomId, roomCode and roomShowCode are three separate ints with no mapping between them here.
     * Use whichever one the consuming call expects.
     */
    public int getRoomCode() {
        return roomCode;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getRoomShowCode() {
        return roomShowCode;
    }

    public boolean isLiving() {
        return living;
    }

    /**
     * Only a flag saying a password exists; no password value is held in this object.
     */
    public boolean isRoomHasPwd() {
        return roomHasPwd;
    }

    public void setLastVisitTime(String lastVisitTime) {
        this.lastVisitTime = lastVisitTime;
    }

    public void setLiving(boolean living) {
        this.living = living;
    }

    public void setOwnerCode(int ownerCode) {
        this.ownerCode = ownerCode;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public void setRoomCode(int roomCode) {
        this.roomCode = roomCode;
    }

    public void setRoomHasPwd(boolean roomHasPwd) {
        this.roomHasPwd = roomHasPwd;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomShowCode(int roomShowCode) {
        this.roomShowCode = roomShowCode;
    }

}
