/*
 * Holds one user's public profile as plain data: avatar and animated avatar strings, nickname,
 * signature, sex, age and birthday, VIP and nobility levels, and three numeric identifiers. Each
 * accessor reads or writes one field without validation, so unset ints read 0 and unset strings
 * read null.
 */
package net.mitetec.live.entity;

public class UserProductInfo {

    /**
     * age is stored on its own and never derived from birthday. setAge and setBirthday do not
     * update each other, so the two values can disagree.
     */
    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * gifAvatar and avatar are independent fields, and nothing here falls back from one to the
     * other when either is null.
     */
    public String getGifAvatar() {
        return gifAvatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNobilityLevel() {
        return nobilityLevel;
    }

    /**
     * sex is a bare int with no mapping in this class, so 0 serves both as the unset value and as
     * whatever 0 means to the reader.
     */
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

    private int age;
    private String avatar;
    private String birthday;
    private String gifAvatar;
    private String nickname;
    private int nobilityLevel;
    private int sex;
    private String signature;
    /**
     * userId, userCode and userShowCode are three separate ints, and this class keeps no link
     * between them.
     */
    private int userCode;
    private int userId;
    private int userShowCode;
    private int vipLevel;
}
