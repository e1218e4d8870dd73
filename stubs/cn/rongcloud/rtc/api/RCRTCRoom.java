// Stand-in for RongCloud RTC (cn.rongcloud.rtc.api.RCRTCRoom): a joined room with nobody else in it.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import java.util.ArrayList;
import java.util.List;

public class RCRTCRoom {
    private final RCRTCLocalUser localUser = new RCRTCLocalUser();

    public void registerRoomListener(IRCRTCRoomEventsListener l) { }
    public RCRTCLocalUser getLocalUser() { return localUser; }
    public List<RCRTCRemoteUser> getRemoteUsers() { return new ArrayList<>(); }
}
