/*
 * Callbacks for a pulled stream: connection, errors carrying one of three ErrCode values, first
 * packet and first rendered frame, SEI payloads, resolution, latency notices and statistics
 * reports.
 */
package com.alberio.libwswebrtc;

import java.nio.ByteBuffer;

/**
 * Events of a WsWebRTCSurfaceView stream.
 */
public interface WsWebRTCObserver {
    enum ErrCode { CONNECT_FAILED, TIMEOUT, DISCONNECTED }

    void onFirstPacketReceived(int ssrc);

    void onWsWebrtcError(String errID, ErrCode errCode);

    void onEventSEIReceived(ByteBuffer sei);

    void onEventConnected();

    void onFirstFrameRendered();

    void onResolutionRatioChanged(int width, int height);

    void onNotifyCaton(int latency);

    void onPortalReport(WsWebRTCPortalReport report);
}
