// Stand-in for OmRecorder (omrecorder): records the transport's source into a WAV file on a worker
// thread; stopRecording waits for the file to be complete.
package omrecorder;

import android.media.AudioRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class OmRecorder {
    public static Recorder wav(PullTransport transport, File file) {
        // OmRecorder's recorders can also pause and resume recording; this stub recorder can only
        // start and stop.
        return new Recorder() {
            private volatile boolean running;
            private Thread thread;

            @Override
            public void startRecording() {
                running = true;
                thread = new Thread(this::record, "omrecorder");
                thread.start();
            }

            @Override
            public void stopRecording() {
                running = false;
                try {
                    if (thread != null) thread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }

            private void record() {
                PullableSource source = transport.source();
                AudioRecord record = source.open();
                short[] samples = new short[source.bufferSize() / 2];
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(new byte[44]);
                    record.startRecording();
                    while (running) {
                        int n = record.read(samples, 0, samples.length);
                        if (n <= 0) continue;
                        ByteBuffer bytes = ByteBuffer.allocate(n * 2).order(ByteOrder.LITTLE_ENDIAN);
                        for (int i = 0; i < n; i++) bytes.putShort(samples[i]);
                        out.write(bytes.array());
                        if (transport.listener() != null) transport.listener().onAudioChunkPulled(new AudioChunk(samples, n));
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot write " + file, e);
                } finally {
                    if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) record.stop();
                    record.release();
                }
                writeHeader(file, source);
            }
        };
    }

    private static void writeHeader(File file, PullableSource source) {
        try (RandomAccessFile wav = new RandomAccessFile(file, "rw")) {
            int dataSize = (int) wav.length() - 44, channels = source.channels();
            ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            h.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                    .putShort((short) channels).putInt(source.sampleRate).putInt(source.sampleRate * channels * 2)
                    .putShort((short) (channels * 2)).putShort((short) 16).put("data".getBytes()).putInt(dataSize);
            wav.seek(0);
            wav.write(h.array());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot finish " + file, e);
        }
    }
}
