/*
 * Summary of one red packet in a room: its id, type, gold, join count and seconds, whether it has
 * a password, a user's avatar, nickname, id and code, and the room's id, name and avatar. Only
 * accessors exist. The boolean uses an isHasPassWord getter, while every other field uses get.
 */
package net.mitetec.live.entity.chatroom.redbag;

public class SimpleRedPacket {
    private String avatar;
    private int gold;
    /**
     * The only boolean field. Its getter is isHasPassWord, so tools that follow JavaBeans naming
     * see the property as hasPassWord.
     */
    private boolean hasPassWord;
    private int id;
    private int joinNum;
    private String nickname;
    private String roomAvatar;
    private int roomId;
    private String roomName;
    /**
     * A bare int count. Nothing here converts it or ties it to a clock.
     */
    private int seconds;
    private int type;
    /**
     * userCode and userId are both kept, and nothing here derives one from the other.
     */
    private int userCode;
    private int userId;

    public String getAvatar() {
        return avatar;
    }

    public int getGold() {
        return gold;
    }

    public int getId() {
        return id;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getSeconds() {
        return seconds;
    }

    public int getType() {
        return type;
    }

    public int getUserCode() {
        return userCode;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isHasPassWord() {
        return hasPassWord;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setHasPassWord(boolean hasPassWord) {
        this.hasPassWord = hasPassWord;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
