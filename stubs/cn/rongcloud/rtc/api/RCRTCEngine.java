// Stand-in for RongCloud RTC (cn.rongcloud.rtc.api.RCRTCEngine): joining and leaving rooms succeed; no media flows.
package cn.rongcloud.rtc.api;

import android.content.Context;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;

public class RCRTCEngine {
    private static final RCRTCEngine INSTANCE = new RCRTCEngine();

    public static RCRTCEngine getInstance() { return INSTANCE; }

    public void init(Context context, RCRTCConfig config) { }
    public void unInit() { }
    /**
     * Succeeds at once on the calling thread and never reaches onFailed, while RongCloud joins
     * over the network asynchronously.
     */
    public void joinRoom(String roomId, RCRTCRoomConfig config, IRCRTCResultDataCallback<RCRTCRoom> cb) { cb.onSuccess(new RCRTCRoom()); }
    public void leaveRoom(IRCRTCResultCallback cb) { if (cb != null) cb.onSuccess(); }
    public RCRTCVideoOutputStream createVideoStream(String tag, RCRTCVideoStreamConfig config) { return new RCRTCVideoOutputStream(tag); }
}
