// Stand-in for RongCloud RTC (cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener): room events (none happen: nobody else is in the room).
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import java.util.List;

/**
 * No hook here ever fires, since RCRTCRoom ignores the registered listener; RongCloud calls them
 * on room events.
 */
public abstract class IRCRTCRoomEventsListener {
    public void onLeaveRoom(int code) { }
    public void onUserJoined(RCRTCRemoteUser user) { }
    public void onUserLeft(RCRTCRemoteUser user) { }
    public void onUserOffline(RCRTCRemoteUser user) { }
    public void onRemoteUserPublishResource(RCRTCRemoteUser user, List<RCRTCInputStream> streams) { }
    public void onRemoteUserUnpublishResource(RCRTCRemoteUser user, List<RCRTCInputStream> streams) { }
    public void onPublishLiveStreams(List<RCRTCInputStream> streams) { }
    public void onUnpublishLiveStreams(List<RCRTCInputStream> streams) { }
    public void onRemoteUserMuteAudio(RCRTCRemoteUser user, RCRTCInputStream stream, boolean mute) { }
    public void onRemoteUserMuteVideo(RCRTCRemoteUser user, RCRTCInputStream stream, boolean mute) { }
}
