// Stand-in for RongCloud RTC (cn.rongcloud.rtc.base.RCRTCLiveRole).
package cn.rongcloud.rtc.base;

public enum RCRTCLiveRole { BROADCASTER, AUDIENCE }
