/*
 * Pairs an int level id with an int price, each with a plain getter and setter and no validation.
 */
package net.mitetec.live.entity.message;

public class PriceLevelResp {

    private int levelId;
    private int price;

    public int getLevelId() {
        return levelId;
    }

    public int getPrice() {
        return price;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

}
