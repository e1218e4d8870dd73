/*
 * Plain mutable holder pairing an integer type with a long show time, read and written only
 * through its getters and setters.
 */
package net.mitetec.live.widget.danmu;

public class DanmuInfo {
    int type;
    long showTime;

    public long getShowTime() {
        return this.showTime;
    }

    public int getType() {
        return this.type;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public void setType(int type) {
        this.type = type;
    }
}
