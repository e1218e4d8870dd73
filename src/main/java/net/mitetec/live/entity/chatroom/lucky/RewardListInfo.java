/*
 * Groups a list of ListOfPrizesResp entries under an id and a creation time kept as a raw String.
 * setRewards stores the caller's list reference as is, so later changes to that list show through
 * getRewards.
 */
package net.mitetec.live.entity.chatroom.lucky;

import java.util.List;

public class RewardListInfo {
    private String createdTime;
    private int id;
    private List<ListOfPrizesResp> rewards;

    public String getCreatedTime() {
        return this.createdTime;
    }

    public int getId() {
        return this.id;
    }

    public List<ListOfPrizesResp> getRewards() {
        return this.rewards;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRewards(List<ListOfPrizesResp> list) {
        this.rewards = list;
    }
}
