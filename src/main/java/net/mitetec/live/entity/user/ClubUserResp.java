/*
 * Carries a club member's profile and club membership as a flat bean: identity and display fields,
 * the club code and name, a manager id, status codes and a list of active dress-ups. Getters and
 * setters only copy fields, with no validation or conversion, so the times and the proportion stay
 * as the strings they were given. The boolean properties use is-getters, so their bean property
 * names are agreeJoinClub and clubManager.
 */
package net.mitetec.live.entity.user;

import java.util.List;

public class ClubUserResp {
    public int getAge() {
        return age;
    }

    /**
     * Returns the list reference itself, so changes a caller makes to it show through this object,
     * and it is null until a list is set.
     */
    public List<AppUserActiveDressUpResp> getAppUserActiveDressUpResps() {
        return appUserActiveDressUpResps;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getClubCode() {
        return clubCode;
    }

    public String getClubName() {
        return clubName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDefaultProportion() {
        return defaultProportion;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public int getManagerUserId() {
        return managerUserId;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNobilityLevel() {
        return nobilityLevel;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public int getUserCode() {
        return userCode;
    }

    public int getUserId() {
        return userId;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public boolean isAgreeJoinClub() {
        return agreeJoinClub;
    }

    public boolean isClubManager() {
        return clubManager;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAgreeJoinClub(boolean agreeJoinClub) {
        this.agreeJoinClub = agreeJoinClub;
    }

    public void setAppUserActiveDressUpResps(List<AppUserActiveDressUpResp> appUserActiveDressUpResps) {
        this.appUserActiveDressUpResps = appUserActiveDressUpResps;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setClubCode(String clubCode) {
        this.clubCode = clubCode;
    }

    public void setClubManager(boolean clubManager) {
        this.clubManager = clubManager;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDefaultProportion(String defaultProportion) {
        this.defaultProportion = defaultProportion;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setManagerUserId(int managerUserId) {
        this.managerUserId = managerUserId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNobilityLevel(int nobilityLevel) {
        this.nobilityLevel = nobilityLevel;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    private int age;
    private boolean agreeJoinClub;
    private List<AppUserActiveDressUpResp> appUserActiveDressUpResps;
    private String avatar;
    private String clubCode;
    private boolean clubManager;
    private String clubName;
    /**
     * Both times are kept as text, so any parsing or formatting is left to the code that reads
     * them.
     */
    private String createdTime;
    /**
     * Kept as a String rather than a number, so any arithmetic on it needs parsing first, and an
     * unset value reads as null.
     */
    private String defaultProportion;
    private String loginTime;
    /**
     * Held apart from clubManager, and nothing here checks that clubManager matches whether userId
     * equals this id.
     */
    private int managerUserId;
    private String nickname;
    private int nobilityLevel;
    /**
     * Sex, status and the two level values are raw int codes that read 0 when never set.
     */
    private int sex;
    private int status;
    private int userCode;
    private int userId;
    private int vipLevel;
}
