/*
 * Holds three amounts, cash and diamond as doubles and gold as an int, and each setter stores its
 * value for the getter to return unchanged.
 */
package net.mitetec.live.entity.user;

public class DiamondTabResp {
    public double getCash() {
        return cash;
    }

    public double getDiamond() {
        return diamond;
    }

    public int getGold() {
        return gold;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setDiamond(double diamond) {
        this.diamond = diamond;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    private double cash;
    private double diamond;
    private int gold;
}
