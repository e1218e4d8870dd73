/*
 * Carries the fields of one recharge order through plain getters and setters with no checks.
 * amount is a float and payType an int code, while rechargeNo, productCode and subject are text
 * returned exactly as set.
 */
package net.mitetec.live.entity.order;

public class RechargeOrder {

    private float amount;
    /**
     * Any int is accepted, and an order that was never given a payType reads 0.
     */
    private int payType;
    private String productCode;
    private String rechargeNo;
    private String subject;

    public float getAmount() {
        return amount;
    }

    public int getPayType() {
        return payType;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getRechargeNo() {
        return rechargeNo;
    }

    public String getSubject() {
        return subject;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setRechargeNo(String rechargeNo) {
        this.rechargeNo = rechargeNo;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
