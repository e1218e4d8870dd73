/*
 * Holds one prize entry as a plain mutable bean in which every field is an int or a String with a
 * matching getter and setter, and nothing validates or converts values. It is the element type of
 * the rewards list in RewardListInfo, so each reward record carries one of these per prize. Int
 * fields read 0 and String fields read null until they are set.
 */
package net.mitetec.live.entity.chatroom.lucky;

public class ListOfPrizesResp {
    private int giftGold;
    private int giftId;
    private String giftImage;
    private String giftName;
    private int id;
    /**
     * Kept as an int rather than a boolean, and no particular values carry meaning in this class,
     * so callers decide how to read it.
     */
    private int isBroadcast;
    private int quantity;
    private int type;
    private int giftNum;

    public int getGiftGold() {
        return this.giftGold;
    }

    public int getGiftId() {
        return this.giftId;
    }

    public String getGiftImage() {
        return this.giftImage;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public int getGiftNum() {
        return this.giftNum;
    }

    public int getId() {
        return this.id;
    }

    public int getIsBroadcast() {
        return this.isBroadcast;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public int getType() {
        return this.type;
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

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsBroadcast(int isBroadcast) {
        this.isBroadcast = isBroadcast;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Builds a debug string by concatenation, so an unset String field prints as 'null' inside its
     * quotes instead of failing.
     */
    public String toString() {
        return "ListOfPrizesResp{giftGold=" + this.giftGold + ", giftId=" + this.giftId + ", giftImage='" + this.giftImage + '\'' + ", giftName='" + this.giftName + '\'' + ", id=" + this.id + ", isBroadcast=" + this.isBroadcast + ", quantity=" + this.quantity + ", type=" + this.type + ", giftNum=" + this.giftNum + '}';
    }
}
