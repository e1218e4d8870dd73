/*
 * Holds an OrderContentBean together with a reachMax flag. The outer class only stores and returns
 * those two values. The nested class holds per-user and pricing fields behind plain accessors.
 * getAvatar is the one method with logic: it picks between the two avatar fields and passes the
 * chosen non-empty value through ImageUrlConfig.getGlobalUrl. Nothing is validated and no call
 * order is required: reference fields stay null and primitives stay 0 or false until their setters
 * run.
 */
package net.mitetec.live.entity.message;

import android.text.TextUtils;

import net.mitetec.live.common.ImageUrlConfig;

public class ApplyGrabOrderResp {
    /**
     * Null until setOrderContent is called. The getter returns this same object reference, so
     * changes made through it show up here.
     */
    private OrderContentBean orderContent;
    /**
     * Defaults to false when never set, so a missing value reads the same as an explicit false.
     */
    private boolean reachMax;

    public OrderContentBean getOrderContent() {
        return orderContent;
    }

    public boolean isReachMax() {
        return reachMax;
    }

    public void setOrderContent(OrderContentBean orderContent) {
        this.orderContent = orderContent;
    }

    public void setReachMax(boolean reachMax) {
        this.reachMax = reachMax;
    }

    /**
     * A static nested class, so an instance can be created without an outer ApplyGrabOrderResp.
     */
    public static class OrderContentBean {
        private int currentPriceLevel;
        /**
         * Kept as a double with no rounding or range check. It sits beside currentPriceLevel, an
         * int that is likewise stored as given.
         */
        private double currentPriceFactor;
        private int userId;
        private int userCode;
        private String nickname;
        private String avatar;
        private String gifAvatar;
        private int sex;
        private int age;
        private String remark;
        private int userSkillId;
        private int vipLevel;
        private String voiceIntroduction;
        private String unit;
        private int numberOfOrders;
        /**
         * A double here, while TakeOrderDetailResp keeps score as an int and ChatOrderDetailResp
         * as a String, so values cannot move between these classes without conversion.
         */
        private double score;

        public int getAge() {
            return age;
        }

        // The animated avatar, when set, takes precedence over the static one.
        public String getAvatar() {
            // TextUtils.isEmpty treats null and zero-length strings alike, so a null or
            // zero-length gifAvatar falls through to the static avatar. A zero-length avatar is
            // then returned unchanged, so callers may get an empty string rather than null.
            if (!TextUtils.isEmpty(gifAvatar)) {
                return ImageUrlConfig.getGlobalUrl(gifAvatar);
            }
            // The static avatar also goes through ImageUrlConfig.getGlobalUrl when set, and this
            // returns null when neither field was set.
            return TextUtils.isEmpty(avatar) ? avatar : ImageUrlConfig.getGlobalUrl(avatar);
        }

        public double getCurrentPriceFactor() {
            return currentPriceFactor;
        }

        public int getCurrentPriceLevel() {
            return currentPriceLevel;
        }

        /**
         * Returns the stored value as is, without ImageUrlConfig.getGlobalUrl. Use getAvatar when
         * the getGlobalUrl form is wanted.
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

        public String getRemark() {
            return remark;
        }

        public double getScore() {
            return score;
        }

        public int getSex() {
            return sex;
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

        public int getVipLevel() {
            return vipLevel;
        }

        public String getVoiceIntroduction() {
            return voiceIntroduction;
        }

        public void setAge(int age) {
            this.age = age;
        }

        /**
         * Stored raw. getGlobalUrl is applied on each getAvatar call, not when the value is set.
         */
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCurrentPriceFactor(double currentPriceFactor) {
            this.currentPriceFactor = currentPriceFactor;
        }

        public void setCurrentPriceLevel(int currentPriceLevel) {
            this.currentPriceLevel = currentPriceLevel;
        }

        /**
         * Stored raw like avatar. A non-empty value here makes getAvatar ignore avatar entirely.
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

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public void setSex(int sex) {
            this.sex = sex;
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

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }

        public void setVoiceIntroduction(String voiceIntroduction) {
            this.voiceIntroduction = voiceIntroduction;
        }
    }
}
