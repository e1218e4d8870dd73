// Stand-in for RongCloud RTC (cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream): a remote video stream.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCStreamType;

public class RCRTCVideoInputStream extends RCRTCInputStream {
    public RCRTCVideoInputStream(String streamId) { super(streamId, RCRTCMediaType.VIDEO); }

    public void setStreamType(RCRTCStreamType type) { }
    /**
     * Ignored here, so no remote video is drawn.
     */
    public void setVideoView(RCRTCVideoView view) { }
}
