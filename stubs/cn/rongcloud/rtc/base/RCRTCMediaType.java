// Stand-in for RongCloud RTC (cn.rongcloud.rtc.base.RCRTCMediaType).
package cn.rongcloud.rtc.base;

public enum RCRTCMediaType { AUDIO, VIDEO }
