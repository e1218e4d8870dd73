/*
 * Holds one gift-wall entry: the gift id, its image, a gold value and a count.
 */
package net.mitetec.live.entity.user;

public class GiftWallResp {


    /**
     * This is stored as received, and nothing here multiplies it by gold.
     */
    private int count;
    private int giftId;
    private int gold;
    private String image;

    public int getCount() {
        return count;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getGold() {
        return gold;
    }

    public String getImage() {
        return image;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
