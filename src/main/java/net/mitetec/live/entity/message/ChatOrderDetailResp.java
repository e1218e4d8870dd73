/*
 * Holds one order's details together with profile fields for a user and a list of
 * AppUserActiveDressUpResp entries. Every accessor except getAvatar reads or writes a single field
 * directly; getAvatar picks between gifAvatar and avatar. Nothing is validated or derived, and
 * setters may run in any order. Numeric fields read 0 and reference fields read null until set.
 */
package net.mitetec.live.entity.message;

import android.text.TextUtils;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.AppUserActiveDressUpResp;

public class ChatOrderDetailResp {
    private int userCode;
    private int userId;
    /**
     * A separate int from userId; nothing here relates the two or checks that they differ.
     */
    private int anchorUserId;
    /**
     * A String here, while DispatchOrderListResp keeps roomId as an int, so copying between them
     * needs conversion.
     */
    private String roomId;
    private String nickname;
    private int sex;
    private int age;
    private String avatar;
    private String gifAvatar;
    private int orderSource;
    private int anonType;
    private String orderType;
    private String orderNo;
    /**
     * gold and giveGold sit beside quantity and the per-unit unitGold and unitGiveGold. No method
     * computes one from another, so each returns whatever was last set.
     */
    private int gold;
    private int giveGold;
    private String timeScale;
    /**
     * timeScale, feeScale and serviceTime are kept as unparsed Strings; no arithmetic or parsing
     * happens in this class.
     */
    private String feeScale;
    private String serviceTime;
    private String remark;
    /**
     * An unparsed String; this class does no date parsing, formatting or comparison.
     */
    private String createdTime;
    /**
     * A String here, an int in TakeOrderDetailResp and a double in
     * ApplyGrabOrderResp.OrderContentBean.
     */
    private String score;
    /**
     * status and takeStatus are separate bare ints, with no constants or range checks in this
     * class.
     */
    private int status;
    private String orderDesc;
    private String serviceDesc;
    private int takeStatus;
    private int restTime;
    private int quantity;
    private int unitGold;
    private int unitGiveGold;

    /**
     * Null until setUserDressUps runs. The setter stores the caller's list reference and the
     * getter returns it, so later changes to that list show through here.
     */
    private List<AppUserActiveDressUpResp> userDressUps;

    public int getAge() {
        return age;
    }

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
        // Unlike ApplyGrabOrderResp.OrderContentBean, the static avatar is returned as stored,
        // without ImageUrlConfig.getGlobalUrl, and may be null or empty.
        return avatar;
    }

    public String getCreatedTime() {
        return createdTime;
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

    public String getRemark() {
        return remark;
    }

    public int getRestTime() {
        return restTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getScore() {
        return score;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public int getTakeStatus() {
        return takeStatus;
    }

    public String getTimeScale() {
        return timeScale;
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

    public void setAge(int age) {
        this.age = age;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTakeStatus(int takeStatus) {
        this.takeStatus = takeStatus;
    }

    public void setTimeScale(String timeScale) {
        this.timeScale = timeScale;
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
