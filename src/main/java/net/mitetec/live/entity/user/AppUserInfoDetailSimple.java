/*
 * Keeps a small local copy of a user's profile as a LitePal database row, keyed by targetId.
 * saveOrUpdateByNetwork builds one from a full AppUserInfoDetail, stamps the current time and
 * writes it. The write updates a row whose targetId matches, or saves a new row when none does.
 * getAvatar resolves the displayed avatar with the same gif-first rule as AppUserInfoDetail.
 * toString lists all eleven stored fields.
 */
package net.mitetec.live.entity.user;

import android.text.TextUtils;

import net.mitetec.live.common.ImageUrlConfig;

import org.litepal.crud.LitePalSupport;

public class AppUserInfoDetailSimple extends LitePalSupport {

    /**
     * Holds AppUserInfoDetail.getId. getId returns this value, not LitePal's own row id, which
     * LitePalSupport keeps separately.
     */
    private int appId;
    /**
     * String form of userCode, used as the match key in saveOrUpdate. For example, userCode 1024
     * is stored as "1024".
     */
    private String targetId;
    private int userCode;
    private int vipLevel;
    private int nobilityLevel;
    private String nickname;
    private String avatar;
    private String gifAvatar;
    private boolean followed;
    private boolean follower;

    /**
     * Epoch milliseconds from System.currentTimeMillis at the last saveOrUpdateByNetwork call.
     */
    private long updateTime;

    /**
     * in must be non-null, because its getters are called directly. The avatar comes from
     * getAvatarNormal, so the raw path is stored rather than a getGlobalUrl result, and this
     * class's getAvatar applies getGlobalUrl once at read time.
     */
    public static AppUserInfoDetailSimple saveOrUpdateByNetwork(AppUserInfoDetail in) {
        AppUserInfoDetailSimple out = new AppUserInfoDetailSimple();
        out.setAppId(in.getId());

        out.setTargetId(String.valueOf(in.getUserCode()));
        out.setUserCode(in.getUserCode());
        out.setVipLevel(in.getVipLevel());
        out.setNobilityLevel(in.getNobilityLevel());
        out.setNickname(in.getNickname());
        out.setAvatar(in.getAvatarNormal());
        out.setGifAvatar(in.getGifAvatar());

        out.setFollowed(in.isFollowed());
        out.setFollower(in.isFollower());

        out.setUpdateTime(System.currentTimeMillis());

        // LitePal looks for rows where targetId equals this user's code. It updates a match with
        // these values, or saves the object as a new row when nothing matches.
        out.saveOrUpdate("targetId = ?", out.getTargetId());
        return out;
    }

    /**
     * Same rule as AppUserInfoDetail.getAvatar: a null or empty gifAvatar falls back to avatar,
     * and only the chosen path goes through getGlobalUrl.
     */
    public String getAvatar() {
        if (!TextUtils.isEmpty(gifAvatar)) {
            return ImageUrlConfig.getGlobalUrl(gifAvatar);
        } else {
            return ImageUrlConfig.getGlobalUrl(avatar);
        }
    }

    public String getAvatarNormal() { return avatar; }

    public String getGifAvatar() {
        return gifAvatar;
    }

    /**
     * Returns appId. This class has no setId, so appId is set only through setAppId.
     */
    public int getId() {
        return appId;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNobilityLevel() {
        return nobilityLevel;
    }

    public String getTargetId() {
        return targetId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUserCode() {
        return userCode;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public boolean isFollowed() {
        return followed;
    }

    public boolean isFollower() {
        return follower;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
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

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }


    @Override
    public String toString() {
        return "AppUserInfoDetailSimple{" +
                "appId=" + appId +
                ", targetId='" + targetId + '\'' +
                ", userCode=" + userCode +
                ", vipLevel=" + vipLevel +
                ", nobilityLevel=" + nobilityLevel +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", gifAvatar='" + gifAvatar + '\'' +
                ", followed=" + followed +
                ", follower=" + follower +
                ", updateTime=" + updateTime +
                '}';
    }
}
