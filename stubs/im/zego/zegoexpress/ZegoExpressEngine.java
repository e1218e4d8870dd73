// Stand-in for Zego Express (im.zego.zegoexpress.ZegoExpressEngine): an engine without media; publishing/playing calls are accepted and do nothing.
package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.entity.*;

public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;

    /** The engine (created on first use). */
    public static synchronized ZegoExpressEngine getEngine() {
        if (engine == null) engine = new ZegoExpressEngine();
        return engine;
    }

    public static synchronized void destroyEngine(IZegoDestroyCompletionCallback cb) {
        engine = null;
        if (cb != null) cb.onDestroyCompletion();
    }

    public ZegoMediaPlayer createMediaPlayer() { return new ZegoMediaPlayer(); }
    public void destroyMediaPlayer(ZegoMediaPlayer player) { if (player != null) player.stop(); }
    public ZegoCopyrightedMusic createCopyrightedMusic() { return new ZegoCopyrightedMusic(); }
    public void destroyCopyrightedMusic(ZegoCopyrightedMusic music) { }
    public void startPlayingStream(String streamID, ZegoPlayerConfig config) { }
    public void stopPlayingStream(String streamID) { }
    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) { }
    public void stopPublishingStream() { }
    public void stopPublishingStream(ZegoPublishChannel channel) { }
    public void muteMicrophone(boolean mute) { }
    public void muteSpeaker(boolean mute) { }
    public void enableHeadphoneMonitor(boolean enable) { }
    public void setHeadphoneMonitorVolume(int volume) { }
    public void setCaptureVolume(int volume) { }
    public void enableAEC(boolean enable) { }
    public void enableAGC(boolean enable) { }
    public void enableANS(boolean enable) { }
    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config, ZegoPublishChannel channel) { }
    public void sendSEI(byte[] data) { }
    public void setReverbPreset(ZegoReverbPreset preset) { }
    public ZegoNetworkTimeInfo getNetworkTimeInfo() { ZegoNetworkTimeInfo i = new ZegoNetworkTimeInfo(); i.timestamp = System.currentTimeMillis(); return i; }
}
