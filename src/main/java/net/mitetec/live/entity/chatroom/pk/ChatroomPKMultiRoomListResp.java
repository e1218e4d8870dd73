/*
 * Describes one PK record between two rooms. For each side, g1 and g2, it keeps a room id, a room
 * name, a list of seat avatar strings and an int value, and it also holds a shared pkId, a
 * creation time String and an int winner. Its side fields match ChatroomPKInRoomListResp plus each
 * side's room id and name, but the two classes share no type, so a change to one does not reach
 * the other. Fields are unchecked and mutable, lists are stored by reference, and unset ones stay
 * null.
 */
package net.mitetec.live.entity.chatroom.pk;

import java.util.List;

public class ChatroomPKMultiRoomListResp {
    private String createdTime;
    private int g1RoomId;
    private String g1RoomName;
    private List<String> g1SeatAvatars;
    private int g1Value;
    private int g2RoomId;
    private String g2RoomName;
    private List<String> g2SeatAvatars;
    private int g2Value;
    private int pkId;
    /**
     * Only an int, and nothing in this class maps it to g1, g2 or a ChatroomPKResult value.
     */
    private int winner;

    public String getCreatedTime() {
        return this.createdTime;
    }

    public int getG1RoomId() {
        return this.g1RoomId;
    }

    public String getG1RoomName() {
        return this.g1RoomName;
    }

    public List<String> getG1SeatAvatars() {
        return this.g1SeatAvatars;
    }

    public int getG1Value() {
        return this.g1Value;
    }

    public int getG2RoomId() {
        return this.g2RoomId;
    }

    public String getG2RoomName() {
        return this.g2RoomName;
    }

    public List<String> getG2SeatAvatars() {
        return this.g2SeatAvatars;
    }

    public int getG2Value() {
        return this.g2Value;
    }

    public int getPkId() {
        return this.pkId;
    }

    public int getWinner() {
        return this.winner;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setG1RoomId(int g1RoomId) {
        this.g1RoomId = g1RoomId;
    }

    public void setG1RoomName(String g1RoomName) {
        this.g1RoomName = g1RoomName;
    }

    public void setG1SeatAvatars(List<String> list) {
        this.g1SeatAvatars = list;
    }

    public void setG1Value(int g1Value) {
        this.g1Value = g1Value;
    }

    public void setG2RoomId(int g2RoomId) {
        this.g2RoomId = g2RoomId;
    }

    public void setG2RoomName(String g2RoomName) {
        this.g2RoomName = g2RoomName;
    }

    public void setG2SeatAvatars(List<String> list) {
        this.g2SeatAvatars = list;
    }

    public void setG2Value(int g2Value) {
        this.g2Value = g2Value;
    }

    public void setPkId(int pkId) {
        this.pkId = pkId;
    }

    public void setWinner(int winner) {
        this.winner = winner;
    }
}
