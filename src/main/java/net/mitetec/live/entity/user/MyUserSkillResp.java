/*
 * Carries one skill the user offers: its ids and name, pricing state, order count, coupon support,
 * a voice introduction and a free-text remark. It is a plain bean with one getter and one setter
 * per field and no logic, so every value stays exactly as set and unset fields stay 0, false or
 * null.
 */
package net.mitetec.live.entity.user;

public class MyUserSkillResp {

    private boolean canDispatch;
    /**
     * A double, while the level fields and priceAfterDiscount are ints. Nothing here computes
     * priceAfterDiscount from the factor or the level; each is set on its own.
     */
    private double currentPriceFactor;
    private int currentPriceLevel;
    /**
     * No check keeps currentPriceLevel within any bound or at most maxPriceLevel; the setters
     * accept any int.
     */
    private int maxPriceLevel;
    private int numberOfOrders;
    private int priceAfterDiscount;
    private String remark;
    /**
     * skillId and userSkillId are separate ints set independently, and neither is derived from the
     * other.
     */
    private int skillId;
    private String skillName;
    /**
     * Two independent flags: both can be true, or both false, at the same time.
     */
    private boolean supportCoupon50;
    private boolean supportCoupon80;
    private String unit;
    private int userSkillId;
    private String voiceIntroduction;
    /**
     * Set separately from voiceIntroduction, so changing one leaves the other as it was.
     */
    private int voiceSeconds;

    public double getCurrentPriceFactor() {
        return currentPriceFactor;
    }

    public int getCurrentPriceLevel() {
        return currentPriceLevel;
    }

    public int getMaxPriceLevel() {
        return maxPriceLevel;
    }

    public int getNumberOfOrders() {
        return numberOfOrders;
    }

    public int getPriceAfterDiscount() {
        return priceAfterDiscount;
    }

    public String getRemark() {
        return remark;
    }

    public int getSkillId() {
        return skillId;
    }

    public String getSkillName() {
        return skillName;
    }

    public String getUnit() {
        return unit;
    }

    public int getUserSkillId() {
        return userSkillId;
    }

    public String getVoiceIntroduction() {
        return voiceIntroduction;
    }

    public int getVoiceSeconds() {
        return voiceSeconds;
    }

    public boolean isCanDispatch() {
        return canDispatch;
    }

    public boolean isSupportCoupon50() {
        return supportCoupon50;
    }

    public boolean isSupportCoupon80() {
        return supportCoupon80;
    }

    public void setCanDispatch(boolean canDispatch) {
        this.canDispatch = canDispatch;
    }

    public void setCurrentPriceFactor(double currentPriceFactor) {
        this.currentPriceFactor = currentPriceFactor;
    }

    public void setCurrentPriceLevel(int currentPriceLevel) {
        this.currentPriceLevel = currentPriceLevel;
    }

    public void setMaxPriceLevel(int maxPriceLevel) {
        this.maxPriceLevel = maxPriceLevel;
    }

    public void setNumberOfOrders(int numberOfOrders) {
        this.numberOfOrders = numberOfOrders;
    }

    public void setPriceAfterDiscount(int priceAfterDiscount) {
        this.priceAfterDiscount = priceAfterDiscount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public void setSupportCoupon50(boolean supportCoupon50) {
        this.supportCoupon50 = supportCoupon50;
    }

    public void setSupportCoupon80(boolean supportCoupon80) {
        this.supportCoupon80 = supportCoupon80;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUserSkillId(int userSkillId) {
        this.userSkillId = userSkillId;
    }

    public void setVoiceIntroduction(String voiceIntroduction) {
        this.voiceIntroduction = voiceIntroduction;
    }

    public void setVoiceSeconds(int voiceSeconds) {
        this.voiceSeconds = voiceSeconds;
    }
}
