// Stand-in for AndroidAudioRecorder (cafe.adriel.androidaudiorecorder): helpers for a recording screen.
package cafe.adriel.androidaudiorecorder;

import android.os.Handler;
import android.os.Looper;

import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;
import cafe.adriel.androidaudiorecorder.model.AudioSource;
import omrecorder.PullableSource;

public final class Util {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** Runs the runnable on the main thread after the delay. */
    public static void wait(int millis, Runnable runnable) {
        HANDLER.postDelayed(runnable, millis);
    }

    /** 16-bit PCM from the given source. */
    public static PullableSource getMic(AudioSource source, AudioChannel channel, AudioSampleRate sampleRate) {
        return new PullableSource(source.source, channel.channel, sampleRate.sampleRate);
    }

    /** "mm:ss", or "hh:mm:ss" from one hour. */
    public static String formatSeconds(int seconds) {
        int h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return h > 0 ? String.format("%02d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
    }
}
