/*
 * Describes the user in a seat: identifiers, profile fields, mute and hideName flags, voice-change
 * settings and a list of active dress-up entries. Every field is read and written through plain
 * accessors except the avatar. Its getter chooses between gifAvatar and avatar and passes the
 * choice through ImageUrlConfig.getGlobalUrl before returning it.
 */
package net.mitetec.live.entity.chatroom;

import android.text.TextUtils;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.AppUserActiveDressUpResp;

public class SeatUserInfoResp {
    /**
     * 座位序号
     */
    private int seatSeq;
    /**
     * 系统用户Id
     */
    private int id;
    /**
     * 展示用户id
     */
    private int userCode;
    /**
     * 出生日期
     */
    private String birthday;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 头像
     */
    private String avatar;


    private String gifAvatar;
    /**
     * 签名
     */
    private String signature;

    /**
     * 等级
     */
    private int vipLevel;
    /**
     * 性别
     */
    private int sex;

    private int nobilityLevel;

    private int age;
    /**
     * 座位状态  是否被禁言，true 表示被禁言 反之为 false
     */
    private boolean muted;
    /**
     * 是否隐藏自己身份
     */
    private boolean hideName;

    /**
     * 用户变声类型
     */
    private int talkType;
    /**
     * 用户是否开启变声
     */
    private boolean changeVoice;
    /**
     * 穿戴信息
     */
    private List<AppUserActiveDressUpResp> userDressUps;

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        // A non-empty gifAvatar always wins, even when avatar is also set, and only gifAvatar is
        // converted. A null or empty gifAvatar falls back to avatar, which is converted whether or
        // not it is empty.
        if (!TextUtils.isEmpty(gifAvatar)) {
            return ImageUrlConfig.getGlobalUrl(gifAvatar);
        }
        return ImageUrlConfig.getGlobalUrl(avatar);
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Returns the raw stored value, without the URL conversion that getAvatar applies.
     */
    public String getGifAvatar() {
        return gifAvatar;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNobilityLevel() {
        return nobilityLevel;
    }

    public int getSeatSeq() {
        return seatSeq;
    }

    public int getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public int getTalkType() {
        return talkType;
    }

    public int getUserCode() {
        return userCode;
    }

    /**
     * Returns the list reference as stored, so it is null until set, and edits made by the caller
     * change this object's list.
     */
    public List<AppUserActiveDressUpResp> getUserDressUps() {
        return userDressUps;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public boolean isChangeVoice() {
        return changeVoice;
    }

    public boolean isHideName() {
        return hideName;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Stores the value as given, so getAvatar does not return what was set here: it may return the
     * converted gifAvatar instead, and otherwise returns this value after
     * ImageUrlConfig.getGlobalUrl.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChangeVoice(boolean changeVoice) {
        this.changeVoice = changeVoice;
    }

    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setHideName(boolean hideName) {
        this.hideName = hideName;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setSeatSeq(int seatSeq) {
        this.seatSeq = seatSeq;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTalkType(int talkType) {
        this.talkType = talkType;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserDressUps(List<AppUserActiveDressUpResp> userDressUps) {
        this.userDressUps = userDressUps;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
