// Stand-in for AndroidAudioRecorder (cafe.adriel.androidaudiorecorder): sample rates.
package cafe.adriel.androidaudiorecorder.model;

public enum AudioSampleRate {
    HZ_48000(48000), HZ_44100(44100), HZ_16000(16000);

    public final int sampleRate;

    AudioSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }
}
