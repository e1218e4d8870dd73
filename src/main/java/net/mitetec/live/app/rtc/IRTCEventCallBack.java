package net.mitetec.live.app.rtc;

/**
 * Told when a remote RTC video stream appears or goes away.
 */
public interface IRTCEventCallBack {
    void onRemoteStreamAdd(VideoViewWrapper videoViewWrapper);

    void onRemoteStreamRemove(String streamId);
}
