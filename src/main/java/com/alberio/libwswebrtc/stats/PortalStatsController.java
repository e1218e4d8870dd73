/*
 * Collects WebRTC receive statistics into one shared WsWebRTCPortalReport, and callers read that
 * report as copies. updateFromRtcStats turns each RTCStatsReport into a StatsSnapshot of
 * inbound-rtp, video track and candidate-pair values, and it keeps both the first snapshot and the
 * latest one. From its second call on, it copies the counters into the report and works out rates
 * from the time between snapshots. updateFromStatsReports writes legacy ssrc delay values into the
 * latest snapshot and then into the report, so at least one updateFromRtcStats call must come
 * before it. Every read and write of the report holds the lock on the report object.
 */
package com.alberio.libwswebrtc.stats;

import android.util.Log;

import com.alberio.libwswebrtc.WsWebRTCPortalReport;

import java.math.BigInteger;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.webrtc.Logging;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;
import org.webrtc.StatsReport;

public class PortalStatsController {
    // lock to prevent the portal report from being modified while being consumed
    private final WsWebRTCPortalReport portalReport = new WsWebRTCPortalReport();
    /**
     * Holds the snapshot from the previous updateFromRtcStats call, which interval rates compare
     * against; after that call ends it is the newest snapshot, and updateFromStatsReports writes
     * its delay fields into it.
     */
    private StatsSnapshot lastSnapshot;
    /**
     * Set by the first updateFromRtcStats call and never replaced; average fps, average bitrate
     * and play time are all measured from it.
     */
    private StatsSnapshot firstSnapshot;

    /**
     * Records a one-off timing under the report lock, as the other setters do, so a
     * getPortalReport copy made at the same time does not see a half-written report.
     */
    public void setFirstAudioPacketDelay(long millis) {
        synchronized (portalReport) {
            portalReport.mFirstAudioPacketDelayMs = millis;
        }
    }

    public void setFirstFrameRenderDelay(long millis) {
        synchronized (portalReport) {
            portalReport.mFirstFrameRenderDelayMs = millis;
        }
    }

    public void setFirstVideoPacketDelay(long millis) {
        synchronized (portalReport) {
            portalReport.mFirstVideoPacketDelayMs = millis;
        }
    }

    public void setSdpUseTime(long millis) {
        synchronized (portalReport) {
            portalReport.mSDPUseTimeMs = millis;
        }
    }

    public void setConnectTime(long millis) {
        synchronized (portalReport) {
            portalReport.mConnectTimeMs = millis;
        }
    }

    /**
     * Builds a new report from the shared one while the lock is held, so the caller never holds
     * the object that the stats threads keep writing.
     */
    public WsWebRTCPortalReport getPortalReport() {
        synchronized (portalReport) {
            return new WsWebRTCPortalReport(portalReport);
        }
    }

