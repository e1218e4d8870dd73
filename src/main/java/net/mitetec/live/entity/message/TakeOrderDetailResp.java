/*
 * Holds one order's details with a user's profile fields, a list of AppUserActiveDressUpResp
 * entries and a dealType string. The fields largely mirror ChatOrderDetailResp, but this class
 * adds unit and dealType, lacks sex, age, remark, takeStatus and restTime, and keeps score as an
 * int. getAvatar is the only accessor with logic; every other one reads or writes a single field.
 * Unset fields read as null or 0.
 */
package net.mitetec.live.entity.message;

import android.text.TextUtils;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.AppUserActiveDressUpResp;

public class TakeOrderDetailResp {
    private int userCode;
    private int userId;
    /**
     * A separate int from userId; nothing here relates the two.
     */
    private int anchorUserId;
    private String roomId;
    private String nickname;
    private String avatar;
    private String gifAvatar;
    /**
     * Stored as given; no method combines it with unitGold or quantity.
     */
    private String unit;
    private int orderSource;
    private int anonType;
    private String orderType;
    private String orderNo;
    /**
     * gold, giveGold, unitGold, unitGiveGold and quantity are independent; nothing computes a
     * total from the per-unit values.
     */
    private int gold;
    private int giveGold;
    private int unitGold;
    private int unitGiveGold;
    private String timeScale;
    private int quantity;
    private String feeScale;
    private String serviceTime;
    /**
     * An unparsed String, like timeScale, feeScale and serviceTime; no date or number parsing
     * happens here.
     */
    private String createdTime;
    /**
     * An int here but a String in ChatOrderDetailResp, so score handling cannot be shared between
     * the two without conversion.
     */
    private int score;
    private String serviceDesc;
    private String orderDesc;
    /**
     * A bare int with no constants or range check in this class.
     */
    private int status;

    /**
     * Null until setUserDressUps runs. The setter stores the caller's list reference and the
     * getter returns it, so changes to that list show through here.
     */
    private List<AppUserActiveDressUpResp> userDressUps;
    /**
     * A free-form String with no constants or checks here, and null until set.
     */
    private String dealType;

    public int getAnchorUserId() {
        return anchorUserId;
    }

    public int getAnonType() {
        return anonType;
    }

    // The animated avatar, when set, takes precedence over the static one.
    public String getAvatar() {
        // A null or zero-length gifAvatar falls through to the static avatar.
        if (!TextUtils.isEmpty(gifAvatar)) {
            return ImageUrlConfig.getGlobalUrl(gifAvatar);
        }
        // The static avatar is returned as stored, without ImageUrlConfig.getGlobalUrl, and may be
        // null or empty.
        return avatar;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDealType() {
        return dealType;
    }

    public String getFeeScale() {
        return feeScale;
    }

    /**
     * Returns the raw stored value; only getAvatar applies getGlobalUrl.
     */
    public String getGifAvatar() {
        return gifAvatar;
    }

    public int getGiveGold() {
        return giveGold;
    }

    public int getGold() {
        return gold;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getScore() {
        return score;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTimeScale() {
        return timeScale;
    }

    public String getUnit() {
        return unit;
    }

    public int getUnitGiveGold() {
        return unitGiveGold;
    }

    public int getUnitGold() {
        return unitGold;
    }

    public int getUserCode() {
        return userCode;
    }

    /**
     * May return null when no list was set, so callers must check before iterating.
     */
    public List<AppUserActiveDressUpResp> getUserDressUps() {
        return userDressUps;
    }

    public int getUserId() {
        return userId;
    }

    public void setAnchorUserId(int anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public void setAnonType(int anonType) {
        this.anonType = anonType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public void setFeeScale(String feeScale) {
        this.feeScale = feeScale;
    }

    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setGiveGold(int giveGold) {
        this.giveGold = giveGold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeScale(String timeScale) {
        this.timeScale = timeScale;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitGiveGold(int unitGiveGold) {
        this.unitGiveGold = unitGiveGold;
    }

    public void setUnitGold(int unitGold) {
        this.unitGold = unitGold;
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
}
