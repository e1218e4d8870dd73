/*
 * Holds one income or expense record: a time string, a signed gold amount as text, a description
 * and a user id.
 */
package net.mitetec.live.entity.user;

public class InOutcomeRecordResp {

    /**
     * gold : +20
     * payDesc : 每日签到获得
     * userId : 3
     */

    private String createdTime;
    /**
     * This is a String, "+20" in the sample, so the sign is part of the text. Arithmetic on it
     * needs parsing first.
     */
    private String gold;
    private String payDesc;
    private int userId;

    public String getCreatedTime() {
        return createdTime;
    }

    public String getGold() {
        return gold;
    }

    public String getPayDesc() {
        return payDesc;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setPayDesc(String payDesc) {
        this.payDesc = payDesc;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
