/*
 * Holds one user's profile and award details for a blind-box entry: identity numbers, nickname,
 * avatars, signature, levels, sex, age and a change count. Numeric fields default to 0 and strings
 * to null when never set, so a level of 0 cannot be told apart from a missing one.
 */
package net.mitetec.live.entity;

public class BlindBoxAwardResp {
    private int age;
    private String avatar;
    /**
     * birthday and createdTime are raw strings; no date parsing happens here, so their format is
     * whatever was stored.
     */
    private String birthday;
    private int changeNumber;
    private String createdTime;
    private String description;
    /**
     * diamond is a String while the other counts are ints, so a caller doing arithmetic must parse
     * it and handle null or non-numeric text itself.
     */
    private String diamond;
    /**
     * gifAvatar is a second avatar string beside avatar; the two are set separately and neither
     * falls back to the other.
     */
    private String gifAvatar;
    private String nickname;
    private int nobilityLevel;
    private int sex;
    private String signature;
    /**
     * userCode, userId and userShowCode are three separate ints, each with its own setter; none is
     * computed from another.
     */
    private int userCode;
    private int userId;
    private int userShowCode;
    private int vipLevel;

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getChangeNumber() {
        return changeNumber;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDescription() {
        return description;
    }

    public String getDiamond() {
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

    public String getSignature() {
        return signature;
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

    public void setChangeNumber(int changeNumber) {
        this.changeNumber = changeNumber;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiamond(String diamond) {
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

    public void setSignature(String signature) {
        this.signature = signature;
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

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
