/*
 * Holds one step of the login reward ladder: the number of login days it needs, plus the reward's
 * name, image, gift id, count, type and status. All values are stored and returned without checks.
 */
package net.mitetec.live.entity.user;

public class LoginPerDayTaskRewardInfo {
    /**礼物ID */
    private int giftId;

    /**登录天数 */
    private int loginDays;

    /**奖励礼物数量 */
    private int rewardCount;

    /**奖励图标 */
    private String rewardImage;

    /**奖励名称 */
    private String rewardName;

    /**状态 1未满足 2已完成 3已领取 */
    private int status;

    /**type 1.座驾 2礼物 */
    private int type;

    /**
     * The gift id is stored alongside type. Nothing here checks whether it applies when the type
     * is not the gift value.
     */
    public int getGiftId() {
        return giftId;
    }

    public int getLoginDays() {
        return loginDays;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public String getRewardImage() {
        return rewardImage;
    }

    public String getRewardName() {
        return rewardName;
    }

    /**
     * Per the field note, the status codes are 1 for not met, 2 for done and 3 for claimed.
     * Nothing in this class moves an entry between these states.
     */
    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setLoginDays(int loginDays) {
        this.loginDays = loginDays;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardImage(String rewardImage) {
        this.rewardImage = rewardImage;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
