/*
 * Holds one red packet tied to joining a fan group. It carries a gift id, image and gold, totals,
 * counts, a join marker, a type, a coin type, and a countdown both as a number of seconds and as
 * display text. FansGroupDetail holds one of these as its redPacket. Every accessor reads or
 * writes its field unchanged.
 */
package net.mitetec.live.entity.user;

/**
 * 粉丝团的加入的红包，在加入成功或者加入失败的详情接口上都有返回
 */
public class JoinFansGroupRedPacketResp {
    /**
     * DymativeCurrencyCategory1
     */
    private int coinType;
    /**
     * giftGold and totalGold are stored separately. Nothing here computes totalGold from giftGold
     * and quantity.
     */
    private int giftGold;
    private int giftId;
    private String giftImage;
    /**
     * This is an int, not a boolean, so callers compare it against their own values.
     */
    private int hasJoin;
    private int id;
    private int joinNum;
    /**
     * leftSeconds and leftTime are both set from outside. Nothing here converts one to the other
     * or keeps them in step.
     */
    private long leftSeconds;
    /**
     * 1天01:20:28
     */
    private String leftTime;
    /**
     * quantity and joinNum are plain ints, and no check relates one to the other.
     */
    private int quantity;
    private int totalGold;
    private int type;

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

    public int getHasJoin() {
        return hasJoin;
    }

    public int getId() {
        return id;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public long getLeftSeconds() {
        return leftSeconds;
    }

    public String getLeftTime() {
        return leftTime;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getTotalGold() {
        return totalGold;
    }

    public int getType() {
        return type;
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

    public void setHasJoin(int hasJoin) {
        this.hasJoin = hasJoin;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public void setLeftSeconds(long leftSeconds) {
        this.leftSeconds = leftSeconds;
    }

    public void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTotalGold(int totalGold) {
        this.totalGold = totalGold;
    }

    public void setType(int type) {
        this.type = type;
    }
}
