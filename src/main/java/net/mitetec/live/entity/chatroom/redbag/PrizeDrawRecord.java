/*
 * Summarises one prize draw for listing. It holds who created it as both an id and a show code,
 * the gift id and image, a minutes count, reward gold and count, the owner's income, followers
 * gained, and the winners as UserShowCodesBean entries. All values are set from outside. Nothing
 * here computes income or counts from the list, so rewardedNum and the list's size may differ.
 */
package net.mitetec.live.entity.chatroom.redbag;

import java.util.List;

/**
 * 抽奖记录
 */
public class PrizeDrawRecord {
    private int createdBy;
    /**
     * createdByShowCode sits beside createdBy, the same id and show-code pairing that
     * UserShowCodesBean uses for winners.
     */
    private int createdByShowCode;
    private String createdTime;
    private int giftId;
    private String giftImage;
    /**
     * Held as a float, so fractional amounts keep only float precision, and summing many records
     * can drift.
     */
    private float income;//房主收益
    private int incrFollowCount;//增加关注数量
    private int minutes;
    private int prizeDrawId;
    private int rewardedGold;
    private int rewardedNum;
    /**
     * The list reference is stored and returned as given, not copied, so changes made through it
     * show in this record. It may be null.
     */
    private List<UserShowCodesBean> userShowCodes;
    private int userType;

    public int getCreatedBy() {
        return createdBy;
    }

    public int getCreatedByShowCode() {
        return createdByShowCode;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public float getIncome() {
        return income;
    }

    public int getIncrFollowCount() {
        return incrFollowCount;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getPrizeDrawId() {
        return prizeDrawId;
    }

    public int getRewardedGold() {
        return rewardedGold;
    }

    public int getRewardedNum() {
        return rewardedNum;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<UserShowCodesBean> getUserShowCodes() {
        return userShowCodes;
    }

    public int getUserType() {
        return userType;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedByShowCode(int createdByShowCode) {
        this.createdByShowCode = createdByShowCode;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setIncome(float income) {
        this.income = income;
    }

    public void setIncrFollowCount(int incrFollowCount) {
        this.incrFollowCount = incrFollowCount;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setPrizeDrawId(int prizeDrawId) {
        this.prizeDrawId = prizeDrawId;
    }

    public void setRewardedGold(int rewardedGold) {
        this.rewardedGold = rewardedGold;
    }

    public void setRewardedNum(int rewardedNum) {
        this.rewardedNum = rewardedNum;
    }

    /**
     * Keeps the caller's list reference; later edits to that list are visible here.
     */
    public void setUserShowCodes(List<UserShowCodesBean> userShowCodes) {
        this.userShowCodes = userShowCodes;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * One winner entry with three separate numbers: user code, user id and show code. Nothing here
     * maps one to another, so the caller chooses which to display or look up.
     */
    public static class UserShowCodesBean {
        private int userCode;
        private int userId;
        private int userShowCode;

        public int getUserCode() {
            return userCode;
        }

        public int getUserId() {
            return userId;
        }

        public int getUserShowCode() {
            return userShowCode;
        }

        public void setUserCode(int userCode) {
            this.userCode = userCode;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserShowCode(int userShowCode) {
            this.userShowCode = userShowCode;
        }
    }
}
