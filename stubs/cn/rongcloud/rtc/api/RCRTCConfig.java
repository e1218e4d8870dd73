// Stand-in for RongCloud RTC (cn.rongcloud.rtc.api.RCRTCConfig): engine settings.
package cn.rongcloud.rtc.api;

public class RCRTCConfig {
    public static class Builder {
        public static Builder create() { return new Builder(); }
        /**
         * Arguments are ignored here, unlike RongCloud's builder, which keeps them.
         */
        public Builder enableHardwareDecoder(boolean on) { return this; }
        public Builder enableHardwareEncoder(boolean on) { return this; }
        public Builder setAudioSource(int source) { return this; }
        public RCRTCConfig build() { return new RCRTCConfig(); }
    }
}
