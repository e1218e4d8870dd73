// Stand-in for RongCloud RTC (cn.rongcloud.rtc.api.RCRTCLocalUser): this user in the room; publishing and subscribing succeed without media.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import java.util.List;

public class RCRTCLocalUser {
    public void publishDefaultStreams(IRCRTCResultCallback cb) { cb.onSuccess(); }
    public void subscribeStreams(List<RCRTCInputStream> streams, IRCRTCResultCallback cb) { cb.onSuccess(); }
    /**
     * The live info carries a null URL here, where RongCloud returns the published stream's live
     * address.
     */
    public void publishLiveStream(RCRTCVideoOutputStream stream, IRCRTCResultDataCallback<RCRTCLiveInfo> cb) { cb.onSuccess(new RCRTCLiveInfo(null)); }
    public void unpublishStream(RCRTCVideoOutputStream stream, IRCRTCResultCallback cb) { cb.onSuccess(); }
}
