/*
 * Describes one entry in a comment list: the commenter's profile, a score, the remark text, the
 * update time and the commenter's dress-ups. Only getAvatar does any work, preferring the animated
 * avatar and passing it through ImageUrlConfig; every other accessor copies its field.
 */
package net.mitetec.live.entity.user;

import android.text.TextUtils;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;

public class CommentListResp {
    public int getAge() {
        return age;
    }

    // The animated avatar, when present, takes precedence over the static one.
    public String getAvatar() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both cases fall
        // through to the plain avatar.
        if(!TextUtils.isEmpty(gifAvatar)){
            return ImageUrlConfig.getGlobalUrl(gifAvatar);
        }
        // The static avatar comes back as stored, without the getGlobalUrl step, so after
        // setAvatar(x) this returns x or a rewritten gif value depending on gifAvatar.
        return avatar;
    }

    /**
     * Returns the raw stored value, not the rewritten one that getAvatar hands back.
     */
    public String getGifAvatar() {
        return gifAvatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemark() {
        return remark;
    }

    public int getScore() {
        return score;
    }

    public int getSex() {
        return sex;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public List<AppUserActiveDressUpResp> getUserDressUps() {
        return userDressUps;
    }

    public int getUserId() {
        return userId;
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

    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUserDressUps(List<AppUserActiveDressUpResp> userDressUps) {
        this.userDressUps = userDressUps;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    private int age;
    private String avatar;
    private String gifAvatar;
    private String nickname;
    private String remark;
    private int score;
    private int sex;
    private String updatedTime;
    private List<AppUserActiveDressUpResp> userDressUps;
    private int userId;
    private int vipLevel;
}
