/*
 * Holds balance figures as a mutable bean, with plain getters and setters and no arithmetic
 * between the values.
 */
package net.mitetec.live.entity.user;

public class UserEWallet {

    private double amount;
    private double diamond;
    private double exchAmt;
    private double exchFeeamt;
    /**
     * gold and huTaoCoin are ints, so they cannot hold a value beyond 2147483647.
     */
    private int gold;
    private int huTaoCoin;
    /**
     * This factor is text, unlike the numeric balances, so using it as a number needs a parse
     * first. Double.parseDouble throws on null or non-numeric text.
     */
    private String hutaoCoinToDiamondFactor;
    /**
     * minTransferDiamond is an int while diamond is a double, and nothing here checks diamond
     * against it.
     */
    private int minTransferDiamond;

    public double getAmount() {
        return amount;
    }

    public double getDiamond() {
        return diamond;
    }

    public double getExchAmt() {
        return exchAmt;
    }

    public double getExchFeeamt() {
        return exchFeeamt;
    }

    public int getGold() {
        return gold;
    }

    public int getHuTaoCoin() {
        return huTaoCoin;
    }

    public String getHutaoCoinToDiamondFactor() {
        return hutaoCoinToDiamondFactor;
    }

    public int getMinTransferDiamond() {
        return minTransferDiamond;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDiamond(double diamond) {
        this.diamond = diamond;
    }

    public void setExchAmt(double exchAmt) {
        this.exchAmt = exchAmt;
    }

    public void setExchFeeamt(double exchFeeamt) {
        this.exchFeeamt = exchFeeamt;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setHuTaoCoin(int huTaoCoin) {
        this.huTaoCoin = huTaoCoin;
    }

    public void setHutaoCoinToDiamondFactor(String hutaoCoinToDiamondFactor) {
        this.hutaoCoinToDiamondFactor = hutaoCoinToDiamondFactor;
    }

    public void setMinTransferDiamond(int minTransferDiamond) {
        this.minTransferDiamond = minTransferDiamond;
    }
}
