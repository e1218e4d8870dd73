/*
 * Stores the viewer's live-room display choices as a LitePal table row: whether barrage, gifts and
 * marquee are shown, and a screen quality level from 1 to 3. Both the setter and the getter clamp
 * quality to that range, and getScreenQualityStr turns the level into its label.
 */
package net.mitetec.live.entity.chatroom.rtc;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * 直播界面的一些配置，目前给用户一个选项是否禁止某些效果
 **/
public class RoomLiveConfig extends LitePalSupport {
    /**
     * Declared unique with a default of 1, so a second row with the same configId breaks the
     * unique constraint.
     */
    @Column(unique = true, defaultValue = "1")
    private int configId;
    @Column(defaultValue = "1")
    private boolean isShowBarrage = true;
    @Column(defaultValue = "1")
    private boolean isShowGift = true;
    @Column(defaultValue = "1")
    private boolean isShowMarquee = true;
    @Column(defaultValue = "1")
    private int screenQuality = 1;

    public int getScreenQuality() {
        // Clamps again on read and writes the result back to the field; for example, 5 becomes 3
        // and 0 becomes 1.
        if (screenQuality > 3) {
            screenQuality = 3;
        }
        if (screenQuality < 1) {
            screenQuality = 1;
        }
        return screenQuality;
    }

    /**
     * Reads the field without clamping; 1, 2 and 3 map to three labels, and any other value falls
     * back to the label for 1.
     */
    public String getScreenQualityStr() {
        if (screenQuality == 1) {
            return "高清";
        } else if (screenQuality == 2) {
            return "超清";
        } else if (screenQuality == 3) {
            return "原画";
        }
        return "高清";
    }

    public boolean isShowBarrage() {
        return isShowBarrage;
    }

    public boolean isShowGift() {
        return isShowGift;
    }

    public boolean isShowMarquee() {
        return isShowMarquee;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public void setScreenQuality(int screenQuality) {
        if (screenQuality > 3) {
            screenQuality = 3;
        }
        if (screenQuality < 1) {
            screenQuality = 1;
        }
        this.screenQuality = screenQuality;
    }

    public void setShowBarrage(boolean showBarrage) {
        isShowBarrage = showBarrage;
    }

    public void setShowGift(boolean showGift) {
        isShowGift = showGift;
    }

    public void setShowMarquee(boolean showMarquee) {
        isShowMarquee = showMarquee;
    }
}
