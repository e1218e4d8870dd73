/*
 * Holds one reward record for a user, as a plain mutable object with a getter and setter per field
 * and no logic. It stores coupon counts, hutaoCoin, popularTicket, needActivity, rewardLevel,
 * status and several time strings exactly as set. No method here compares needActivity with any
 * activity value or changes status. Fields never set read as 0 or null.
 */
package net.mitetec.live.entity.user;

public class UserTaskReward {
    /**
     * coupon80 and coupon50 are int counts. They differ from the boolean supportCoupon50 and
     * supportCoupon80 flags on the skill classes.
     */
    private int coupon80, coupon50;
    private String createdTime;
    private String finishedTime;
    private int hutaoCoin;
    private int id;
    /**
     * needActivity and popularTicket are ints with no range check; needActivity is only stored and
     * never checked against UserTask's activity here.
     */
    private int needActivity, popularTicket;
    /**
     * rewardLevel is a bare int with no ordering or range enforced here.
     */
    private int rewardLevel;
    private String rewardedTime;
    private int status;
    /**
     * taskDate is a plain string, like the time fields, and is never parsed or compared by this
     * class.
     */
    private String taskDate;
    private int userId;

    public int getCoupon50() {
        return coupon50;
    }

    public int getCoupon80() {
        return coupon80;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getFinishedTime() {
        return finishedTime;
    }

    public int getHutaoCoin() {
        return hutaoCoin;
    }

    public int getId() {
        return id;
    }

    public int getNeedActivity() {
        return needActivity;
    }

    public int getPopularTicket() {
        return popularTicket;
    }

    public int getRewardLevel() {
        return rewardLevel;
    }

    public String getRewardedTime() {
        return rewardedTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskDate() {
        return taskDate;
    }

    public int getUserId() {
        return userId;
    }

    public void setCoupon50(int coupon50) {
        this.coupon50 = coupon50;
    }

    public void setCoupon80(int coupon80) {
        this.coupon80 = coupon80;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setFinishedTime(String finishedTime) {
        this.finishedTime = finishedTime;
    }

    public void setHutaoCoin(int hutaoCoin) {
        this.hutaoCoin = hutaoCoin;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNeedActivity(int needActivity) {
        this.needActivity = needActivity;
    }

    public void setPopularTicket(int popularTicket) {
        this.popularTicket = popularTicket;
    }

    public void setRewardLevel(int rewardLevel) {
        this.rewardLevel = rewardLevel;
    }

    public void setRewardedTime(String rewardedTime) {
        this.rewardedTime = rewardedTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskDate(String taskDate) {
        this.taskDate = taskDate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
