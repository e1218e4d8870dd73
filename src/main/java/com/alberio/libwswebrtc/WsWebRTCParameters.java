/*
 * Collects the settings for one stream pull through plain setters that store each value as given,
 * with no checks. A setter named disable or enable stores its flag directly, so disableDTLS(true)
 * sets dtlsDisabled to true. Fields whose setter never runs keep Java defaults: null strings,
 * false flags and 0 numbers.
 */
package com.alberio.libwswebrtc;

/**
 * Settings for pulling one stream.
 */
public class WsWebRTCParameters {
    private String customerID, streamUrl;
    private boolean dtlsDisabled, hwEnabled, jitterBufferFastAccelerate;
    /**
     * Values whose setter names end in Ms are milliseconds.
     */
    private int audioFormat, connTimeOutInMs, audioJitterBufferMaxPackets, portalReportPeriodInMs, loggingLevel;

    public void setCustomerID(String customerID) { this.customerID = customerID; }
    public void setStreamUrl(String streamUrl) { this.streamUrl = streamUrl; }
    public void disableDTLS(boolean disabled) { dtlsDisabled = disabled; }
    public void enableHw(boolean enabled) { hwEnabled = enabled; }
    public void setAudioFormat(int format) { audioFormat = format; }
    public void setConnTimeOutInMs(int ms) { connTimeOutInMs = ms; }
    public void setAudioJitterBufferMaxPackets(int packets) { audioJitterBufferMaxPackets = packets; }
    public void enableAudioJitterBufferFastAccelerate(boolean enabled) { jitterBufferFastAccelerate = enabled; }
    public void setPortalReportPeriodInMs(int ms) { portalReportPeriodInMs = ms; }
    public void setLoggingLevel(int level) { loggingLevel = level; }
}
