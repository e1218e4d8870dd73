/*
 * Groups four values: an int trace type with its string data, and a string extra type with its
 * extra data. Accessors pass values in and out without validation, so traceType reads 0 and the
 * strings read null until set.
 */
package net.mitetec.live.entity;

public class ShareTraceParams {

    public String getExtraData() {
        return extraData;
    }

    public String getExtraType() {
        return extraType;
    }

    public String getTraceData() {
        return traceData;
    }

    public int getTraceType() {
        return traceType;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setExtraType(String extraType) {
        this.extraType = extraType;
    }

    public void setTraceData(String traceData) {
        this.traceData = traceData;
    }

    public void setTraceType(int traceType) {
        this.traceType = traceType;
    }

    private String extraData;
    private String extraType;
    private String traceData;
    private int traceType;
}
