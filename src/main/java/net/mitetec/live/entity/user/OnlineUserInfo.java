/*
 * Holds one user's values as a mutable bean, including a list of AppUserActiveDressUpResp entries,
 * with a getter and setter for each field and no other logic. Unset strings and the list are null,
 * ints are 0 and greeted is false.
 */
package net.mitetec.live.entity.user;

import java.util.List;

public class OnlineUserInfo {

    private int age;
    private String avatar;
    /**
     * birthday is kept as raw text and age as a separate int, and neither is derived from the
     * other here.
     */
    private String birthday;
    private String gifAvatar;
    private boolean greeted;
    private String nickname;
    private int nobilityLevel;
    /**
     * sex is an int code with no range check, so the setter accepts any value.
     */
    private int sex;
    private int userCode;
    /**
     * The list is held by reference: getUserDressUps returns the same instance the setter
     * received, so changes made through either side show up in the other. A null list stays null
     * rather than empty.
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

    public String getBirthday() {
        return birthday;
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

    public boolean isGreeted() {
        return greeted;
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

    public void setGreeted(boolean greeted) {
        this.greeted = greeted;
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
