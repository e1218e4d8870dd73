/*
 * Identifies a user by id and code and holds two avatar fields, with getAvatar deciding which one
 * to show.
 */
package net.mitetec.live.entity.discover;

import android.text.TextUtils;

import net.mitetec.live.common.ImageUrlConfig;

public class UserAvatarResp {

    private int userId; // 用户id
    private int userCode; // 用户code
    private String avatar; // 用户头像
    private String gifAvatar; // gif头像

    /**
     * A non-empty gifAvatar wins and is run through ImageUrlConfig.getGlobalUrl; a null or empty
     * one falls back to avatar unchanged, so setAvatar alone does not decide the result.
     */
    public String getAvatar() {
        if (!TextUtils.isEmpty(gifAvatar)) {
            return ImageUrlConfig.getGlobalUrl(gifAvatar);
        }
        return avatar;
    }

    public String getGifAvatar() {
        return gifAvatar;
    }

    public int getUserCode() {
        return userCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
