/*
 * Describes one gift: price fields, coin and gift type codes, images, animation package and
 * checksum, shelf times, status, quantity mode, timing and add-on settings, tips, and an optional
 * custom nickname. Most getters return their field directly. getVideoMd5 swaps null for an empty
 * string, and getNickname and isShowNaming hide the nickname unless supportNaming is set. The
 * object can be written to and rebuilt from an Android Parcel. toString and the Parcel code use
 * the raw fields, so they keep values that the getters hide or replace.
 */
package net.mitetec.live.entity.chatroom;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SysChatGift implements Parcelable {
    /**
     * 币种
     * 0：多币种
     * 1：金币
     * 2：人气
     * 3：魅力
     */
    private int coinType;
    /**
     * 礼物类型	1: 金币礼物  2：虎套礼物	  3：隐藏款   4：人气礼物
     */
    private int giftType;
    /**
     * 业绩系数
     */
    private int giveGold;
    /**
     * 价格
     */
    private int gold;
    /**
     * 礼物Id
     */
    private int id;
    /**
     * 礼物图片
     */
    private String image;
    /**
     * 骨骼动画大图
     */
    private String imageBig;
    /**
     * 骨骼动图小图
     */
    private String imageSmall;
    /**
     * 高低级连送
     */
    private int leap;
    /**
     * 礼物名称
     */
    private String name;
    /**
     * 0：无限制
     * 1：实时在线库存
     */
    private int quantity;
    /**
     * 下架时间
     */
    private String saleTime;
    /**
     * 上架时间
     */
    private String shelfTime;
    /**
     * 礼物状态
     * 1启用
     * 2禁用
     */
    private int status;
    /**
     * 金币单位
     */
    private String unitScale;
    /**
     * svg动画包
     */
    private String videoUrl;
    /**
     * videoMd5校验
     */
    private String videoMd5;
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
    /**
     * 礼物昵称
     */
    private String nickname;
    /**
     * 是否支持礼物起名
     */
    private boolean supportNaming;

    /**
     * A null checksum comes back as an empty string, so callers can test it without a null check,
     * while the field itself stays null.
     */
    public String getVideoMd5() {
        return videoMd5 == null ? "" : videoMd5;
    }

    public int getAddType() {
        return addType;
    }

    public int getAddValue() {
        return addValue;
    }

    public int getCoinType() {
        return coinType;
    }

    public int getGetInterval() {
        return getInterval;
    }

    public int getGetType() {
        return getType;
    }

    /**
     * The codes line up with SysChatGiftType: 1 is GIFT_COIN, 2 GIFT_HUTAO, 3 GIFT_SECRET and 4
     * GIFT_BAG_POPULARITY.
     */
    public int getGiftType() {
        return giftType;
    }

    public int getGiveGold() {
        return giveGold;
    }

    public int getGold() {
        return gold;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageBig() {
        return imageBig;
    }

    public String getImageSmall() {
        return imageSmall;
    }

    public int getLeap() {
        return leap;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        // With supportNaming false this yields null even when a nickname is stored: nickname "x"
        // with supportNaming false gives null. Once supportNaming becomes true, the same stored
        // "x" is returned again.
        if (!supportNaming) {
            return null;
        }
        return nickname;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public String getShelfTime() {
        return shelfTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public String getTips() {
        return tips;
    }

    public String getUnitScale() {
        return unitScale;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isShowNaming() {
        // True only when naming is supported and getNickname gives neither null nor an empty
        // string; a supported gift whose nickname is "" returns false.
        return supportNaming && !TextUtils.isEmpty(getNickname());
    }

    public boolean isSupportNaming() {
        return supportNaming;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public void setAddValue(int addValue) {
        this.addValue = addValue;
    }

    public void setCoinType(int coinType) {
        this.coinType = coinType;
    }

    public void setGetInterval(int getInterval) {
        this.getInterval = getInterval;
    }

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setGiveGold(int giveGold) {
        this.giveGold = giveGold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageBig(String imageBig) {
        this.imageBig = imageBig;
    }

    public void setImageSmall(String imageSmall) {
        this.imageSmall = imageSmall;
    }

    public void setLeap(int leap) {
        this.leap = leap;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the name whether or not naming is supported; the supportNaming check happens only
     * when reading.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public void setShelfTime(String shelfTime) {
        this.shelfTime = shelfTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Flipping this changes what getNickname and isShowNaming report without touching the stored
     * nickname.
     */
    public void setSupportNaming(boolean supportNaming) {
        this.supportNaming = supportNaming;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setUnitScale(String unitScale) {
        this.unitScale = unitScale;
    }

    public void setVideoMd5(String videoMd5) {
        this.videoMd5 = videoMd5;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        // Prints the raw nickname and videoMd5. It can therefore show a nickname that getNickname
        // hides, and null where getVideoMd5 would give an empty string.
        return "SysChatGift{" +
                "coinType=" + coinType +
                ", giftType=" + giftType +
                ", giveGold=" + giveGold +
                ", gold=" + gold +
                ", id=" + id +
                ", image='" + image + '\'' +
                ", imageBig='" + imageBig + '\'' +
                ", imageSmall='" + imageSmall + '\'' +
                ", leap=" + leap +
                ", name='" + name + '\'' +
                ", quantity=" + quantity +
                ", saleTime='" + saleTime + '\'' +
                ", shelfTime='" + shelfTime + '\'' +
                ", status=" + status +
                ", unitScale='" + unitScale + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoMd5='" + videoMd5 + '\'' +
                ", getType=" + getType +
                ", getInterval=" + getInterval +
                ", addType=" + addType +
                ", addValue=" + addValue +
                ", tagIcon='" + tagIcon + '\'' +
                ", tips='" + tips + '\'' +
                ", nickname='" + nickname + '\'' +
                ", supportNaming=" + supportNaming +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 25 fields in a fixed order, and the Parcel constructor must read exactly this
     * sequence. Parcel entries carry no names, so a shifted entry would load into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.coinType);
        dest.writeInt(this.giftType);
        dest.writeInt(this.giveGold);
        dest.writeInt(this.gold);
        dest.writeInt(this.id);
        dest.writeString(this.image);
        dest.writeString(this.imageBig);
        dest.writeString(this.imageSmall);
        dest.writeInt(this.leap);
        dest.writeString(this.name);
        dest.writeInt(this.quantity);
        dest.writeString(this.saleTime);
        dest.writeString(this.shelfTime);
        dest.writeInt(this.status);
        dest.writeString(this.unitScale);
        dest.writeString(this.videoUrl);
        // Writes the raw field, so a null checksum stays null after the round trip rather than
        // becoming an empty string.
        dest.writeString(this.videoMd5);
        dest.writeInt(this.getType);
        dest.writeInt(this.getInterval);
        dest.writeInt(this.addType);
        dest.writeInt(this.addValue);
        dest.writeString(this.tagIcon);
        dest.writeString(this.tips);
        // Writes the stored nickname even when supportNaming is false, so the rebuilt object still
        // keeps it.
        dest.writeString(this.nickname);
        // The boolean goes out as one byte: 1 for true and 0 for false.
        dest.writeByte(this.supportNaming ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in writeToParcel's order. Adding a field means inserting its write and its read at the
     * same position in both methods.
     */
    protected SysChatGift(Parcel in) {
        this.coinType = in.readInt();
        this.giftType = in.readInt();
        this.giveGold = in.readInt();
        this.gold = in.readInt();
        this.id = in.readInt();
        this.image = in.readString();
        this.imageBig = in.readString();
        this.imageSmall = in.readString();
        this.leap = in.readInt();
        this.name = in.readString();
        this.quantity = in.readInt();
        this.saleTime = in.readString();
        this.shelfTime = in.readString();
        this.status = in.readInt();
        this.unitScale = in.readString();
        this.videoUrl = in.readString();
        this.videoMd5 = in.readString();
        this.getType = in.readInt();
        this.getInterval = in.readInt();
        this.addType = in.readInt();
        this.addValue = in.readInt();
        this.tagIcon = in.readString();
        this.tips = in.readString();
        this.nickname = in.readString();
        // Any nonzero byte counts as true, so the 1 written above restores true and 0 restores
        // false.
        this.supportNaming = in.readByte() != 0;
    }

    /**
     * Android uses createFromParcel to rebuild a gift from a Parcel and newArray to allocate typed
     * arrays.
     */
    public static final Creator<SysChatGift> CREATOR = new Creator<SysChatGift>() {
        @Override
        public SysChatGift createFromParcel(Parcel source) {
            return new SysChatGift(source);
        }

        @Override
        public SysChatGift[] newArray(int size) {
            return new SysChatGift[size];
        }
    };
}
