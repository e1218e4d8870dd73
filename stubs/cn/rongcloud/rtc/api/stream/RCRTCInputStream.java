// Stand-in for RongCloud RTC (cn.rongcloud.rtc.api.stream.RCRTCInputStream): a remote stream.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCStream;

public class RCRTCInputStream extends RCRTCStream {
    public RCRTCInputStream(String streamId, RCRTCMediaType mediaType) { super(streamId, mediaType); }
}
