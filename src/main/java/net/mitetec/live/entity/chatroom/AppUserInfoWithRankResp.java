/*
 * Describes one user in a ranking list: age, sex, nickname, avatars, flags for anchor, living,
 * needPwd and hiding, nobility and VIP levels, a rank and value, a room id, and a list of
 * dress-ups. getAvatar is the only getter with logic. It chooses between gifAvatar and avatar and
 * passes only gifAvatar through ImageUrlConfig.getGlobalUrl.
 */
package net.mitetec.live.entity.chatroom;

import android.text.TextUtils;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.AppUserActiveDressUpResp;

public class AppUserInfoWithRankResp {
    private int age;
    private boolean anchor;
    private String avatar;
    private String gifAvatar;   //动态头像
    private boolean hideInfo;//是否隐身
    private boolean hideInfoNobility;//隐身贵族
    private boolean living;
    private boolean needPwd;
    private String nickname;
    private int nobilityLevel;
    /**
     * rank and value are plain ints that arrive as set; this class neither checks nor computes
     * them.
     */
    private int rank;
    private int roomId;
    private int sex;
    private int userCode;
    /**
     * The setter stores this list as given; it is null when never set.
     */
    private List<AppUserActiveDressUpResp> userDressUps;
    private int userId;
    private int value;
    private int vipLevel;

    public int getAge() {
        return age;
    }

    /**
     * Uses gifAvatar when it is neither null nor empty, converted by ImageUrlConfig.getGlobalUrl;
     * otherwise returns avatar exactly as stored. With gifAvatar "" and avatar set, the result is
     * avatar. With both set, avatar is ignored, so setAvatar has no visible effect while gifAvatar
     * is non-empty.
     */
    public String getAvatar() {
        if (!TextUtils.isEmpty(gifAvatar) ){
            return ImageUrlConfig.getGlobalUrl(gifAvatar);
        }
        return avatar;
    }

    /**
     * Returns the raw stored value, without the getGlobalUrl conversion that getAvatar applies.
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

    public int getRank() {
        return rank;
    }

    public int getRoomId() {
        return roomId;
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

    public int getValue() {
        return value;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public boolean isAnchor() {
        return anchor;
    }

    public boolean isHideInfo() {
        return hideInfo;
    }

    public boolean isHideInfoNobility() {
        return hideInfoNobility;
    }

    public boolean isLiving() {
        return living;
    }

    public boolean isNeedPwd() {
        return needPwd;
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

    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setHideInfo(boolean hideInfo) {
        this.hideInfo = hideInfo;
    }

    public void setHideInfoNobility(boolean hideInfoNobility) {
        this.hideInfoNobility = hideInfoNobility;
    }

    public void setLiving(boolean living) {
        this.living = living;
    }

    public void setNeedPwd(boolean needPwd) {
        this.needPwd = needPwd;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNobilityLevel(int nobilityLevel) {
        this.nobilityLevel = nobilityLevel;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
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

    public void setValue(int value) {
        this.value = value;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

}
