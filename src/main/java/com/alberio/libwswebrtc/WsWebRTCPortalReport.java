/*
 * Holds the statistics of one stream in public fields and offers a copy constructor that
 * duplicates another report field by field. Names ending in Ms are milliseconds. A report built
 * with the empty constructor starts with every value at 0.
 */
package com.alberio.libwswebrtc;

import java.lang.reflect.Field;

/**
 * Playback statistics of one stream, filled by stats.PortalStatsController.
 */
public class WsWebRTCPortalReport {
    public long mFirstAudioPacketDelayMs, mFirstFrameRenderDelayMs, mFirstVideoPacketDelayMs, mSDPUseTimeMs, mConnectTimeMs;
    public long mFramesReceived, mFramesDecoded, mFramesDropped, mFrameWidth, mFrameHeight;
    public long mVideoPacketsLost, mVideoPacketsReceived, mAudioPacketsLost, mAudioPacketsReceived, mAudioBytesReceived, mVideoBytesReceived;
    public long mVideoBitrate, mAudioBitrate, mAverageBitRate, mTotalFrozenTimeMs, mRTT, mVideoNacksSent, mAudioNacksSent, mPlayTimeMs;
    public long mVideoRenderReceived, mVideoRenderDropped, mVideoDelayMs, mVideoJitterBufferDelayMs, mAudioDelayMs, mAudioJitterBufferDelayMs, mSeiDiff;
    public float mVideoDecodeFps, mVideoDecoderAvgFps, mFrozenRate, mVideoRenderFps;

    public WsWebRTCPortalReport() {
    }

    /** A copy of all values of other. */
    public WsWebRTCPortalReport(WsWebRTCPortalReport other) {
        // getFields returns the public fields, so every long and float declared here is copied;
        // get and set box and unbox each value and keep its type.
        for (Field f : WsWebRTCPortalReport.class.getFields()) {
            try {
                f.set(this, f.get(other));
            } catch (IllegalAccessException ignored) {
            }
        }
    }
}
