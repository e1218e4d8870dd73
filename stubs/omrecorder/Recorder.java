// Stand-in for OmRecorder (omrecorder).
package omrecorder;

public interface Recorder {
    void startRecording();

    void stopRecording();
}
