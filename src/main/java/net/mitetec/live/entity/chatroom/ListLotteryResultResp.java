/*
 * Pairs one user's id, nickname and avatar with the list of prize entries for one result id; all
 * members are plain field accessors.
 */
package net.mitetec.live.entity.chatroom;

import java.util.List;

import net.mitetec.live.entity.chatroom.lucky.ListOfPrizesResp;

public class ListLotteryResultResp {

    private String avatar;
    /**
     * Holds the caller's list reference directly, so it stays null, not empty, when never set, and
     * later changes to that list show through getGifts.
     */
    private List<ListOfPrizesResp> gifts;
    private int id;
    private String nickname;
    private int userId;

    public String getAvatar() {
        return avatar;
    }

    public List<ListOfPrizesResp> getGifts() {
        return gifts;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGifts(List<ListOfPrizesResp> gifts) {
        this.gifts = gifts;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
