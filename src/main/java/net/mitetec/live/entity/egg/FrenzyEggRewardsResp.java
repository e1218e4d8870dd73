/*
 * Describes one reward entry: the gift's id, name, image and gold value, initialNum and leftNum
 * counts, and integer flag, type and isBroadcast values. It only stores these values, and no field
 * is derived from another.
 */
package net.mitetec.live.entity.egg;

public class FrenzyEggRewardsResp {

    private int flag;

    private int giftGold;

    private int giftId;

    private String giftImage;

    private String giftName;

    private int id;

    /**
     * Stored separately from leftNum. This class never decrements leftNum or checks it against
     * initialNum.
     */
    private int initialNum;

    /**
     * An int rather than a boolean, so its getter is getIsBroadcast and callers compare numbers.
     * The meaning of each value is not defined here.
     */
    private int isBroadcast;

    private int leftNum;

    /**
     * 数量
     */
    private int quantity;

    private int type;

    public int getFlag() {
        return flag;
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

    public String getGiftName() {
        return giftName;
    }

    public int getId() {
        return id;
    }

    public int getInitialNum() {
        return initialNum;
    }

    public int getIsBroadcast() {
        return isBroadcast;
    }

    public int getLeftNum() {
        return leftNum;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getType() {
        return type;
    }

    public void setFlag(int flag) {
        this.flag = flag;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setInitialNum(int initialNum) {
        this.initialNum = initialNum;
    }

    public void setIsBroadcast(int isBroadcast) {
        this.isBroadcast = isBroadcast;
    }

    public void setLeftNum(int leftNum) {
        this.leftNum = leftNum;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setType(int type) {
        this.type = type;
    }
}
