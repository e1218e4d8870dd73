// Stand-in for RongCloud RTC (cn.rongcloud.rtc.base.RCRTCStream): a media stream.
package cn.rongcloud.rtc.base;

public class RCRTCStream {
    private final String streamId;
    private final RCRTCMediaType mediaType;

    public RCRTCStream(String streamId, RCRTCMediaType mediaType) { this.streamId = streamId; this.mediaType = mediaType; }

    public String getStreamId() { return streamId; }
    public RCRTCMediaType getMediaType() { return mediaType; }
}
