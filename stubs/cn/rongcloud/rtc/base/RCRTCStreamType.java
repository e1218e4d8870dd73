// Stand-in for RongCloud RTC (cn.rongcloud.rtc.base.RCRTCStreamType).
package cn.rongcloud.rtc.base;

public enum RCRTCStreamType { NORMAL, TINY }