    /**
     * Builds a fresh snapshot on each call; the first call only stores it as the baseline, because
     * rates need two snapshots.
     */
    public void updateFromRtcStats(RTCStatsReport report) {
        StatsSnapshot snapshot = new StatsSnapshot();
        // getTimestampUs is a double in microseconds; the truncated long is the value that the
        // rate methods subtract and divide by.
        snapshot.timestampUs = (long) report.getTimestampUs();

        // Entries are matched by type and kind. A member missing from the map leaves the snapshot
        // field at zero, and when several entries match, the last one iterated overwrites the
        // earlier ones.
        for (Map.Entry<String, RTCStats> entry : report.getStatsMap().entrySet()) {
            Map<String, Object> entryMap = entry.getValue().getMembers();
            String type = entry.getValue().getType();
            // An entry with no kind gives null here; the literal-first equalsIgnoreCase calls
            // below then return false instead of throwing.
            String kind = (String) entryMap.get("kind");
            if ("inbound-rtp".equalsIgnoreCase(type) && "video".equalsIgnoreCase(kind)) {
                if (entryMap.get("packetsReceived") != null) {
                    // Each cast requires the member's boxed type: packetsReceived as Long,
                    // packetsLost as Integer, bytesReceived as BigInteger. Any other type throws
                    // ClassCastException.
                    snapshot.videoPacketsReceived = (Long) entryMap.get("packetsReceived");
                }
                if (entryMap.get("packetsLost") != null) {
                    snapshot.videoPacketsLost = (Integer) entryMap.get("packetsLost");
                }
                if (entryMap.get("bytesReceived") != null) {
                    // longValue keeps the low 64 bits of the BigInteger counter.
                    snapshot.videoBytesReceived = ((BigInteger) entryMap.get("bytesReceived")).longValue();
                }
                if (entryMap.get("nackCount") != null) {
                    snapshot.videoNacksSent = ((Long) entryMap.get("nackCount"));
                }
            }

            if ("inbound-rtp".equalsIgnoreCase(type) && "audio".equalsIgnoreCase(kind)) {
                if (entryMap.get("packetsReceived") != null) {
                    snapshot.audioPacketsReceived = (Long) entryMap.get("packetsReceived");
                }
                if (entryMap.get("packetsLost") != null) {
                    snapshot.audioPacketsLost = (Integer) entryMap.get("packetsLost");
                }
                if (entryMap.get("bytesReceived") != null) {
                    snapshot.audioBytesReceived = ((BigInteger) entryMap.get("bytesReceived")).longValue();
                }
                if (entryMap.get("nackCount") != null) {
                    snapshot.audioNacksSent = ((Long) entryMap.get("nackCount"));
                }
            }

            if ("track".equalsIgnoreCase(type) && "video".equalsIgnoreCase(kind)) {
                if (entryMap.get("frameWidth") != null) {
                    snapshot.frameWidth = (Long) entryMap.get("frameWidth");
                }
                if (entryMap.get("frameHeight") != null) {
                    snapshot.frameHeight = (Long) entryMap.get("frameHeight");
                }
                if (entryMap.get("framesReceived") != null) {
                    snapshot.framesReceived = (Long) entryMap.get("framesReceived");
                }
                if (entryMap.get("framesDecoded") != null) {
                    snapshot.framesDecoded = (Long) entryMap.get("framesDecoded");
                }
                if (entryMap.get("framesDropped") != null) {
                    snapshot.framesDropped = (Long) entryMap.get("framesDropped");
                }
                // 视频帧卡顿率 = totalFreezesDuration / totalFramesDuration ，比率值为 0～1 之间，值越小说明卡顿越少
                if (entryMap.get("decodeTimeMs") != null) {
                    long DecodeTime = (Long) entryMap.get("decodeTimeMs");
                }
                if (entryMap.get("freezeCount") != null) {
                    long freezeCount = (Long) entryMap.get("freezeCount");
                }
                if (entryMap.get("totalFreezesDuration") != null) {
                    // Both durations are in seconds; the publish step multiplies this one by 1000
                    // for mTotalFrozenTimeMs and divides it by totalFramesDuration for
                    // mFrozenRate.
                    snapshot.totalFreezesDuration = (Double) entryMap.get("totalFreezesDuration");
                }
                if (entryMap.get("totalFramesDuration") != null) {
                    snapshot.totalFramesDuration = (Double) entryMap.get("totalFramesDuration");
                }
            }

            if ("candidate-pair".equalsIgnoreCase(type)) {
                if (entryMap.get("currentRoundTripTime") != null) {
                    double rttSeconds = (Double) entryMap.get("currentRoundTripTime");
                    // The value is in seconds and the cast truncates, so 0.0456 s becomes 45 ms;
                    // every candidate-pair entry overwrites rttMs.
                    snapshot.rttMs = (long) (rttSeconds * 1000);
                }
                if (entryMap.get("totalRoundTripTime") != null) {
                    double rttTotal = (Double) entryMap.get("totalRoundTripTime"); // 秒,这个值和 rtt 单位一样
                }
                if (entryMap.get("responsesReceived") != null) { // 响应总数
                    long rttResponses = ((BigInteger) entryMap.get("responsesReceived")).longValue();
                }
            }
        }

        if (firstSnapshot == null) {
            firstSnapshot = snapshot;
        }
        // The first call only records a baseline and publishes nothing; on later calls
        // lastSnapshot is still the previous snapshot inside this block.
        if (lastSnapshot == null) {
            lastSnapshot = snapshot;
        } else {
            synchronized (portalReport) {
                // 帧部分
                portalReport.mFramesReceived = snapshot.framesReceived;
                portalReport.mFramesDecoded = snapshot.framesDecoded;
                portalReport.mFramesDropped = snapshot.framesDropped;

                // 丢包部分
                portalReport.mVideoPacketsLost = snapshot.videoPacketsLost;
                portalReport.mVideoPacketsReceived = snapshot.videoPacketsReceived;
                portalReport.mAudioPacketsLost = snapshot.audioPacketsLost;
                portalReport.mAudioPacketsReceived = snapshot.audioPacketsReceived;

                // 帧宽高
                portalReport.mFrameWidth = snapshot.frameWidth;
                portalReport.mFrameHeight = snapshot.frameHeight;

                // 码率部分
                portalReport.mAudioBytesReceived = snapshot.audioBytesReceived;
                portalReport.mVideoBytesReceived = snapshot.videoBytesReceived;

                // An unchanged timestamp skips the interval rates, which keeps the previous values
                // in the report; videoDecodeFps has no zero guard of its own.
                if (snapshot.timestampUs != lastSnapshot.timestampUs) {
                    portalReport.mVideoDecodeFps = StatsSnapshot.videoDecodeFps(lastSnapshot, snapshot);
                    portalReport.mVideoBitrate = StatsSnapshot.videoBitrate(lastSnapshot, snapshot);
                    portalReport.mAudioBitrate = StatsSnapshot.audioBitrate(lastSnapshot, snapshot);
                }

                // Averages cover the time from the first snapshot to now, e.g. 3000 frames decoded
                // over 100 s gives 30 fps.
                if (snapshot.timestampUs != firstSnapshot.timestampUs) {
                    portalReport.mVideoDecoderAvgFps = StatsSnapshot.videoDecodeFps(firstSnapshot, snapshot);
                    portalReport.mAverageBitRate = StatsSnapshot.videoBitrate(firstSnapshot, snapshot);
                }

                // For example, 1.25 s of freezes gives 1250 ms. The rate is skipped when
                // totalFramesDuration is zero, because double division would give NaN or infinity.
                portalReport.mTotalFrozenTimeMs = (long) (snapshot.totalFreezesDuration * 1000);
                if (snapshot.totalFramesDuration != 0) {
                    portalReport.mFrozenRate = (float) (snapshot.totalFreezesDuration / snapshot.totalFramesDuration);
                }

                portalReport.mRTT = snapshot.rttMs;
                portalReport.mVideoNacksSent = snapshot.videoNacksSent;
                portalReport.mAudioNacksSent = snapshot.audioNacksSent;

                // Converts microseconds since the first snapshot to milliseconds and adds 1, e.g.
                // 5,000,000 µs gives 5001 ms; two equal timestamps give 1.
                portalReport.mPlayTimeMs = (snapshot.timestampUs - firstSnapshot.timestampUs) / 1000 + 1;
            }
            // The current snapshot becomes the baseline for the next interval and the object that
            // updateFromStatsReports fills.
            lastSnapshot = snapshot;
        }
    }

