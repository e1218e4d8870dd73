/*
 * Describes one recommended user for a skill: who they are, the skill and its level, order count,
 * discounted price and unit, and which coupon discounts apply. The only logic is in getAvatar,
 * which prefers the animated avatar. When gifAvatar is non-empty, it is passed through
 * ImageUrlConfig.getGlobalUrl; otherwise the plain avatar field is returned as stored. Because of
 * this, whenever gifAvatar is set, setAvatar has no effect on what getAvatar returns.
 */
package net.mitetec.live.entity.user;

import android.text.TextUtils;

import net.mitetec.live.common.ImageUrlConfig;

public class ListRecommendByUserSkillIdResp {
    /**用户头像 */
    private String avatar;

    /**当前价格级别ID */
    private int currentPriceLevel;

    /**
     * An animated avatar path. Any non-empty value here overrides avatar in getAvatar.
     */
    private String gifAvatar;

    /**用户昵称 */
    private String nickname;

    /**订单数量 */
    private int numberOfOrders;

    /**优惠后单价 */
    private int priceAfterDiscount;

    /**技能ID */
    private int skillId;

    /**技能级别名称 */
    private String skillLevelName;

    /**技能名称 */
    private String skillName;

    /**是否支持5折优惠券 */
    private boolean supportCoupon50;

    /**是否支持8折优惠券 */
    private boolean supportCoupon80;

    /**技能类型 1.演员 2.电站专属礼物 3.料理 4.听歌 一起 5.一起玩 6.直播密友 7.私教导师 */
    private int type;

    /**单位 元/次 元/盒 元/首 元/次 */
    private String unit;

    /**用户code */
    private int userCode;

    /**用户ID */
    private int userId;

    /**
     * A user code kept separate from userCode and userId. Nothing here converts between them.
     */
    private int userShowCode;

    /**用户技能ID */
    private int userSkillId;

    /**
     * TextUtils.isEmpty treats both null and an empty string as empty, so either case falls
     * through to avatar. For example, with gifAvatar "a.gif" and avatar "b.png", it returns
     * getGlobalUrl("a.gif"); with gifAvatar null, it returns "b.png" without running it through
     * getGlobalUrl.
     */
    public String getAvatar() {
        if (!TextUtils.isEmpty(gifAvatar)) {
            return ImageUrlConfig.getGlobalUrl(gifAvatar);
        }
        return avatar;
    }

    public int getCurrentPriceLevel() {
        return currentPriceLevel;
    }

    /**
     * Returns the raw gifAvatar value, not passed through getGlobalUrl, unlike the value getAvatar
     * returns.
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

    /**
     * The price is an int in the unit given by unit. No coupon discount is applied here; the two
     * coupon flags are only stored.
     */
    public int getPriceAfterDiscount() {
        return priceAfterDiscount;
    }

    public int getSkillId() {
        return skillId;
    }

    public String getSkillLevelName() {
        return skillLevelName;
    }

    public String getSkillName() {
        return skillName;
    }

    /**
     * The type is a raw code, as listed in the field note. Nothing here checks that it falls in
     * that range.
     */
    public int getType() {
        return type;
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

    public int getUserShowCode() {
        return userShowCode;
    }

    public int getUserSkillId() {
        return userSkillId;
    }

    /**
     * These coupon flags are independent, so both can be true at once. Choosing which coupon to
     * apply is left to the caller.
     */
    public boolean isSupportCoupon50() {
        return supportCoupon50;
    }

    public boolean isSupportCoupon80() {
        return supportCoupon80;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCurrentPriceLevel(int currentPriceLevel) {
        this.currentPriceLevel = currentPriceLevel;
    }

    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNumberOfOrders(int numberOfOrders) {
        this.numberOfOrders = numberOfOrders;
    }

    public void setPriceAfterDiscount(int priceAfterDiscount) {
        this.priceAfterDiscount = priceAfterDiscount;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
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

    public void setType(int type) {
        this.type = type;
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

    public void setUserShowCode(int userShowCode) {
        this.userShowCode = userShowCode;
    }

    public void setUserSkillId(int userSkillId) {
        this.userSkillId = userSkillId;
    }

}
