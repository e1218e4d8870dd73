/*
 * Holds one snapshot of a user's personal-centre data: follower, following, friend and visitor
 * counts, balances, privacy and notification switches, verification and profile-completion state,
 * and a list of recently visited rooms. It is a plain mutable bean with no logic. Each field has
 * one getter and one setter that read or write it directly with no checks, so values stay exactly
 * as set. Fields that are never set keep Java defaults (0, 0.0, false or null), which look the
 * same as a real zero, false or absent value.
 */
package net.mitetec.live.entity.user;

import java.util.List;

/**
 * @desc 个人中心信息
 */
public class MyStatisticResp {

    /**
     * Every boolean field starts false, so an instance filled only in part reports each switch as
     * off and each verification as not done.
     */
    private boolean callSwitch;
    private boolean canDispatch;
    /**
     * The four count fields are independent ints: nothing stops a negative value, and countFriend
     * is not derived from countFollower or countFollowing.
     */
    private int countFollower;
    private int countFollowing;
    private int countFriend;
    private int countLatestVisitor;
    /**
     * diamond and todayDiamond are doubles and keep fractions such as 12.5, while gold and
     * hutaoCoin are ints. Code that sums or compares these must convert explicitly rather than mix
     * the two types.
     */
    private double diamond;
    /**
     * Plain int with no range check; it reads 0 when never set.
     */
    private int extraNameplateSlot;
    /**
     * Stored as an int, so an unset code reads as 0 and cannot be told apart from a real 0.
     */
    private int familyCode;
    private int gold;
    /**
     * Kept as an int, not a boolean, so callers compare it with numbers; it is 0 when never set.
     */
    private int hasCanReceiveReward;
    private boolean hasPwd;
    private boolean hideFootprint;
    private boolean hideInfo;
    private boolean hideInfoNobility;
    private int hutaoCoin;
    private boolean iccardBind;
    /**
     * idCardNumber, mobile and realName are stored as given and stay null until set, so check for
     * null before formatting them.
     */
    private String idCardNumber;
    private boolean invisibleChatroom;
    private boolean invisibleOnline;
    private boolean invisibleRoomInPersonalDetail;
    /**
     * The field is named isAnchor, but its accessors isAnchor() and setAnchor() follow the
     * JavaBeans boolean pattern for a property named anchor. Mapping by field name and mapping by
     * accessor therefore see different names.
     */
    private boolean isAnchor;
    private String mobile;
    private boolean newFollowerNotify;
    private int numberOfSharing;
    private boolean profileCompleted;
    private boolean profileSubmitCompleted;
    private boolean publisherLiveNotify;
    private String realName;
    private boolean realNameVerified;
    /**
     * Holds whatever list reference was passed in, and is null until set.
     */
    private List<ListRecentlyRoomResp> recentlyRooms;
    /**
     * Kept as an int code with no range check.
     */
    private int sex;
    private boolean teenType;
    private double todayDiamond;

    public int getCountFollower() {
        return countFollower;
    }

    public int getCountFollowing() {
        return countFollowing;
    }

    public int getCountFriend() {
        return countFriend;
    }

    public int getCountLatestVisitor() {
        return countLatestVisitor;
    }

    public double getDiamond() {
        return diamond;
    }

    public int getExtraNameplateSlot() {
        return extraNameplateSlot;
    }

    public int getFamilyCode() {
        return familyCode;
    }

    public int getGold() {
        return gold;
    }

    public int getHasCanReceiveReward() {
        return hasCanReceiveReward;
    }

