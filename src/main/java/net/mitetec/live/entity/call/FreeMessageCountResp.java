/*
 * Carries one int count of free messages; it reads 0 when never set.
 */
package net.mitetec.live.entity.call;

public class FreeMessageCountResp {
    private int freeMessageCount;

    public int getFreeMessageCount() {
        return freeMessageCount;
    }

    public void setFreeMessageCount(int freeMessageCount) {
        this.freeMessageCount = freeMessageCount;
    }
}
