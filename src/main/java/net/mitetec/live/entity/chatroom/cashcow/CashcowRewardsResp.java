/*
 * Holds one reward entry with gift details, a quantity and a type as a plain bean; it has no
 * logic, so a total such as giftGold times quantity is not computed here.
 */
package net.mitetec.live.entity.chatroom.cashcow;

public class CashcowRewardsResp {
    private int giftGold;
    private int giftId;
    private String giftImage;
    private String giftName;
    /**
     * id and giftId are separate fields with separate setters; nothing here keeps them equal or
     * otherwise related.
     */
    private int id;
    private int quantity;
    private int type;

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

    public int getQuantity() {
        return quantity;
    }

    public int getType() {
        return type;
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

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setType(int type) {
        this.type = type;
    }
}