    public int getHutaoCoin() {
        return hutaoCoin;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public int getNumberOfSharing() {
        return numberOfSharing;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this object's recentlyRooms.
     */
    public List<ListRecentlyRoomResp> getRecentlyRooms() {
        return recentlyRooms;
    }

    public int getSex() {
        return sex;
    }

    public double getTodayDiamond() {
        return todayDiamond;
    }

    /**
     * Reads the isAnchor field and pairs with setAnchor below, not with a setIsAnchor.
     */
    public boolean isAnchor() {
        return isAnchor;
    }

    public boolean isCallSwitch() {
        return callSwitch;
    }

    public boolean isCanDispatch() {
        return canDispatch;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }

    public boolean isHideFootprint() {
        return hideFootprint;
    }

    public boolean isHideInfo() {
        return hideInfo;
    }

    public boolean isHideInfoNobility() {
        return hideInfoNobility;
    }

    public boolean isIccardBind() {
        return iccardBind;
    }

    public boolean isInvisibleChatroom() {
        return invisibleChatroom;
    }

    public boolean isInvisibleOnline() {
        return invisibleOnline;
    }

    public boolean isInvisibleRoomInPersonalDetail() {
        return invisibleRoomInPersonalDetail;
    }

    public boolean isNewFollowerNotify() {
        return newFollowerNotify;
    }

    public boolean isProfileCompleted() {
        return profileCompleted;
    }

    public boolean isProfileSubmitCompleted() {
        return profileSubmitCompleted;
    }

    public boolean isPublisherLiveNotify() {
        return publisherLiveNotify;
    }

    public boolean isRealNameVerified() {
        return realNameVerified;
    }

    public boolean isTeenType() {
        return teenType;
    }

    /**
     * Writes the isAnchor field; the parameter drops the is prefix to match the accessor pair.
     */
    public void setAnchor(boolean anchor) {
        isAnchor = anchor;
    }

    public void setCallSwitch(boolean callSwitch) {
        this.callSwitch = callSwitch;
    }

    public void setCanDispatch(boolean canDispatch) {
        this.canDispatch = canDispatch;
    }

    public void setCountFollower(int countFollower) {
        this.countFollower = countFollower;
    }

    public void setCountFollowing(int countFollowing) {
        this.countFollowing = countFollowing;
    }

    public void setCountFriend(int countFriend) {
        this.countFriend = countFriend;
    }

    public void setCountLatestVisitor(int countLatestVisitor) {
        this.countLatestVisitor = countLatestVisitor;
    }

    public void setDiamond(double diamond) {
        this.diamond = diamond;
    }

    public void setExtraNameplateSlot(int extraNameplateSlot) {
        this.extraNameplateSlot = extraNameplateSlot;
    }

    public void setFamilyCode(int familyCode) {
        this.familyCode = familyCode;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setHasCanReceiveReward(int hasCanReceiveReward) {
        this.hasCanReceiveReward = hasCanReceiveReward;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    public void setHideFootprint(boolean hideFootprint) {
        this.hideFootprint = hideFootprint;
    }

    public void setHideInfo(boolean hideInfo) {
        this.hideInfo = hideInfo;
    }

    public void setHideInfoNobility(boolean hideInfoNobility) {
        this.hideInfoNobility = hideInfoNobility;
    }

    public void setHutaoCoin(int hutaoCoin) {
        this.hutaoCoin = hutaoCoin;
    }

    public void setIccardBind(boolean iccardBind) {
        this.iccardBind = iccardBind;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public void setInvisibleChatroom(boolean invisibleChatroom) {
        this.invisibleChatroom = invisibleChatroom;
    }

    public void setInvisibleOnline(boolean invisibleOnline) {
        this.invisibleOnline = invisibleOnline;
    }

    public void setInvisibleRoomInPersonalDetail(boolean invisibleRoomInPersonalDetail) {
        this.invisibleRoomInPersonalDetail = invisibleRoomInPersonalDetail;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNewFollowerNotify(boolean newFollowerNotify) {
        this.newFollowerNotify = newFollowerNotify;
    }

    public void setNumberOfSharing(int numberOfSharing) {
        this.numberOfSharing = numberOfSharing;
    }

    public void setProfileCompleted(boolean profileCompleted) {
        this.profileCompleted = profileCompleted;
    }

    public void setProfileSubmitCompleted(boolean profileSubmitCompleted) {
        this.profileSubmitCompleted = profileSubmitCompleted;
    }

    public void setPublisherLiveNotify(boolean publisherLiveNotify) {
        this.publisherLiveNotify = publisherLiveNotify;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealNameVerified(boolean realNameVerified) {
        this.realNameVerified = realNameVerified;
    }

    /**
     * Stores the reference without copying, so later changes the caller makes to the same list
     * show up here. Null is accepted, and getRecentlyRooms then returns null.
     */
    public void setRecentlyRooms(List<ListRecentlyRoomResp> recentlyRooms) {
        this.recentlyRooms = recentlyRooms;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTeenType(boolean teenType) {
        this.teenType = teenType;
    }

    public void setTodayDiamond(double todayDiamond) {
        this.todayDiamond = todayDiamond;
    }
}
