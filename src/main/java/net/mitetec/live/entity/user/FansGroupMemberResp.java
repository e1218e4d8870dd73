/*
 * Describes one member of a fan group: profile data (age, sex, avatar, nickname), the fan-group
 * experience, level and nameplate, nobility and vip levels, identifiers, and the list of active
 * dress-ups. The field names match the keys in the sample comment. Every accessor reads or writes
 * its field unchanged.
 */
package net.mitetec.live.entity.user;

import java.util.List;

/**
 * 粉丝团的成员
 */
public class FansGroupMemberResp {


    /**
     * age : 24
     * avatar :
     * experience : 6
     * hideInfo : true
     * level : 1
     * nameplate : 1
     * nickname : dfd
     * nobilityLevel : 1
     * sex : 1
     * userCode : 12
     * userDressUps : []
     * userId : 9
     * userShowCode : 9
     * vipLevel : 2
     */

    private int age;
    /**
     * The sample shows this blank. Unlike FansGroupDetail, nothing here maps it through
     * ImageUrlConfig.
     */
    private String avatar;
    private int experience;
    /**
     * This flag is stored only. No getter here blanks other fields when it is true.
     */
    private boolean hideInfo;
    private int level;
    private int nameplate;
    private String nickname;
    private int nobilityLevel;
    /**
     * This is an int code, 1 in the sample. Its values are not defined in this class.
     */
    private int sex;
    /**
     * userCode, userId and userShowCode are three separate ints. The sample gives 12, 9 and 9, so
     * none can be derived from another.
     */
    private int userCode;
    /**
     * The sample shows an empty array. The getter returns the held reference, which may be empty
     * or null.
     */
    private List<AppUserActiveDressUpResp> userDressUps;
    private int userId;
    private int userShowCode;
    private int vipLevel;

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getExperience() {
        return experience;
    }

    public int getLevel() {
        return level;
    }

    public int getNameplate() {
        return nameplate;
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

    public int getUserCode() {
        return userCode;
    }

    public List<AppUserActiveDressUpResp> getUserDressUps() {
        return userDressUps;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserShowCode() {
        return userShowCode;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    /**
     * This returns hideInfo as stored.
     */
    public boolean isHideInfo() {
        return hideInfo;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public void setHideInfo(boolean hideInfo) {
        this.hideInfo = hideInfo;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNameplate(int nameplate) {
        this.nameplate = nameplate;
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

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserDressUps(List<AppUserActiveDressUpResp> userDressUps) {
        this.userDressUps = userDressUps;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserShowCode(int userShowCode) {
        this.userShowCode = userShowCode;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
