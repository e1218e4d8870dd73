// Stand-in for RongCloud RTC (cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig): video stream settings.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCParamsType;

public class RCRTCVideoStreamConfig {
    public static class Builder {
        public static Builder create() { return new Builder(); }
        /**
         * Setters ignore their arguments here; RongCloud applies them to the stream.
         */
        public Builder setVideoResolution(RCRTCParamsType.RCRTCVideoResolution r) { return this; }
        public Builder setVideoFps(RCRTCParamsType.RCRTCVideoFps f) { return this; }
        public Builder setMinRate(int kbps) { return this; }
        public Builder setMaxRate(int kbps) { return this; }
        public RCRTCVideoStreamConfig build() { return new RCRTCVideoStreamConfig(); }
    }
}
