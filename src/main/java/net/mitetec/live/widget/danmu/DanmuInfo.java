package net.mitetec.live.widget.danmu;

/**
 * Holds one danmu item's view type and the time it should be shown.
 */
public class DanmuInfo {
    int type;
    long showTime;

    public long getShowTime() {
        return this.showTime;
    }

    public int getType() {
        return this.type;
    }

    public void setShowTime(long j) {
        this.showTime = j;
    }

    public void setType(int i) {
        this.type = i;
    }
}
