/*
 * Plain data holder for a video-chat user: avatar and animated avatar, id, nickname, sex, two
 * numeric codes and a video price. Each field has its own getter and setter, and none of them
 * validates or converts the value.
 */
package net.mitetec.live.entity.user;

/**
 * Int fields start at 0 and String fields at null until set, so an id or price of 0 may only mean
 * the value was never filled in.
 */
public class VChatUserInfo {

    /**
     * 头像
     */
    private String avatar;

    /**
     * 动态头像
     */
    private String gifAvatar;

    /**
     * 用户id
     */
    private int id;

    /**
     * 昵称
     */
    private String nickname;

    /**
     * 性别
     */
    private int sex;

    /**
     * Has no description, unlike userShowCode below. The two are separate ints and no accessor
     * keeps them in step.
     */
    private int userCode;

    /**
     * 用户码
     */
    private int userShowCode;

    /**
     * 视频价格
     */
    private int videoPrice;

    public String getAvatar() {
        return avatar;
    }

    public String getGifAvatar() {
        return gifAvatar;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public int getUserCode() {
        return userCode;
    }

    public int getUserShowCode() {
        return userShowCode;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserShowCode(int userShowCode) {
        this.userShowCode = userShowCode;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }
}
