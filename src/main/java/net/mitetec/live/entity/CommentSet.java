/*
 * Stores, in one LitePal row, whether to jump to the store and the time of the last entry as a
 * long.
 */
package net.mitetec.live.entity;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class CommentSet extends LitePalSupport {
    /**
     * Unique with a column default of 1, so at most one row exists per configId.
     */
    @Column(defaultValue = "1",unique = true)
    private int configId;
    /*
    是否跳转商店
     */
    private boolean jumpStore;
    /*
    上一次进入的时间
     */
    private long lastEnterTime;

    public long getLastEnterTime() {
        return lastEnterTime;
    }

    public boolean isJumpStore() {
        return jumpStore;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public void setJumpStore(boolean jumpStore) {
        this.jumpStore = jumpStore;
    }

    public void setLastEnterTime(long lastEnterTime) {
        this.lastEnterTime = lastEnterTime;
    }
}
