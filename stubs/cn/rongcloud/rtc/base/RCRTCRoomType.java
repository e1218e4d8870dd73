// Stand-in for RongCloud RTC (cn.rongcloud.rtc.base.RCRTCRoomType).
package cn.rongcloud.rtc.base;

public enum RCRTCRoomType { MEETING, LIVE_AUDIO, LIVE_AUDIO_VIDEO }
