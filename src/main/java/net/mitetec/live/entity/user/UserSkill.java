/*
 * Holds one user's skill entry as a mutable set of values, with one getter and one setter per
 * field and no logic between them. Nothing is computed, checked or converted, so whatever a setter
 * receives is exactly what the matching getter returns. Fields that are never set keep Java
 * defaults: 0 for ints, 0.0 for the double, false for booleans and null for strings. Times are
 * kept as strings rather than parsed dates, so this class neither orders nor formats them.
 */
package net.mitetec.live.entity.user;

public class UserSkill {
    /**
     * Four independent int scores that are never combined here. A score that was never set reads
     * as 0, which cannot be told apart from a real zero.
     */
    private int activityScore, allureScore, heartbeatScore, marketScore;
    /**
     * Four numbered tone slots are held as separate strings, not a list. An unused slot stays
     * null, so callers have to test each slot on its own.
     */
    private String auxiliaryTone1, auxiliaryTone2, auxiliaryTone3, auxiliaryTone4;
    private String bestCompanion;
    /**
     * Both times are plain strings. recommended_time is the only field with an underscore, and its
     * getter and setter keep that spelling as getRecommended_time and setRecommended_time.
     */
    private String createdTime, recommended_time;
    /**
     * Declared int here, while UserSkillDetailResp and UserSkillWithSystemSkillInfoResp declare
     * currentPriceFactor as double. Copying from either of those into this class needs an explicit
     * cast, which drops the fraction: (int) 1.5 gives 1.
     */
    private int currentPriceFactor;
    /**
     * No relation to maxPriceLevel is enforced, so a current level above the maximum is stored
     * exactly as given.
     */
    private int currentPriceLevel;
    private String gameScreenshot;
    private String voiceIntroduction;
    /**
     * recommended is an int, not a boolean, so this class does not limit it to two states.
     */
    private int id, recommended;
    private String mainTone;
    private int maxPriceLevel, skillLevelId, skillType;
    private String name, reason, remark;
    /**
     * Counts and price are plain ints with no range check, so negative values are kept as given.
     */
    private int numberOfComments, numberOfOrders, price;
    /**
     * score is the only floating-point field in this class and reads 0.0 until set.
     */
    private double score;
    private int skillId, userId;
    private int status;
    private int statusEdit;
    /**
     * Two independent flags that both default to false. Nothing here stops both from being true at
     * once.
     */
    private boolean supportCoupon50, supportCoupon80;
    private String unit;
    /**
     * voiceSeconds is set on its own and is not computed from voiceIntroduction, so the two values
     * change independently.
     */
    private int voiceSeconds;

    public int getActivityScore() {
        return activityScore;
    }

    public int getAllureScore() {
        return allureScore;
    }

    public String getAuxiliaryTone1() {
        return auxiliaryTone1;
    }

    public String getAuxiliaryTone2() {
        return auxiliaryTone2;
    }

    public String getAuxiliaryTone3() {
        return auxiliaryTone3;
    }

    public String getAuxiliaryTone4() {
        return auxiliaryTone4;
    }

    public String getBestCompanion() {
        return bestCompanion;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getCurrentPriceFactor() {
        return currentPriceFactor;
    }

    public int getCurrentPriceLevel() {
        return currentPriceLevel;
    }

    public String getGameScreenshot() {
        return gameScreenshot;
    }

    public int getHeartbeatScore() {
        return heartbeatScore;
    }

    public int getId() {
        return id;
    }

    public String getMainTone() {
        return mainTone;
    }

    public int getMarketScore() {
        return marketScore;
    }

    public int getMaxPriceLevel() {
        return maxPriceLevel;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfComments() {
        return numberOfComments;
    }

    public int getNumberOfOrders() {
        return numberOfOrders;
    }

    public int getPrice() {
        return price;
    }

    public String getReason() {
        return reason;
    }

    public int getRecommended() {
        return recommended;
    }

    /**
     * Returns the underscore-named field as stored; no camelCase accessor exists for it.
     */
    public String getRecommended_time() {
        return recommended_time;
    }

    public String getRemark() {
        return remark;
    }

    public double getScore() {
        return score;
    }

    public int getSkillId() {
        return skillId;
    }

    public int getSkillLevelId() {
        return skillLevelId;
    }

    public int getSkillType() {
        return skillType;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusEdit() {
        return statusEdit;
    }

    public String getUnit() {
        return unit;
    }

    public int getUserId() {
        return userId;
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

    public void setActivityScore(int activityScore) {
        this.activityScore = activityScore;
    }

    public void setAllureScore(int allureScore) {
        this.allureScore = allureScore;
    }

    public void setAuxiliaryTone1(String auxiliaryTone1) {
        this.auxiliaryTone1 = auxiliaryTone1;
    }

    public void setAuxiliaryTone2(String auxiliaryTone2) {
        this.auxiliaryTone2 = auxiliaryTone2;
    }

    public void setAuxiliaryTone3(String auxiliaryTone3) {
        this.auxiliaryTone3 = auxiliaryTone3;
    }

    public void setAuxiliaryTone4(String auxiliaryTone4) {
        this.auxiliaryTone4 = auxiliaryTone4;
    }

    public void setBestCompanion(String bestCompanion) {
        this.bestCompanion = bestCompanion;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Accepts only an int, so a double factor taken from the response classes must be narrowed
     * before this call.
     */
    public void setCurrentPriceFactor(int currentPriceFactor) {
        this.currentPriceFactor = currentPriceFactor;
    }

    public void setCurrentPriceLevel(int currentPriceLevel) {
        this.currentPriceLevel = currentPriceLevel;
    }

    public void setGameScreenshot(String gameScreenshot) {
        this.gameScreenshot = gameScreenshot;
    }

    public void setHeartbeatScore(int heartbeatScore) {
        this.heartbeatScore = heartbeatScore;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMainTone(String mainTone) {
        this.mainTone = mainTone;
    }

    public void setMarketScore(int marketScore) {
        this.marketScore = marketScore;
    }

    public void setMaxPriceLevel(int maxPriceLevel) {
        this.maxPriceLevel = maxPriceLevel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfComments(int numberOfComments) {
        this.numberOfComments = numberOfComments;
    }

    public void setNumberOfOrders(int numberOfOrders) {
        this.numberOfOrders = numberOfOrders;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRecommended(int recommended) {
        this.recommended = recommended;
    }

    public void setRecommended_time(String recommended_time) {
        this.recommended_time = recommended_time;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public void setSkillLevelId(int skillLevelId) {
        this.skillLevelId = skillLevelId;
    }

    public void setSkillType(int skillType) {
        this.skillType = skillType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusEdit(int statusEdit) {
        this.statusEdit = statusEdit;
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

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVoiceIntroduction(String voiceIntroduction) {
        this.voiceIntroduction = voiceIntroduction;
    }

    public void setVoiceSeconds(int voiceSeconds) {
        this.voiceSeconds = voiceSeconds;
    }
}
