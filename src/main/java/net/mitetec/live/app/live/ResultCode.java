/*
 * Pairs a numeric outcome with a message. isSuccess looks only at the code, and obtainSuccess
 * builds a new instance on every call.
 */
package net.mitetec.live.app.live;

/**
 * Outcome of a live-layer operation; code 0 is success.
 */
public class ResultCode {
    public final int code;
    public final String msg;

    public ResultCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static ResultCode obtainSuccess() {
        return new ResultCode(0, "success");
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
