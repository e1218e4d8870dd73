/*
 * Stores the room display-effect preferences as a LitePal model, so rows are saved and loaded
 * through LitePalSupport. Five show flags start true on a new instance and the big-font flag
 * starts false, and the accessors read and write the fields directly.
 */
package net.mitetec.live.entity.user;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class EffectSetting extends LitePalSupport {
    public boolean isBigFontSize() {
        return isBigFontSize;
    }

    public boolean isShowRoomAtmosphere() {
        return isShowRoomAtmosphere;
    }

    public boolean isShowRoomEnterEffect() {
        return isShowRoomEnterEffect;
    }

    public boolean isShowRoomGiftEffect() {
        return isShowRoomGiftEffect;
    }

    public boolean isShowRoomHeadGif() {
        return isShowRoomHeadGif;
    }

    public boolean isShowRoomVipFont() {
        return isShowRoomVipFont;
    }

    public void setBigFontSize(boolean isBigFontSize) {
        this.isBigFontSize = isBigFontSize;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public void setShowRoomAtmosphere(boolean isShowRoomAtmosphere) {
        this.isShowRoomAtmosphere = isShowRoomAtmosphere;
    }

    public void setShowRoomEnterEffect(boolean isShowRoomEnterEffect) {
        this.isShowRoomEnterEffect = isShowRoomEnterEffect;
    }

    public void setShowRoomGiftEffect(boolean isShowRoomGiftEffect) {
        this.isShowRoomGiftEffect = isShowRoomGiftEffect;
    }

    public void setShowRoomHeadGif(boolean isShowRoomHeadGif) {
        this.isShowRoomHeadGif = isShowRoomHeadGif;
    }

    public void setShowRoomVipFont(boolean isShowRoomVipFont) {
        this.isShowRoomVipFont = isShowRoomVipFont;
    }

    /**
     * A unique column whose database default is 1, so two rows with the same configId clash in the
     * table; it has a setter but no getter.
     */
    @Column(defaultValue = "1",unique = true)
    private int configId;
    // 是否显示头像动画
    private boolean isShowRoomHeadGif = true;
    // 是否显示入场动画
    private boolean isShowRoomEnterEffect = true;
    // 是否显示房间气氛特效动画
    private boolean isShowRoomAtmosphere = true;
    // 是否显示房间礼物特效
    private boolean isShowRoomGiftEffect = true;
    // 是否显示房间彩色VIP字体
    @Column(defaultValue = "1")
    private boolean isShowRoomVipFont = true;
    /**
     * Starts false, unlike the five show flags, and has no column default.
     */
    private boolean isBigFontSize;
}
