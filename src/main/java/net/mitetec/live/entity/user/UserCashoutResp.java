/*
 * Holds a set of cash-out values as a mutable bean: doubles for amounts, text for the rule,
 * protocol and name, an int isBind and a boolean verification flag. It performs no calculation, so
 * exchAmt and exchFeeamt are stored as received rather than derived from amount.
 */
package net.mitetec.live.entity.user;

public class UserCashoutResp {

    private double amount;
    private String cashRule;
    private double diamond;
    private double exchAmt;
    private double exchFeeamt;
    /**
     * isBind is an int, not a boolean, so any value passes the setter and callers decide which
     * values count as bound.
     */
    private int isBind;
    /**
     * minDefAmount is stored only, and nothing here compares amount against it.
     */
    private double minDefAmount;
    private String protocol;
    /**
     * realName and realNameVerified are independent. Setting a name does not change the flag,
     * which stays false until it is set.
     */
    private String realName;
    private boolean realNameVerified;

    public double getAmount() {
        return amount;
    }

    public String getCashRule() {
        return cashRule;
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

    public int getIsBind() {
        return isBind;
    }

    public double getMinDefAmount() {
        return minDefAmount;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getRealName() {
        return realName;
    }

    public boolean isRealNameVerified() {
        return realNameVerified;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCashRule(String cashRule) {
        this.cashRule = cashRule;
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

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setMinDefAmount(double minDefAmount) {
        this.minDefAmount = minDefAmount;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealNameVerified(boolean realNameVerified) {
        this.realNameVerified = realNameVerified;
    }
}
