/*
 * Holds one entry of a skill's user list: profile fields, pricing numbers, an order count, a
 * score, voiceIntroduction text and voiceSeconds, each with a getter and a setter. getAvatar is
 * the only derived value and prefers gifAvatar, run through ImageUrlConfig.getGlobalUrl, over the
 * raw avatar. currentPriceFactor and score are floats and the other numbers are ints. Unset fields
 * read 0, false or null.
 */
package net.mitetec.live.entity.plaza;

import android.text.TextUtils;

import net.mitetec.live.common.ImageUrlConfig;

/**
 * 获取一个技能下的用户列表的回复
 */
public class ListUserSkillBySkillResp {


    /**
     * avatar : string
     * beginner : true
     * city : string
     * cityId : 0
     * currentPriceFactor : 0
     * currentPriceLevel : 0
     * feeScale : 0
     * gifAvatar : string
     * nickname : string
     * numberOfOrders : 0
     * online : true
     * recommended : true
     * score : 0
     * skillLevelName : string
     * unit : string
     * userCode : 0
     * userId : 0
     * userSkillId : 0
     * voiceIntroduction : string
     * voiceSeconds : 0
     */

    private String avatar;
    private boolean beginner;
    private String city;
    private int cityId;
    /**
     * currentPriceFactor, currentPriceLevel and feeScale are stored independently. No price is
     * computed here, so combining them is left to callers.
     */
    private float currentPriceFactor;
    private int currentPriceLevel;
    private int feeScale;
    private String gifAvatar;
    private String nickname;
    private int numberOfOrders;
    private boolean online;
    private boolean recommended;
    /**
     * Kept as a float with no range check; a missing score reads 0.0.
     */
    private float score;
    private String skillLevelName;
    private String unit;
    private int userCode;
    private int userId;
    private int userSkillId;
    /**
     * voiceIntroduction may be set while voiceSeconds stays 0, because nothing here checks the two
     * together.
     */
    private String voiceIntroduction;
    private int voiceSeconds;

    /**
     * TextUtils.isEmpty is true for null and "", so both fall back to avatar. Example: gifAvatar
     * null with avatar "p.jpg" returns "p.jpg" as stored, while gifAvatar "q.gif" returns
     * getGlobalUrl("q.gif"). The avatar branch does not go through getGlobalUrl.
     */
    public String getAvatar() {
        if (!TextUtils.isEmpty(gifAvatar)) {
            return ImageUrlConfig.getGlobalUrl(gifAvatar);
        }
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public float getCurrentPriceFactor() {
        return currentPriceFactor;
    }

    public int getCurrentPriceLevel() {
        return currentPriceLevel;
    }

    public int getFeeScale() {
        return feeScale;
    }

    /**
     * Returns gifAvatar unchanged; getAvatar is where it is run through ImageUrlConfig.
     */
    public String getGifAvatar() {
        return gifAvatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNumberOfOrders() {
        return numberOfOrders;
    }

    public float getScore() {
        return score;
    }

    public String getSkillLevelName() {
        return skillLevelName;
    }

    public String getUnit() {
        return unit;
    }

    public int getUserCode() {
        return userCode;
    }

    public int getUserId() {
        return userId;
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

    /**
     * beginner, online and recommended read false until set.
     */
    public boolean isBeginner() {
        return beginner;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isRecommended() {
        return recommended;
    }

    /**
     * While gifAvatar is non-empty, a value set here has no effect on getAvatar.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBeginner(boolean beginner) {
        this.beginner = beginner;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCurrentPriceFactor(float currentPriceFactor) {
        this.currentPriceFactor = currentPriceFactor;
    }

    public void setCurrentPriceLevel(int currentPriceLevel) {
        this.currentPriceLevel = currentPriceLevel;
    }

    public void setFeeScale(int feeScale) {
        this.feeScale = feeScale;
    }

    /**
     * Setting null or "" here makes getAvatar return avatar again.
     */
    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNumberOfOrders(int numberOfOrders) {
        this.numberOfOrders = numberOfOrders;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setSkillLevelName(String skillLevelName) {
        this.skillLevelName = skillLevelName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserSkillId(int userSkillId) {
        this.userSkillId = userSkillId;
    }

    public void setVoiceIntroduction(String voiceIntroduction) {
        this.voiceIntroduction = voiceIntroduction;
    }

    /**
     * Any int is accepted, including negatives, and no unit conversion happens here.
     */
    public void setVoiceSeconds(int voiceSeconds) {
        this.voiceSeconds = voiceSeconds;
    }
}
