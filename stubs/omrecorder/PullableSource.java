// Stand-in for OmRecorder (omrecorder): a microphone setting for 16-bit PCM recording.
package omrecorder;

import android.media.AudioFormat;
import android.media.AudioRecord;

/**
 * Encoding is fixed at 16-bit PCM; OmRecorder's AudioRecordConfig lets the caller choose it.
 */
public class PullableSource {
    final int audioSource;
    final int channelConfig;
    final int sampleRate;

    public PullableSource(int audioSource, int channelConfig, int sampleRate) {
        this.audioSource = audioSource;
        this.channelConfig = channelConfig;
        this.sampleRate = sampleRate;
    }

    int channels() {
        return channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
    }

    int bufferSize() {
        return Math.max(AudioRecord.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT), 4096);
    }

    AudioRecord open() {
        return new AudioRecord(audioSource, sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT, bufferSize());
    }
}
