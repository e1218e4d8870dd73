/*
 * Gift and timing details of a prize draw: gift id, name, gold amount and coin type, three image
 * strings, a video URL, plus a time left, a quantity and a user code. There is no behaviour beyond
 * accessors. Every field is independent, and none is checked, derived or defaulted from another.
 */
package net.mitetec.live.entity.chatroom.redbag;

public class JoinPrizeDrawResp {
    private int coinType;
    private int giftGold;
    private int giftId;
    /**
     * Three separate image strings are kept: giftImage, giftImageBig and giftImageSmall. None
     * falls back to another when null, so callers must pick and null-check the one they show.
     */
    private String giftImage;
    private String giftImageBig;
    private String giftImageSmall;
    private int giftLeap;
    private String giftName;
    /**
     * leftTime is an int here, unlike the long in CurrentChatroomPrizeDrawResp, so values above
     * Integer.MAX_VALUE cannot be held.
     */
    private int leftTime;
    private int quantity;
    private int userCode;
    /**
     * Stored as given; no URL format is checked.
     */
    private String videoUrl;

    public int getCoinType() {
        return coinType;
    }

    public int getGiftGold() {
        return giftGold;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public String getGiftImageBig() {
        return giftImageBig;
    }

    public String getGiftImageSmall() {
        return giftImageSmall;
    }

    public int getGiftLeap() {
        return giftLeap;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getLeftTime() {
        return leftTime;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getUserCode() {
        return userCode;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCoinType(int coinType) {
        this.coinType = coinType;
    }

    public void setGiftGold(int giftGold) {
        this.giftGold = giftGold;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setGiftImageBig(String giftImageBig) {
        this.giftImageBig = giftImageBig;
    }

    public void setGiftImageSmall(String giftImageSmall) {
        this.giftImageSmall = giftImageSmall;
    }

    public void setGiftLeap(int giftLeap) {
        this.giftLeap = giftLeap;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
