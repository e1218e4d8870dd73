package net.mitetec.live.entity.call;

/**
 * One price choice of the call price settings.
 */
public class SimpleOrderPriceSetting {
    private int id;
    private int gold;
    private String unit;

    public int getId() {
        return id;
    }

    public int getGold() {
        return gold;
    }

    public String getUnit() {
        return unit;
    }
}
