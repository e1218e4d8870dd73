/*
 * Carries one user's entry with profile, skill, fee and display data as a mutable bean. Every
 * accessor is a direct field read or write except getAvatar. getAvatar gives an animated avatar
 * priority: when gifAvatar is non-empty it returns that value passed through
 * ImageUrlConfig.getGlobalUrl, otherwise the plain avatar field.
 */
package net.mitetec.live.entity.plaza;

import android.text.TextUtils;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.AppUserActiveDressUpResp;

public class Top7DayResp {
    private int    age             ;
    private String avatar          ;
    private String cityName        ;
    /**
     * feeScale and unit are stored separately; nothing in this class combines or formats them.
     */
    private int feeScale;
    private String gifAvatar       ;
    private String nickname        ;
    private String online          ;
    private String unit           ;
    private int    sex             ;
    private String skillName       ;
    private List<AppUserActiveDressUpResp> userDressUps;
    private int userId;
    private int    userSkillId     ;
    private int vipLevel  ;

    public int getAge() {
        return age;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either case falls through to avatar.
     * Example: with avatar "a.png" and gifAvatar null, the result is "a.png". Set gifAvatar to
     * "b.gif" and the result becomes getGlobalUrl("b.gif"), even though avatar is still set. Only
     * the gif path goes through getGlobalUrl; avatar comes back exactly as stored.
     */
    public String getAvatar() {
        //只要有gif图，就用当前gif图给别人看
        if(!TextUtils.isEmpty(gifAvatar)){
            return ImageUrlConfig.getGlobalUrl(gifAvatar);
        }
        return avatar;
    }

    public String getCityName() {
        return cityName;
    }

    public int getFeeScale() {
        return feeScale;
    }

    /**
     * Returns the stored gif value unchanged, unlike getAvatar, so the two getters can return
     * different strings for the same object.
     */
    public String getGifAvatar() {
        return gifAvatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOnline() {
        return online;
    }

    public int getSex() {
        return sex;
    }

    public String getSkillName() {
        return skillName;
    }

    public String getUnit() {
        return unit;
    }

    public List<AppUserActiveDressUpResp> getUserDressUps() {
        return userDressUps;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserSkillId() {
        return userSkillId;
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

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setFeeScale(int feeScale) {
        this.feeScale = feeScale;
    }

    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUserDressUps(List<AppUserActiveDressUpResp> userDressUps) {
        this.userDressUps = userDressUps;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserSkillId(int userSkillId) {
        this.userSkillId = userSkillId;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