    /**
     * Stores the fps and frame counts reported by the renderer under the same lock as the other
     * setters.
     */
    public void setVideoRenderStats(int frameWidth, int frameHeight, float fps, long received, long dropped) {
        synchronized (portalReport) {
            portalReport.mVideoRenderFps = fps;
            portalReport.mVideoRenderReceived = received;
            portalReport.mVideoRenderDropped = dropped;
        }
    }

    /**
     * Parses the delay figures from each ssrc report into lastSnapshot, which must already exist,
     * then mirrors them into the report. Long.parseLong throws NumberFormatException for any value
     * that is not an integer.
     */
    public void updateFromStatsReports(StatsReport[] reports) {
        for (StatsReport report : reports) {
            if (report.type.equals("ssrc")) {
                String reportStr = "";
                String mediaType = "";
                // googJitterBufferMs appears for both kinds, so mediaType decides which field it
                // fills; mediaType starts empty and is set when its own entry comes up in this
                // loop.
                for (StatsReport.Value value : report.values) {
                    if (value.name.equals("mediaType")) {
                        mediaType = value.value;
                    }
                    if (mediaType.equals("video")) {
                        if (value.name.equals("googTargetDelayMs")) {
                            lastSnapshot.videoTargetDelayMs = Long.parseLong(value.value);
                        }
                        if (value.name.equals("googJitterBufferMs")) {
                            lastSnapshot.videoJitterBufferMs = Long.parseLong(value.value);
                        }
                        if (value.name.equals("googMaxDecodeMs")) {
                            lastSnapshot.videoMaxDecodeMs = Long.parseLong(value.value);
                        }
                        if (value.name.equals("googRenderDelayMs")) {
                            lastSnapshot.videoRenderDelayMs = Long.parseLong(value.value);
                        }
                        if (value.name.equals("googSeiDiff")) {
                            lastSnapshot.seiDiff = Long.parseLong(value.value);
                            Log.d("WsWebRTCStatsController", "googSeiDiff " + lastSnapshot.seiDiff);
                        }
                    }
                    if (mediaType.equals("audio")) {
                        // 音频
                        if (value.name.equals("googCurrentDelayMs")) {
                            lastSnapshot.audioDelayMs = Long.parseLong(value.value);
                        }

                        if (value.name.equals("googJitterBufferMs")) {
                            lastSnapshot.audioJitterBufferMs = Long.parseLong(value.value);
                        }
                    }
                    // The full value list is joined only for the debug log line after the loop.
                    reportStr += value.toString();
                }
                Logging.d("WsWebRTCStatsController", "PortalReport " + mediaType + "->" + reportStr);
            }

            // Runs once for each report in the array, ssrc or not, so the report is republished
            // from lastSnapshot each time.
            synchronized (portalReport) {
                portalReport.mVideoDelayMs = lastSnapshot.videoTargetDelayMs;
                portalReport.mVideoJitterBufferDelayMs = lastSnapshot.videoJitterBufferMs;
                portalReport.mAudioDelayMs = lastSnapshot.audioDelayMs;
                portalReport.mAudioJitterBufferDelayMs = lastSnapshot.audioJitterBufferMs;
                portalReport.mSeiDiff = lastSnapshot.seiDiff;
            }
        }
    }

