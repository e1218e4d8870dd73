/*
 * One prize draw for a room: creator id, room id, gift id, status, a minutes count, reward gold
 * and reward count, plus creation and reward times kept as Strings. CheckPrizeDrawResp carries it
 * as the room's active draw. It holds no logic. status, exchange and userType are bare ints whose
 * values are not defined in this class.
 */
package net.mitetec.live.entity.chatroom.redbag;

public class PrizeDraw {
    private int createdBy;
    /**
     * Times are raw Strings, so no format is parsed or checked here; they must be parsed before
     * they are compared or sorted.
     */
    private String createdTime;
    private int exchange;
    private int giftId;
    private int id;
    private int minutes;
    /**
     * rewardGold and rewardNum are set separately; no total or per-winner share is computed from
     * them here.
     */
    private int rewardGold;
    private int rewardNum;
    /**
     * rewardedTime stays null until it is set.
     */
    private String rewardedTime;
    private int roomId;
    private int status;
    private int userType;

    public int getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getExchange() {
        return exchange;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getId() {
        return id;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getRewardGold() {
        return rewardGold;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public String getRewardedTime() {
        return rewardedTime;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getStatus() {
        return status;
    }

    public int getUserType() {
        return userType;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setExchange(int exchange) {
        this.exchange = exchange;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setRewardGold(int rewardGold) {
        this.rewardGold = rewardGold;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public void setRewardedTime(String rewardedTime) {
        this.rewardedTime = rewardedTime;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
