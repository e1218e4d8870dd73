/*
 * Carries a user's profile alongside a diamond amount: ids, two display codes, avatar fields, age,
 * birthday, nobility and VIP levels, and active dress-ups. Every accessor copies its field without
 * checks or conversion.
 */
package net.mitetec.live.entity.user;

import java.util.List;

public class DiamondTransferVerifyResp {
    public int getAge() {
        return age;
    }

    /**
     * Unlike CommentListResp, this getter never looks at gifAvatar, so callers that want the
     * animated avatar must read getGifAvatar and choose between the two themselves.
     */
    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Stored as a double here, while DiamondRecordResp keeps its diamond amount as a String, so
     * values moved between the two need conversion.
     */
    public double getDiamond() {
        return diamond;
    }

    public String getGifAvatar() {
        return gifAvatar;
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

    /**
     * Returns the stored list reference, which is null until a list is set.
     */
    public List<AppUserActiveDressUpResp> getUserDressUps() {
        return userDressUps;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * A second int code kept apart from userCode; nothing here ties the two together, and both
     * read 0 until set.
     */
    public int getUserShowCode() {
        return userShowCode;
    }

    public int getVipLevel() {
        return vipLevel;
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

    public void setDiamond(double diamond) {
        this.diamond = diamond;
    }

    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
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

    private int age;
    private String avatar;
    private String birthday;
    private double diamond;
    private String gifAvatar;
    private String nickname;
    private int nobilityLevel;
    private int sex;
    private int userCode;
    private List<AppUserActiveDressUpResp> userDressUps;
    private int userId;
    private int userShowCode;
    private int vipLevel;
}