    /**
     * Holds one sample of cumulative counters and the legacy delay values, and fields that are
     * never set stay zero; the static methods compare two samples taken at different times.
     */
    public static class StatsSnapshot {
        /**
         * Report time in microseconds; the difference between two snapshots is the interval that
         * every rate uses.
         */
        long timestampUs;

        long videoPacketsReceived;
        int videoPacketsLost;
        long videoBytesReceived;
        long videoNacksSent;

        long audioPacketsReceived;
        int audioPacketsLost;
        long audioBytesReceived;
        long audioNacksSent;

        long rttMs;
        double totalFreezesDuration;
        double totalFramesDuration;

        long frameWidth;
        long frameHeight;
        long framesReceived;
        long framesDecoded;
        long framesDropped;

        /**
         * (“video”, “googTargetDelayMs”)
         */
        long videoTargetDelayMs;
        /**
         * (“video”, “googJitterBufferMs”)
         */
        long videoJitterBufferMs;
        /**
         * (“video”, “googMaxDecodeMs”)
         */
        long videoMaxDecodeMs;
        /**
         * (“video”, “googRenderDelayMs”)
         */
        long videoRenderDelayMs;

        /**
         * (“video”, “googSeiDiff”)
         */
        long seiDiff;

        /**
         * (“audio”, “googCurrentDelayMs”)
         */
        long audioDelayMs;

        /**
         * (“audio”, “googJitterBufferMs”)
         */
        long audioJitterBufferMs;

        /**
         * The local named fps holds the interval in seconds, and the frame difference divided by
         * it gives frames per second, e.g. 150 frames over 5,000,000 µs is 150 / 5.0 = 30. With
         * equal timestamps the float division gives infinity or NaN.
         */
        public static float videoDecodeFps(StatsSnapshot previous, StatsSnapshot current) {
            float fps = (float) (current.timestampUs - previous.timestampUs) / TimeUnit.SECONDS.toMicros(1);
            return (float) (current.framesDecoded - previous.framesDecoded) / fps;
        }

        /**
         * Computes bits per second as 8 × byte delta × 1,000,000 / interval µs, e.g. 250,000 bytes
         * over 2,000,000 µs gives 1,000,000 bit/s. Multiplying before dividing keeps integer
         * precision, the product overflows long only when the byte delta passes about 1.15 ×
         * 10^12, and a zero interval returns 0.
         */
        public static long videoBitrate(StatsSnapshot previous, StatsSnapshot current) {
            long intervalUs = current.timestampUs - previous.timestampUs;
            if (intervalUs == 0) {
                return 0;
            }
            long dataSize = current.videoBytesReceived - previous.videoBytesReceived;
            return (8 * dataSize * TimeUnit.SECONDS.toMicros(1) / intervalUs);
        }

        /**
         * Applies the same formula as videoBitrate to the audio byte counter.
         */
        public static long audioBitrate(StatsSnapshot previous, StatsSnapshot current) {
            long intervalUs = current.timestampUs - previous.timestampUs;
            if (intervalUs == 0) {
                return 0;
            }
            long dataSize = current.audioBytesReceived - previous.audioBytesReceived;
            return 8 * dataSize * TimeUnit.SECONDS.toMicros(1) / intervalUs;
        }
    }
}
