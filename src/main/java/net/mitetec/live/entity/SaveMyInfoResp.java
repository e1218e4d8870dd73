/*
 * Holds a nickname plus user and room identifiers, each kept as both an id and a code. There is
 * one getter and one setter per field with no checks, so unset ints read 0 and the nickname reads
 * null.
 */
package net.mitetec.live.entity;

public class SaveMyInfoResp {

    public String getNickname() {
        return nickname;
    }

    public int getRoomCode() {
        return roomCode;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getUserCode() {
        return userCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRoomCode(int roomCode) {
        this.roomCode = roomCode;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    private String nickname;
    private int roomCode;
    private int roomId;
    private int userCode;
    private int userId;
}
