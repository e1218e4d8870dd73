/*
 * Describes one recharge option: a discount flag, an amount kept as text, and two int type codes.
 * The two-argument constructor sets only discount and amount and leaves acType and rcType at 0.
 * The no-argument constructor leaves every field at its default.
 */
package net.mitetec.live.entity.order;

public class RechargeType {

    public RechargeType() {
    }

    public RechargeType(boolean isDiscount, String amount) {
        this.discount = isDiscount;
        this.amount = amount;
    }

    private int acType;
    /**
     * discount : false
     * amount : 6元
     */

    private boolean discount;

    private int rcType;

    /**
     * Because amount is text, any arithmetic on it needs parsing first.
     */
    private String amount;

    public int getAcType() {
        return acType;
    }

    public String getAmount() {
        return amount;
    }

    public int getRcType() {
        return rcType;
    }

    public boolean isDiscount() {
        return discount;
    }

    public void setAcType(int acType) {
        this.acType = acType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDiscount(boolean isDiscount) {
        this.discount = isDiscount;
    }

    public void setRcType(int rcType) {
        this.rcType = rcType;
    }

    /**
     * rcType does not appear in this string.
     */
    @Override
    public String toString() {
        return "RechargeType{" +
                "discount=" + discount +
                ", acType=" + acType +
                ", amount='" + amount + '\'' +
                '}';
    }
}
