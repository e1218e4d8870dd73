/*
 * Wraps one int switch status, which reads 0 when never set.
 */
package net.mitetec.live.entity.call;

public class SwitchStatusResp {

    private int switchStatus;

    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }
}
