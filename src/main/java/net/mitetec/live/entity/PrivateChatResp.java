/*
 * Holds an int action, a double amount, and content and tips strings.
 */
package net.mitetec.live.entity;

public class PrivateChatResp {

    private int action;
    /**
     * amount is a double; no rounding or range check happens here, and it defaults to 0.0 when
     * never set.
     */
    private double amount;

    private String content;

    private String tips;

    public int getAction() {
        return action;
    }

    public double getAmount() {
        return amount;
    }

    public String getContent() {
        return content;
    }

    public String getTips() {
        return tips;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
