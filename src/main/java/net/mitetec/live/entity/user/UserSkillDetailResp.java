/*
 * Carries the detail view of one user's skill together with that user's profile values, as a
 * mutable object with a getter and setter for each field. getAvatar is the only accessor with
 * logic. It prefers a non-empty gifAvatar, passed through ImageUrlConfig.getGlobalUrl, and
 * otherwise falls back to the stored avatar. Every other getter returns its field exactly as set,
 * and fields never assigned keep Java defaults (0, 0.0, false, null). The dress-up list is held by
 * reference, so it stays shared with whoever set it.
 */
package net.mitetec.live.entity.user;

import android.text.TextUtils;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;

public class UserSkillDetailResp {
    private int activityScore, allureScore, heartbeatScore, marketScore;
    private int age, cityId;
    private String auxiliaryTone1, auxiliaryTone2, auxiliaryTone3, auxiliaryTone4;
    /**
     * No getter returns this value unconditionally. getAvatar reaches it only when gifAvatar is
     * null or empty.
     */
    private String avatar;
    private String bestCompanion;
    private String city;
    /**
     * Declared double here, unlike the int field of the same name in UserSkill.
     */
    private double currentPriceFactor;
    private int currentPriceLevel, followerCount;
    private String gameScreenshot, voiceIntroduction;
    /**
     * Takes priority over avatar in getAvatar whenever it is non-empty. getGifAvatar still returns
     * it untransformed, without getGlobalUrl.
     */
    private String gifAvatar;
    private int maxPriceLevel;
    /**
     * mainToneTag is set separately and is never derived from mainTone.
     */
    private String mainTone, mainToneTag;
    private String nickname;
    private int nobilityLevel, vipLevel;
    /**
     * priceAfterDiscount is stored as supplied. No discount is computed here from price level,
     * price factor or the coupon flags.
     */
    private int numberOfOrders, priceAfterDiscount;
    private int sex;
    private int skillLevelId, skillId;
    private String skillName, skillLevelName;
    private String remark, signature;
    private double score;
    /**
     * userSkillId, skillId and userId are separate values, and none is derived from another.
     */
    private int userId, userSkillId, userCode;
    private String unit;
    /**
     * Null until set. The setter keeps the caller's list reference, so later changes to that list
     * show through getUserDressUps.
     */
    private List<AppUserActiveDressUpResp> userDressUps;
    private boolean supportCoupon50, supportCoupon80;
    private int voiceSeconds;
    /**
     * These three flags default to false, so a value that was never set reads the same as an
     * explicit false.
     */
    private boolean followed;
    private boolean online;
    private boolean canDispatch;

    public int getActivityScore() {
        return activityScore;
    }

    public int getAge() {
        return age;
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

    /**
     * Uses TextUtils.isEmpty, which treats both null and "" as empty. For example, with gifAvatar
     * null and avatar "a.png" the result is "a.png". With gifAvatar "b.gif" the result is
     * ImageUrlConfig.getGlobalUrl("b.gif"), whatever avatar holds. A gifAvatar of a single space
     * is non-empty, so it also takes the getGlobalUrl branch. Because it calls
     * android.text.TextUtils, this method needs the Android framework at run time.
     */
    public String getAvatar() {
        if (!TextUtils.isEmpty(gifAvatar)) {
            return ImageUrlConfig.getGlobalUrl(gifAvatar);
        }
        // The fallback returns avatar unchanged, without getGlobalUrl. The two branches can
        // therefore yield differently formed strings.
        return avatar;
    }

    public String getBestCompanion() {
        return bestCompanion;
    }

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public double getCurrentPriceFactor() {
        return currentPriceFactor;
    }

    public int getCurrentPriceLevel() {
        return currentPriceLevel;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public String getGameScreenshot() {
        return gameScreenshot;
    }

    public String getGifAvatar() {
        return gifAvatar;
    }

    public int getHeartbeatScore() {
        return heartbeatScore;
    }

    public String getMainTone() {
        return mainTone;
    }

    public String getMainToneTag() {
        return mainToneTag;
    }

    public int getMarketScore() {
        return marketScore;
    }

    public int getMaxPriceLevel() {
        return maxPriceLevel;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNobilityLevel() {
        return nobilityLevel;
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

    public double getScore() {
        return score;
    }

    public int getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public int getSkillId() {
        return skillId;
    }

    public int getSkillLevelId() {
        return skillLevelId;
    }

    public String getSkillLevelName() {
        return skillLevelName;
    }

    public String getSkillName() {
        return skillName;
    }

    public String getUnit() {
        return unit;
    }

    public int getUserCode() {
        return userCode;
    }

    /**
     * Returns the same list object that was set, not a copy, or null if no list was ever set.
     */
    public List<AppUserActiveDressUpResp> getUserDressUps() {
        return userDressUps;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserSkillId() {
        return userSkillId;
    }

    public int getVipLevel() {
        return vipLevel;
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

    public boolean isFollowed() {
        return followed;
    }

    public boolean isOnline() {
        return online;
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

    public void setAge(int age) {
        this.age = age;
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

    /**
     * While gifAvatar is non-empty, a value set here does not show through getAvatar.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBestCompanion(String bestCompanion) {
        this.bestCompanion = bestCompanion;
    }

    public void setCanDispatch(boolean canDispatch) {
        this.canDispatch = canDispatch;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCurrentPriceFactor(double currentPriceFactor) {
        this.currentPriceFactor = currentPriceFactor;
    }

    public void setCurrentPriceLevel(int currentPriceLevel) {
        this.currentPriceLevel = currentPriceLevel;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public void setGameScreenshot(String gameScreenshot) {
        this.gameScreenshot = gameScreenshot;
    }

    /**
     * Setting null or "" makes getAvatar fall back to avatar again.
     */
    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setHeartbeatScore(int heartbeatScore) {
        this.heartbeatScore = heartbeatScore;
    }

    public void setMainTone(String mainTone) {
        this.mainTone = mainTone;
    }

    public void setMainToneTag(String mainToneTag) {
        this.mainToneTag = mainToneTag;
    }

    public void setMarketScore(int marketScore) {
        this.marketScore = marketScore;
    }

    public void setMaxPriceLevel(int maxPriceLevel) {
        this.maxPriceLevel = maxPriceLevel;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNobilityLevel(int nobilityLevel) {
        this.nobilityLevel = nobilityLevel;
    }

    public void setNumberOfOrders(int numberOfOrders) {
        this.numberOfOrders = numberOfOrders;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setPriceAfterDiscount(int priceAfterDiscount) {
        this.priceAfterDiscount = priceAfterDiscount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public void setSkillLevelId(int skillLevelId) {
        this.skillLevelId = skillLevelId;
    }

    public void setSkillLevelName(String skillLevelName) {
        this.skillLevelName = skillLevelName;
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

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserDressUps(List<AppUserActiveDressUpResp> userDressUps) {
        this.userDressUps = userDressUps;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserSkillId(int userSkillId) {
        this.userSkillId = userSkillId;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVoiceIntroduction(String voiceIntroduction) {
        this.voiceIntroduction = voiceIntroduction;
    }

    public void setVoiceSeconds(int voiceSeconds) {
        this.voiceSeconds = voiceSeconds;
    }
}
