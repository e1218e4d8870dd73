/*
 * Holds a lighter user profile than AppUserInfoDetail: identity codes, age, birthday, room ids,
 * sex, signature, levels, active dress-ups and two avatar paths. Accessors store and return fields
 * unchanged, except getAvatar, which derives its result from gifAvatar and avatar.
 */
package net.mitetec.live.entity.user;

import android.text.TextUtils;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;

public class AppUserInfoFriendly {

    private int age;
    private String avatar;
    /**
     * Both age and birthday are stored as given, and nothing here derives one from the other.
     */
    private String birthday;
    private int id;
    private String nickname;
    private int roomCode;
    private int roomId;
    private int sex;
    private String signature;
    private int userCode;
    private int vipLevel;
    private int nobilityLevel;
    /**
     * Same AppUserActiveDressUpResp element type as AppUserInfoDetail.userDressUps. The list
     * reference is stored and returned without copying.
     */
    private List<AppUserActiveDressUpResp> userDressUps;
    /**
     * Checked first by getAvatar. Setting it to null or "" makes getAvatar return the avatar field
     * instead.
     */
    private String gifAvatar;

    public int getAge() {
        return age;
    }

    /**
     * A non-empty gifAvatar is passed through ImageUrlConfig.getGlobalUrl. When gifAvatar is null
     * or empty, the avatar field is returned exactly as stored, unlike
     * AppUserInfoDetail.getAvatar, which passes that branch through getGlobalUrl too.
     */
    public String getAvatar() {
        return !TextUtils.isEmpty(gifAvatar) ? ImageUrlConfig.getGlobalUrl(gifAvatar) : avatar;
    }

    public String getBirthday() {
        return birthday;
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

    public int getNobilityLevel() {
        return nobilityLevel;
    }

    public int getRoomCode() {
        return roomCode;
    }

    public int getRoomId() {
        return roomId;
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

    public List<AppUserActiveDressUpResp> getUserDressUps() {
        return userDressUps;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNobilityLevel(int nobilityLevel) {
        this.nobilityLevel = nobilityLevel;
    }

    public void setRoomCode(int roomCode) {
        this.roomCode = roomCode;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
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

    public void setUserDressUps(List<AppUserActiveDressUpResp> userDressUps) {
        this.userDressUps = userDressUps;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
