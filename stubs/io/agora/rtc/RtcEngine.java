// Stand-in for Agora RTC 3.x (io.agora.rtc.RtcEngine): its native engine does not load here. Joins a channel with no
// media and reports the join, and a started audio mixing as playing, to the handler; the other calls answer 0 (success).
// The SDK's other classes are used as served.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.models.DataStreamConfig;
import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.ChannelMediaRelayConfiguration;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {
    private static RtcEngine engine;
    private final IRtcEngineEventHandler handler;
    private int streams;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        engine = new RtcEngine(handler);
        return engine;
    }

    public static synchronized void destroy() {
        engine = null;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int joinChannel(String token, String channel, String info, int uid) {
        // Always reports success on the main thread with an elapsed time of 0 and the uid exactly
        // as passed, and never checks the token; the SDK, given uid 0, assigns a uid and reports
        // that one instead.
        new Handler(Looper.getMainLooper()).post(() -> handler.onJoinChannelSuccess(channel, uid, 0));
        return 0;
    }

    public int leaveChannel() { return 0; }

    public int renewToken(String token) { return 0; }

    public int setChannelProfile(int profile) { return 0; }

    public int setClientRole(int role) { return 0; }

    public int setAudioProfile(int profile, int scenario) { return 0; }

    public int adjustRecordingSignalVolume(int volume) { return 0; }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean vad) { return 0; }

    public int enableInEarMonitoring(boolean enabled) { return 0; }

    public int muteLocalAudioStream(boolean muted) { return 0; }

    public int muteRemoteAudioStream(int uid, boolean muted) { return 0; }

    public int muteAllRemoteAudioStreams(boolean muted) { return 0; }

    public int setVoiceConversionPreset(int preset) { return 0; }

    public int enableVideo() { return 0; }

    public int enableLocalVideo(boolean enabled) { return 0; }

    public int muteLocalVideoStream(boolean muted) { return 0; }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) { return 0; }

    public int setupLocalVideo(VideoCanvas canvas) { return 0; }

    public int setupRemoteVideo(VideoCanvas canvas) { return 0; }

    public int setLocalRenderMode(int renderMode, int mirrorMode) { return 0; }

    public int setRemoteRenderMode(int uid, int renderMode, int mirrorMode) { return 0; }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) { return 0; }

    public int switchCamera() { return 0; }

    public void setExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode) {
    }

    /**
     * Returns true without sending any frame anywhere.
     */
    public boolean pushExternalVideoFrame(AgoraVideoFrame frame) { return true; }

    public int startAudioMixing(String path, boolean loopback, boolean replace, int cycle, int startPos) {
        new Handler(Looper.getMainLooper()).post(() -> handler.onAudioMixingStateChanged(Constants.MEDIA_ENGINE_AUDIO_EVENT_MIXING_PLAY, 0));
        return 0;
    }

    public int stopAudioMixing() { return 0; }

    public int pauseAudioMixing() { return 0; }

    public int resumeAudioMixing() { return 0; }

    public int adjustAudioMixingVolume(int volume) { return 0; }

    public int adjustAudioMixingPlayoutVolume(int volume) { return 0; }

    /**
     * Fixed 0, unlike the SDK, which returns the file's length in milliseconds.
     */
    public int getAudioMixingDuration(String path) { return 0; }

    public int getAudioMixingCurrentPosition() { return 0; }

    public int createDataStream(DataStreamConfig config) { return ++streams; }

    public int sendStreamMessage(int streamId, byte[] message) { return 0; }

    public int startChannelMediaRelay(ChannelMediaRelayConfiguration config) { return 0; }

    public int stopChannelMediaRelay() { return 0; }
}
