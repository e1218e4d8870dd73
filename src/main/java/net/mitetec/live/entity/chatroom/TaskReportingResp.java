/*
 * Holds two plain ints for a task report, interval and resultCode, each with a getter and a setter
 * and no checks; both read 0 until set.
 */
package net.mitetec.live.entity.chatroom;

public class TaskReportingResp {
    private int interval;
    /**
     * 0:正常状态无后续进一步操作
     * 1：返利用户触发 拉取房价信息
     */
    private int resultCode;

    public int getInterval() {
        return interval;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
