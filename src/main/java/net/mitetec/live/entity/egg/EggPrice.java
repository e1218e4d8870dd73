package net.mitetec.live.entity.egg;

/**
 * Price of one egg type.
 */
public class EggPrice {
    private int type;
    private int price;

    public int getType() {
        return type;
    }

    public int getPrice() {
        return price;
    }
}
