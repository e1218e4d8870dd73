/*
 * Holds a canExchanged flag and a double rate; they read false and 0.0 when never set.
 */
package net.mitetec.live.entity.chatroom;

public class BagExchangeSetting {
    private boolean canExchanged;
    private double rate;

    public double getRate() {
        return rate;
    }

    public boolean isCanExchanged() {
        return canExchanged;
    }

    public void setCanExchanged(boolean canExchanged) {
        this.canExchanged = canExchanged;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
