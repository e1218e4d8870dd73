/*
 * Describes one PK record within a room. It keeps a pkId, a creation time as a String, an int
 * winner, and for each side, g1 and g2, a list of seat avatar strings and an int value. The winner
 * is a plain int, and this class ties it neither to ChatroomPKResult nor to g1 or g2, so its
 * encoding comes from whatever fills it.
 */
package net.mitetec.live.entity.chatroom.pk;

import java.util.List;

public class ChatroomPKInRoomListResp {
    private String createdTime;
    private List<String> g1SeatAvatars;
    private int g1Value;
    private List<String> g2SeatAvatars;
    private int g2Value;
    private int pkId;
    private int winner;

    public String getCreatedTime() {
        return this.createdTime;
    }

    public List<String> getG1SeatAvatars() {
        return this.g1SeatAvatars;
    }

    public int getG1Value() {
        return this.g1Value;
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

    /**
     * The avatar setters keep the caller's list reference and do not copy it, and an unset list
     * stays null.
     */
    public void setG1SeatAvatars(List<String> list) {
        this.g1SeatAvatars = list;
    }

    public void setG1Value(int g1Value) {
        this.g1Value = g1Value;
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
