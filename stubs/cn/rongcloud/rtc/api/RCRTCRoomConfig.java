// Stand-in for RongCloud RTC (cn.rongcloud.rtc.api.RCRTCRoomConfig): room type and role.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCRoomType;

public class RCRTCRoomConfig {
    public static class Builder {
        public static Builder create() { return new Builder(); }
        /**
         * Type and role are ignored here, unlike RongCloud's builder.
         */
        public Builder setRoomType(RCRTCRoomType type) { return this; }
        public Builder setLiveRole(RCRTCLiveRole role) { return this; }
        public RCRTCRoomConfig build() { return new RCRTCRoomConfig(); }
    }
}
