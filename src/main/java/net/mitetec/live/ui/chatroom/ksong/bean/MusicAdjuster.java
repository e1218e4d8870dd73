/*
 * Bundles accompaniment mixing settings (a headphone switch, three volume levels and a Zego reverb
 * preset) in a plain mutable holder that callers fill through setters and read back through
 * getters.
 */
package net.mitetec.live.ui.chatroom.ksong.bean;

import im.zego.zegoexpress.constants.ZegoReverbPreset;

/**
 * 伴奏调音
 */
public class MusicAdjuster {


    /**
     * Starts at -1 rather than 0, so it differs from any 0 or 1 a caller stores with
     * setEnableHeadphone.
     */
    private byte enableHeadphone = -1;
    private int backVolume = 100;
    private int captureVolume = 100;
    private int volume = 60;
    /**
     * Null until setReverbPreset is called, and the getter returns that null as is, so callers
     * must handle it.
     */
    private ZegoReverbPreset reverbPreset;

    /**
     * Builds a fresh instance with the field defaults on every call, so two callers never share
     * one adjuster.
     */
    public static MusicAdjuster obtain() {
        return new MusicAdjuster();
    }

    public int getBackVolume() {
        return backVolume;
    }

    public int getCaptureVolume() {
        return captureVolume;
    }

    public byte getEnableHeadphone() {
        return enableHeadphone;
    }

    public ZegoReverbPreset getReverbPreset() {
        return reverbPreset;
    }

    public int getVolume() {
        return volume;
    }

    public void setBackVolume(int backVolume) {
        this.backVolume = backVolume;
    }

    public void setCaptureVolume(int captureVolume) {
        this.captureVolume = captureVolume;
    }

    public void setEnableHeadphone(byte enableHeadphone) {
        this.enableHeadphone = enableHeadphone;
    }

    public void setReverbPreset(ZegoReverbPreset reverbPreset) {
        this.reverbPreset = reverbPreset;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    @Override
    public String toString() {
        return "MusicAdjuster{" +
                "enableHeadphone=" + enableHeadphone +
                ", backVolume=" + backVolume +
                ", captureVolume=" + captureVolume +
                ", volume=" + volume +
                ", reverbPreset=" + reverbPreset +
                '}';
    }
}
