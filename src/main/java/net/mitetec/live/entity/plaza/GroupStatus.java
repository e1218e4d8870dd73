package net.mitetec.live.entity.plaza;

/**
 * Group status reply; status is the count the settings screen shows.
 */
public class GroupStatus {
    private int status;

    public int getStatus() {
        return status;
    }
}
