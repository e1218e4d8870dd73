// Stand-in for RongCloud RTC (cn.rongcloud.rtc.api.RCRTCRemoteUser): another user in the room.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import java.util.ArrayList;
import java.util.List;

public class RCRTCRemoteUser {
    private final String userId;

    public RCRTCRemoteUser(String userId) { this.userId = userId; }

    public String getUserId() { return userId; }
    public List<RCRTCInputStream> getStreams() { return new ArrayList<>(); }
}
