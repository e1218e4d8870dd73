// Stand-in for RongCloud RTC (cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream): a local video stream (carries nothing).
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCStream;

public class RCRTCVideoOutputStream extends RCRTCStream {
    public RCRTCVideoOutputStream(String streamId) { super(streamId, RCRTCMediaType.VIDEO); }
}
