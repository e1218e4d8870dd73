/*
 * Records a gift sent by a user: the gift's name, image and quantity plus the sender's nickname
 * and two avatar fields, with getAvatar choosing between those two fields.
 */
package net.mitetec.live.entity.discover;

import android.text.TextUtils;

import net.mitetec.live.common.ImageUrlConfig;

public class RewardRecordResp {

    private String giftName;//礼物名称
    private int quantity;//数量
    private String giftImage;//礼物小图
    private String avatar;//用户头像
    private String gifAvatar;//gif头像
    private String nickname;//昵称

    /**
     * Prefers the animated avatar: when gifAvatar is neither null nor empty it is passed through
     * ImageUrlConfig.getGlobalUrl and avatar is ignored; otherwise avatar is returned raw, even if
     * null. Example: gifAvatar "" with avatar "a.png" gives "a.png".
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

    public String getGiftImage() {
        return giftImage;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getNickname() {
        return nickname;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
