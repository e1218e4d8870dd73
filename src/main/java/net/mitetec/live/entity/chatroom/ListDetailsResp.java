/*
 * Holds one detail response as plain fields: user profile values such as age, avatar, nickname and
 * sex, a dress-up name with its images, a rank and value pair, a remaining time in both seconds
 * and text form, a paged rank list and a list of active dress-ups. Every member is a getter or
 * setter over a single field. No method derives, checks or links one field to another, so callers
 * must fill each field themselves.
 */
package net.mitetec.live.entity.chatroom;

import java.util.List;

import net.mitetec.live.entity.user.AppUserActiveDressUpResp;

public class ListDetailsResp {

    /**
     * Primitive fields start at 0 or false when the response never sets them, so a zero age, rank
     * or value cannot be told apart from an absent one.
     */
    private int age;
    private String avatar;
    private boolean anchor;
    private String dressUpName;
    private String dressUpImage;
    private String dressUpImageSvg;
    private String gifAvatar;
    /**
     * Set apart from leftTime; nothing here converts one into the other, so a caller that changes
     * one must update the other to keep them in agreement.
     */
    private int leftSeconds;
    private String leftTime;
    private int myRank;
    private int myValue;
    private String nickname;
    private boolean online;
    private int prettyCode;
    private String prettyCodeIcon;
    private int sex;
    /**
     * The setter stores the given PageInfo reference as is and the getter hands back that same
     * object, so changes made through either side are seen by the other; it stays null until set.
     */
    private PageInfo<AppUserInfoWithRankResp> rankList;
    /**
     * Kept by reference like rankList, and null rather than empty when never set.
     */
    private List<AppUserActiveDressUpResp> userDressUps;

    public int getAge() {
        return age;
    }

    /**
     * Returns the stored avatar only; unlike the nested user type in ListNotFollowedInRoomResp,
     * this getter does not fall back to gifAvatar, so a caller must read both fields to choose an
     * image.
     */
    public String getAvatar() {
        return avatar;
    }

    public String getDressUpImage() {
        return dressUpImage;
    }

    public String getDressUpImageSvg() {
        return dressUpImageSvg;
    }

    public String getDressUpName() {
        return dressUpName;
    }

    public String getGifAvatar() {
        return gifAvatar;
    }

    public int getLeftSeconds() {
        return leftSeconds;
    }

    public String getLeftTime() {
        return leftTime;
    }

    public int getMyRank() {
        return myRank;
    }

    public int getMyValue() {
        return myValue;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPrettyCode() {
        return prettyCode;
    }

    public String getPrettyCodeIcon() {
        return prettyCodeIcon;
    }

    public PageInfo<AppUserInfoWithRankResp> getRankList() {
        return rankList;
    }

    public int getSex() {
        return sex;
    }

    public List<AppUserActiveDressUpResp> getUserDressUps() {
        return userDressUps;
    }

    public boolean isAnchor() {
        return anchor;
    }

    public boolean isOnline() {
        return online;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDressUpImage(String dressUpImage) {
        this.dressUpImage = dressUpImage;
    }

    public void setDressUpImageSvg(String dressUpImageSvg) {
        this.dressUpImageSvg = dressUpImageSvg;
    }

    public void setDressUpName(String dressUpName) {
        this.dressUpName = dressUpName;
    }

    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setLeftSeconds(int leftSeconds) {
        this.leftSeconds = leftSeconds;
    }

    public void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
    }

    public void setMyRank(int myRank) {
        this.myRank = myRank;
    }

    public void setMyValue(int myValue) {
        this.myValue = myValue;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setPrettyCode(int prettyCode) {
        this.prettyCode = prettyCode;
    }

    public void setPrettyCodeIcon(String prettyCodeIcon) {
        this.prettyCodeIcon = prettyCodeIcon;
    }

    public void setRankList(PageInfo<AppUserInfoWithRankResp> rankList) {
        this.rankList = rankList;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserDressUps(List<AppUserActiveDressUpResp> userDressUps) {
        this.userDressUps = userDressUps;
    }
}
