// Stand-in for RongCloud RTC (cn.rongcloud.rtc.api.stream.RCRTCLiveInfo): result of publishing a live stream.
package cn.rongcloud.rtc.api.stream;

public class RCRTCLiveInfo {
    private final String liveUrl;

    public RCRTCLiveInfo(String liveUrl) { this.liveUrl = liveUrl; }

    public String getLiveUrl() { return liveUrl; }
}
