/*
 * Holds a user's basic profile as mutable fields read and written through accessors. Two getters
 * do more than return a field: getAvatar prefers gifAvatar over avatar and passes the chosen value
 * through ImageUrlConfig.getGlobalUrl, and getSignature turns null or empty into "". The charm
 * level object and the decoration and role lists are stored by reference. curRoomType and online
 * have getters but no setters.
 */
package net.mitetec.live.entity.user;

import android.text.TextUtils;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;

/**
 * 用户基本信息
 */
public class AppUserInfoBasic {
    private int age;  //年龄
    private String avatar;    //头像
    private String birthday;  //生日
    /**
     * Held by reference and null until set. Callers must check it before reading its fields.
     */
    private ClubUserCharmLevelInfo clubUserCharmLevel;  //魅力等级
    /**
     * Has a getter but no setter, so code that uses only this class's methods cannot change it
     * after creation.
     */
    private int curRoomType;  //当前房间类型
    private int fansGroupMembers; //粉丝团成员数量
    private String fansGroupName; //粉丝团名称
    private int fansGroupNameplate; //粉丝团铭牌
    private boolean followed; //是否关注
    /**
     * When non-empty, this takes priority over avatar in getAvatar.
     */
    private String gifAvatar; //gif头像
    private boolean hasFansGroup; //是否创建粉丝团
    /**
     * An int, not a boolean. It is stored and returned as given, with no mapping.
     */
    private int hideIdentity;   //是否隐藏身份
    private int id;   //用户id
    private String latestVisitTime;   //最近访问时间
    private String nickname;    //用户名称
    private int nobilityLevel;  //贵族等级
    /**
     * Only isOnline exists for this field, with no setter. Like curRoomType, it is read-only
     * through this class.
     */
    private boolean online; //是否在线
    private boolean muted; //是否被禁麦
    /**
     * The setter keeps the caller's list, not a copy, so later edits to that list show up here.
     */
    private List<Integer> roleIds;  //角色数组
    private int seatIndex;      //麦位
    private int sex;  //性别
    private String signature; //个签
    private int times;
    private int userCode;
    /**
     * Each element can build its own reduced JSON through simplePropertyJsonObject. The list
     * itself is stored by reference and is null until set.
     */
    private List<AppUserActiveDressUpResp> userDressUps; //可用装饰
    /**
     * A separate int from id and userCode. The class never converts between them.
     */
    private int userShowCode;   //对外显示的id

    private int vipLevel;   //会员等级

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        // A null or "" gifAvatar falls through to avatar. For example, gifAvatar "" with avatar
        // "a.png" returns getGlobalUrl("a.png").
        if (!TextUtils.isEmpty(gifAvatar)) {
            return ImageUrlConfig.getGlobalUrl(gifAvatar);
        }
        // avatar is passed on without a check, so a null here is handled only by getGlobalUrl.
        // setAvatar stores the raw value while this getter returns the converted one. Feeding
        // getAvatar into another instance's setAvatar therefore runs getGlobalUrl twice.
        return ImageUrlConfig.getGlobalUrl(avatar);
    }

    public String getBirthday() {
        return birthday;
    }

    public ClubUserCharmLevelInfo getClubUserCharmLevel() {
        return clubUserCharmLevel;
    }

    public int getCurRoomType() {
        return curRoomType;
    }

    public int getFansGroupMembers() {
        return fansGroupMembers;
    }

    public String getFansGroupName() {
        return fansGroupName;
    }

    public int getFansGroupNameplate() {
        return fansGroupNameplate;
    }

    /**
     * Returns the stored value unconverted, unlike getAvatar, which sends it through getGlobalUrl.
     */
    public String getGifAvatar() {
        return gifAvatar;
    }

    public int getHideIdentity() {
        return hideIdentity;
    }

    public int getId() {
        return id;
    }

    public String getLatestVisitTime() {
        return latestVisitTime;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNobilityLevel() {
        return nobilityLevel;
    }

    public List<Integer> getRoleIds() {
        return roleIds;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public int getSex() {
        return sex;
    }

    public String getSignature() {
        // Null and "" both come back as "", so callers can put the result into text without a null
        // check. The field itself still holds null, and no getter returns the raw value.
        if (TextUtils.isEmpty(signature)) return "";
        return signature;
    }

    public int getTimes() {
        return times;
    }

    public int getUserCode() {
        return userCode;
    }

    public List<AppUserActiveDressUpResp> getUserDressUps() {
        return userDressUps;
    }

    public int getUserShowCode() {
        return userShowCode;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public boolean isFollowed() {
        return followed;
    }

    public boolean isHasFansGroup() {
        return hasFansGroup;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isOnline() {
        return online;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setClubUserCharmLevel(ClubUserCharmLevelInfo clubUserCharmLevel) {
        this.clubUserCharmLevel = clubUserCharmLevel;
    }

    public void setFansGroupMembers(int fansGroupMembers) {
        this.fansGroupMembers = fansGroupMembers;
    }

    public void setFansGroupName(String fansGroupName) {
        this.fansGroupName = fansGroupName;
    }

    public void setFansGroupNameplate(int fansGroupNameplate) {
        this.fansGroupNameplate = fansGroupNameplate;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setHasFansGroup(boolean hasFansGroup) {
        this.hasFansGroup = hasFansGroup;
    }

    public void setHideIdentity(int hideIdentity) {
        this.hideIdentity = hideIdentity;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatestVisitTime(String latestVisitTime) {
        this.latestVisitTime = latestVisitTime;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNobilityLevel(int nobilityLevel) {
        this.nobilityLevel = nobilityLevel;
    }

    public void setRoleIds(List<Integer> roleIds) {
        this.roleIds = roleIds;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserDressUps(List<AppUserActiveDressUpResp> userDressUps) {
        this.userDressUps = userDressUps;
    }

    public void setUserShowCode(int userShowCode) {
        this.userShowCode = userShowCode;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
