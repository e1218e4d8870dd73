/*
 * Describes one cash-out record as a plain bean: account and cash numbers, amounts, a diamond
 * figure, status and step strings, the user's code and nickname, and a creation time. Values are
 * stored and returned without checks or conversion.
 */
package net.mitetec.live.entity.user;

public class CashoutMgmtResp {

    private String acctNo;
    /**
     * amount, diamond and exchAmt are doubles. They can hold fractional values, but sums and
     * comparisons are subject to binary floating-point rounding.
     */
    private double amount;
    private String cashNo;
    /**
     * Creation time stays a string, and nothing here parses or orders it.
     */
    private String createdTime;
    private String description;
    private double diamond;
    private double exchAmt;
    private String nickname;
    /**
     * status and step are free strings. Nothing in this class limits them to a fixed set of
     * values.
     */
    private String status;
    private String step;
    private int userCode;

    public String getAcctNo() {
        return acctNo;
    }

    public double getAmount() {
        return amount;
    }

    public String getCashNo() {
        return cashNo;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDescription() {
        return description;
    }

    public double getDiamond() {
        return diamond;
    }

    public double getExchAmt() {
        return exchAmt;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStatus() {
        return status;
    }

    public String getStep() {
        return step;
    }

    public int getUserCode() {
        return userCode;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCashNo(String cashNo) {
        this.cashNo = cashNo;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setExchAmt(double exchAmt) {
        this.exchAmt = exchAmt;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }
}
