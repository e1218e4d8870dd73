// Stand-in for RongCloud RTC (cn.rongcloud.rtc): error of an RTC call.
package cn.rongcloud.rtc.base;

public enum RTCErrorCode {
    RongRTCCodeNotInRoom(50007, "not in room");
    private final int value;
    private final String reason;
    RTCErrorCode(int value, String reason) { this.value = value; this.reason = reason; }
    public int getValue() { return value; }
    public String getReason() { return reason; }
}
