/*
 * Holds four int values, maturity, seconds, status and totalTime, as a plain bean.
 */
package net.mitetec.live.entity.chatroom.cashcow;

public class MaturityResp {
    private int maturity;
    /**
     * seconds and totalTime are stored as given; nothing here checks one against the other or
     * derives maturity from them.
     */
    private int seconds;
    private int status;
    private int totalTime;

    public int getMaturity() {
        return maturity;
    }

    public int getSeconds() {
        return seconds;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setMaturity(int maturity) {
        this.maturity = maturity;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }
}
