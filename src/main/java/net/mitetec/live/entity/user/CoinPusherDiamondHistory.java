/*
 * Pairs a created date, kept as text, with an int diamond amount, and its getters and setters copy
 * values with no checks.
 */
package net.mitetec.live.entity.user;

public class CoinPusherDiamondHistory {
    private String createdDate;
    private int diamond;

    public String getCreatedDate() {
        return createdDate;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }
}
