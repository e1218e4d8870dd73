/*
 * Carries one diamond amount, held as a double so fractional values are kept.
 */
package net.mitetec.live.entity.call;

public class CurrentIncomeResp {
    private double diamond;

    public double getDiamond() {
        return diamond;
    }

    public void setDiamond(double diamond) {
        this.diamond = diamond;
    }
}
