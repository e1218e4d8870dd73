/*
 * Lazily created singleton that holds audio settings as plain fields with getters and setters. No
 * value is range-checked, and setting a field does not call any audio engine; a value only takes
 * effect where other code reads it. BackgroundMusicManager writes the mixing volume in
 * setMusicVolume and reads it back each time a track starts, so the saved volume applies across
 * tracks. The in-ear, recording-signal and effect-preset values start at 80, 150 and -1.
 */
package net.mitetec.live.app.live.agora;

/**
 *   音效管理类
 */
public final class VoiceAdjuster {
    // 插入耳机
    private byte enableHeadphone = -1;
    // setInEarMonitoringVolume
    private int setInEarMonitoringVolume = 80;
    // AdjustRecordingSignalVolume 可调节
    private int adjustRecordingSignalVolume = 150;
    // AdjustAudioMixingVolume 可调节
    private int adjustAudioMixingVolume = 8;
    // setAudioEffectPreset 美声
    private int audioEffectPreset = -1;

    private VoiceAdjuster() {
    }

    private static VoiceAdjuster instance;

    /**
     * Built on first call and never cleared, so these settings last as long as the process.
     */
    public static VoiceAdjuster getInstance() {
        if (null == instance) {
            synchronized (VoiceAdjuster.class) {
                if (null == instance) {
                    instance = new VoiceAdjuster();
                }
            }
        }
        return instance;
    }

    public int getAdjustAudioMixingVolume() {
        return adjustAudioMixingVolume;
    }

    public int getAdjustRecordingSignalVolume() {
        return adjustRecordingSignalVolume;
    }

    public int getAudioEffectPreset() {
        return audioEffectPreset;
    }

    public byte getEnableHeadphone() {
        return enableHeadphone;
    }

    public int getSetInEarMonitoringVolume() {
        return setInEarMonitoringVolume;
    }

    public void setAdjustAudioMixingVolume(int adjustAudioMixingVolume) {
        // Stores the value only; callers such as setMusicVolume push it to the engine themselves.
        this.adjustAudioMixingVolume = adjustAudioMixingVolume;
    }

    public void setAdjustRecordingSignalVolume(int adjustRecordingSignalVolume) {
        this.adjustRecordingSignalVolume = adjustRecordingSignalVolume;
    }

    public void setAudioEffectPreset(int audioEffectPreset) {
        this.audioEffectPreset = audioEffectPreset;
    }

    public void setEnableHeadphone(byte enableHeadphone) {
        this.enableHeadphone = enableHeadphone;
    }

    public void setSetInEarMonitoringVolume(int setInEarMonitoringVolume) {
        this.setInEarMonitoringVolume = setInEarMonitoringVolume;
    }
}
