/*
 * Holds an integer result code and an integer hasCanReceiveReward value; both default to 0 when
 * never set, so an unset field reads the same as a zero from the source.
 */
package net.mitetec.live.entity;

public class BaseResValue{
        private int hasCanReceiveReward;
        private int resultCode;

    public int getHasCanReceiveReward() {
        return hasCanReceiveReward;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setHasCanReceiveReward(int hasCanReceiveReward) {
        this.hasCanReceiveReward = hasCanReceiveReward;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
