/*
 * Pairs a remote user's id with the view that renders that user's stream; this is the type
 * IRTCEventCallBack.onRemoteStreamAdd receives. Both values are fixed at construction.
 */
package net.mitetec.live.app.rtc;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

/**
 * A remote user's video view and the user it shows.
 */
public class VideoViewWrapper {
    private final String userId;
    private final RCRTCVideoView videoView;

    public VideoViewWrapper(String userId, String streamId, RCRTCVideoView videoView) {
        this.userId = userId;
        this.videoView = videoView;
    }

    public String getUserId() {
        return userId;
    }

    public RCRTCVideoView getRCRTCVideoView() {
        return videoView;
    }
}
