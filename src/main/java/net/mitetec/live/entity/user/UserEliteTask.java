/*
 * Holds one task record as a mutable bean: three time strings, reward amounts, a status code and
 * ids, all set and read without logic. Nothing keeps the fields consistent with one another, so,
 * for example, status is not updated when finishedTime or rewardedTime is set.
 */
package net.mitetec.live.entity.user;

public class UserEliteTask {

    /**
     * The times are kept as unparsed strings. A time that was never set stays null, and no format
     * is enforced.
     */
    private String createdTime;
    private String finishedTime;
    /**
     * giftId and giftName are separate, so setting one leaves the other unchanged.
     */
    private int giftId;
    private String giftName;
    /**
     * The reward counts are ints with no lower bound, so a negative value given to a setter is
     * kept.
     */
    private int giveHutaoCoin;
    private int giveVipExp;
    private int id;
    private String rewardedTime;
    private int status;
    private String taskName;
    private int taskType;
    /**
     * userId is stored only, and this class holds no reference to a user object.
     */
    private int userId;

    public String getCreatedTime() {
        return createdTime;
    }

    public String getFinishedTime() {
        return finishedTime;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiveHutaoCoin() {
        return giveHutaoCoin;
    }

    public int getGiveVipExp() {
        return giveVipExp;
    }

    public int getId() {
        return id;
    }

    public String getRewardedTime() {
        return rewardedTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTaskType() {
        return taskType;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setFinishedTime(String finishedTime) {
        this.finishedTime = finishedTime;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiveHutaoCoin(int giveHutaoCoin) {
        this.giveHutaoCoin = giveHutaoCoin;
    }

    public void setGiveVipExp(int giveVipExp) {
        this.giveVipExp = giveVipExp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRewardedTime(String rewardedTime) {
        this.rewardedTime = rewardedTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
