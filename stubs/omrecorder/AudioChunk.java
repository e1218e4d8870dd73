// Stand-in for OmRecorder (omrecorder): one block of 16-bit samples read from the microphone.
package omrecorder;

public class AudioChunk {
    private final short[] samples;
    private final int count;

    AudioChunk(short[] samples, int count) {
        this.samples = samples;
        this.count = count;
    }

    public double maxAmplitude() {
        int max = 0;
        for (int i = 0; i < count; i++) max = Math.max(max, Math.abs(samples[i]));
        return max;
    }
}
