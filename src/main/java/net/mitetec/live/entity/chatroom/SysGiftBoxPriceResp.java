/*
 * Describes one price tier of a gift box: numbered type, name, notice, price, image, timing and
 * add-on settings, tag icon and tips. Besides plain accessors, it derives two values from the
 * type. getTypeJumpUrl picks one rank URL from a supplied RankListUrl, and getTypeMsg loads a
 * string resource through the current Activity. Both cover only types 1 to 3 and return null for
 * anything else.
 */
package net.mitetec.live.entity.chatroom;

import android.app.Activity;
import android.content.res.Resources;

import com.jess.arms.integration.AppManager;

public class SysGiftBoxPriceResp {
    /**
     * 类型(1-4级)
     */
    private int type;
    /**
     * 名字
     */
    private String name;
    /**
     * 提醒文字
     */
    private String notice;
    /**
     * 价格(钻石)
     */
    private int price;

    private String image;
    /**
     * 1立即 2限时
     */
    private int getType;
    /**
     * 限时间隔
     */
    private int getInterval;
    /**
     * 增加数量 1+  1~10  10
     */
    private int addType;
    /**
     * 价格 (增加内容)
     */
    private int addValue;
    /**
     * 角标图片
     */
    private String tagIcon;
    /**
     * 礼物提示语
     */
    private String tips;

    public int getAddType() {
        return addType;
    }

    public int getAddValue() {
        return addValue;
    }

    public int getGetInterval() {
        return getInterval;
    }

    public int getGetType() {
        return getType;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getNotice() {
        return notice;
    }

    public int getPrice() {
        return price;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public String getTips() {
        return tips;
    }

    public int getType() {
        return type;
    }

    public String getTypeJumpUrl(RankListUrl rankListUrl) {
        // A missing RankListUrl yields null before the type is even checked.
        if (rankListUrl == null) {
            return null;
        }
        // Type 2, for example, returns rankListUrl.getSilverRankUrl(); types 1 and 3 use the
        // copper and gold getters.
        if (type == 1) {
            return rankListUrl.getCopperRankUrl();
        } else if (type == 2) {
            return rankListUrl.getSilverRankUrl();
        } else if (type == 3) {
            return rankListUrl.getGoldRankUrl();
        }
        // Type 4, 0 or any other value has no URL and falls through to null.
        return null;
    }

    /**
     * Looks up a string resource for type 1 to 3 through the Activity returned by AppManager.getAppManager().getCurrentActivity().
     * Returns null for any other type or when that Activity is null, so callers must handle null.
     */
    public String getTypeMsg() {
        // The Activity is fetched before the type is checked, so AppManager is consulted even for
        // types that map to no string.
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        // Zero marks "no match" and stays 0 for any type other than 1, 2 or 3.
        int id = 0;
        if (type == 1) {
            id = 2131820961;
        } else if (type == 2) {
            id = 2131820959;
        } else if (type == 3) {
            id = 2131820957;
        }
        // Both guards matter: a zero id has no resource to look up, and a null Activity has no
        // Resources to ask.
        if (id != 0 && topActivity != null) {
            Resources resources = topActivity.getResources();
            return resources.getString(id);
        }
        return null;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public void setAddValue(int addValue) {
        this.addValue = addValue;
    }

    public void setGetInterval(int getInterval) {
        this.getInterval = getInterval;
    }

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setType(int type) {
        this.type = type;
    }
}
