/*
 * Response view of a room's prize draw, built from a RoomPrizeDrawMessage. obtBean copies nine
 * fields one by one into a fresh instance. All the other methods are plain accessors. Every field
 * is a primitive or a String, so the copy does not change when the message is later changed.
 */
package net.mitetec.live.entity.chatroom.redbag;

import net.mitetec.live.im.message.RoomPrizeDrawMessage;

public class CurrentChatroomPrizeDrawResp {
    private int coinType;
    private int giftGold;
    private int giftId;
    private String giftImage;
    private int gold;
    private int hasJoin;
    /**
     * leftTime is a long here, while JoinPrizeDrawResp keeps its leftTime as an int.
     */
    private long leftTime;
    private int quantity;
    private int userType;

    /**
     * Builds a new response from the message, one setter per field in declaration order, and
     * touches nothing else. A null bean throws NullPointerException on the first getter call,
     * before any field is copied. Each call returns a separate object, so two calls on the same
     * message give two independent instances.
     */
    public static CurrentChatroomPrizeDrawResp obtBean(RoomPrizeDrawMessage bean) {
        CurrentChatroomPrizeDrawResp currentChatroomPrizeDrawResp = new CurrentChatroomPrizeDrawResp();
        currentChatroomPrizeDrawResp.setCoinType(bean.getCoinType());
        currentChatroomPrizeDrawResp.setGiftGold(bean.getGiftGold());
        currentChatroomPrizeDrawResp.setGiftId(bean.getGiftId());
        currentChatroomPrizeDrawResp.setGiftImage(bean.getGiftImage());
        currentChatroomPrizeDrawResp.setGold(bean.getGold());
        currentChatroomPrizeDrawResp.setHasJoin(bean.getHasJoin());
        currentChatroomPrizeDrawResp.setLeftTime(bean.getLeftTime());
        currentChatroomPrizeDrawResp.setQuantity(bean.getQuantity());
        currentChatroomPrizeDrawResp.setUserType(bean.getUserType());
        return currentChatroomPrizeDrawResp;
    }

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

    public int getGold() {
        return gold;
    }

    public int getHasJoin() {
        return hasJoin;
    }

    public long getLeftTime() {
        return leftTime;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getUserType() {
        return userType;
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

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setHasJoin(int hasJoin) {
        this.hasJoin = hasJoin;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
