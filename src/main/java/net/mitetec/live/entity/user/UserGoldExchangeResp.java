/*
 * Holds gold and diamond figures plus a description text as a mutable bean, with no calculation
 * between them.
 */
package net.mitetec.live.entity.user;

public class UserGoldExchangeResp {

    private String desciption;
    private double diamond;
    /**
     * diamond and diamondVerified are separate doubles, and nothing here limits one by the other.
     */
    private double diamondVerified;
    /**
     * giveGold is stored apart from gold and is not added to it here.
     */
    private int giveGold;
    private int gold;

    public String getDesciption() {
        return desciption;
    }

    public double getDiamond() {
        return diamond;
    }

    public double getDiamondVerified() {
        return diamondVerified;
    }

    public int getGiveGold() {
        return giveGold;
    }

    public int getGold() {
        return gold;
    }

    public void setDesciption(String desciption) {
        this.desciption = desciption;
    }

    public void setDiamond(double diamond) {
        this.diamond = diamond;
    }

    public void setDiamondVerified(double diamondVerified) {
        this.diamondVerified = diamondVerified;
    }

    public void setGiveGold(int giveGold) {
        this.giveGold = giveGold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }
}
