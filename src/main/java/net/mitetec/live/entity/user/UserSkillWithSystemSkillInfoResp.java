/*
 * Holds the values of one user-skill record, including price level, price factor, discounted
 * price, order count, voice fields and coupon flags. Alongside them it keeps the skill's name,
 * level text, icons and several image strings. It is a mutable object with one getter and one
 * setter per field and no logic. Each getter returns its field exactly as set, and fields never
 * assigned keep Java defaults (0, 0.0, false or null). Nothing in the class links one field to
 * another, so consistency between the values is left to whoever fills them.
 */
package net.mitetec.live.entity.user;

public class UserSkillWithSystemSkillInfoResp {
    /**
     * Three image strings stored independently. Unlike getAvatar in UserSkillDetailResp, none of
     * them falls back to another when null or empty.
     */
    private String bgImageLarge, bgImageSmall;
    private String bgImageUserDetail;
    /**
     * Declared double, which matches UserSkillDetailResp but not the int field of the same name in
     * UserSkill.
     */
    private double currentPriceFactor;
    private int currentPriceLevel;
    private String exampleImage;
    private String icon;
    /**
     * priceAfterDiscount is taken as given, and this class does no price arithmetic with the level
     * or factor.
     */
    private int numberOfOrders, priceAfterDiscount;
    private String remark;
    private int skillId;
    private String skillImage;
    /**
     * skillLevel is a string kept beside the numeric skillLevelId. Nothing here keeps the two in
     * step.
     */
    private String skillLevel;
    private int skillLevelId;
    private String skillName;
    private String tagIcon;
    /**
     * type is a bare int, and this class attaches no meaning or range to it.
     */
    private int type;
    private String unit;
    /**
     * userSkillId is a separate value from skillId, and neither is derived from the other.
     */
    private int userSkillId;
    private String voiceIntroduction;
    private int voiceSeconds;
    /**
     * Both coupon flags default to false when never set.
     */
    private boolean supportCoupon50, supportCoupon80;

    public String getBgImageLarge() {
        return bgImageLarge;
    }

    public String getBgImageSmall() {
        return bgImageSmall;
    }

    public String getBgImageUserDetail() {
        return bgImageUserDetail;
    }

    public double getCurrentPriceFactor() {
        return currentPriceFactor;
    }

    public int getCurrentPriceLevel() {
        return currentPriceLevel;
    }

    public String getExampleImage() {
        return exampleImage;
    }

    public String getIcon() {
        return icon;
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

    public String getSkillImage() {
        return skillImage;
    }

    public String getSkillLevel() {
        return skillLevel;
    }

    public int getSkillLevelId() {
        return skillLevelId;
    }

    public String getSkillName() {
        return skillName;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public int getType() {
        return type;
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

    public boolean isSupportCoupon50() {
        return supportCoupon50;
    }

    public boolean isSupportCoupon80() {
        return supportCoupon80;
    }

    public void setBgImageLarge(String bgImageLarge) {
        this.bgImageLarge = bgImageLarge;
    }

    public void setBgImageSmall(String bgImageSmall) {
        this.bgImageSmall = bgImageSmall;
    }

    public void setBgImageUserDetail(String bgImageUserDetail) {
        this.bgImageUserDetail = bgImageUserDetail;
    }

    public void setCurrentPriceFactor(double currentPriceFactor) {
        this.currentPriceFactor = currentPriceFactor;
    }

    public void setCurrentPriceLevel(int currentPriceLevel) {
        this.currentPriceLevel = currentPriceLevel;
    }

    public void setExampleImage(String exampleImage) {
        this.exampleImage = exampleImage;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public void setSkillImage(String skillImage) {
        this.skillImage = skillImage;
    }

    public void setSkillLevel(String skillLevel) {
        this.skillLevel = skillLevel;
    }

    public void setSkillLevelId(int skillLevelId) {
        this.skillLevelId = skillLevelId;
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

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    public void setType(int type) {
        this.type = type;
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
