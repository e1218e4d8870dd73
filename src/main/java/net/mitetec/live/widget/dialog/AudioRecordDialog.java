/*
 * Records a WAV clip while the record button is held, lets the user play it back and reports its
 * length on confirm. A press resets the state and starts an omrecorder WAV recorder writing to
 * filePath. A release then either discards the clip or stops it, both after a short delay. One
 * Timer, shared by recording and playback, ticks each second on a background thread and posts to
 * the UI thread, where it counts recordedSeconds or playedSeconds into the progress bar and time
 * text. setFilePath must be called before the first press, and pausing, dismissing or destroying
 * the dialog stops whatever is running.
 */
package net.mitetec.live.widget.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cafe.adriel.androidaudiorecorder.Util;
import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;
import cafe.adriel.androidaudiorecorder.model.AudioSource;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import net.mitetec.live.R;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.util.ToastUtils;

import omrecorder.AudioChunk;
import omrecorder.PullTransport;

public class AudioRecordDialog extends DialogFragment
        implements PullTransport.OnAudioChunkPulledListener, MediaPlayer.OnCompletionListener, View.OnClickListener {
    private TextView statusText;
    private TextView timeText;
    private ImageButton recordButton;
    private ImageButton playButton;
    private ImageButton confirmButton;
    private ProgressBar progressBar;

    /**
     * The same path is written by the recorder and read by the player.
     */
    private String filePath;
    /**
     * Set true by startRecording and false by stopRecording; it gates tick counting, chunk
     * handling and isPlaying.
     */
    private boolean recording;
    /**
     * One timer serves both recording and playback; startTimer cancels any earlier one first.
     */
    private Timer timer;
    /**
     * Null when idle; startRecording builds a new one only while this is null.
     */
    private omrecorder.Recorder recorder;
    private MediaPlayer player;
    /**
     * Counted up by timer ticks, checked against 5 and 16, and reported on confirm.
     */
    private int recordedSeconds;
    private int playedSeconds;

    /**
     * These three settings are passed to Util.getMic when a recorder is built.
     */
    private AudioSource audioSource = AudioSource.MIC;
    private AudioChannel audioChannel = AudioChannel.STEREO;
    private AudioSampleRate sampleRate = AudioSampleRate.HZ_48000;

    private RecordResultListener resultListener;

    /**
     * True only when a player exists, reports that it is playing and no recording is under way. An
     * exception from MediaPlayer.isPlaying, which it throws in an illegal state such as after
     * release, counts as not playing.
     */
    private boolean isPlaying() {
        boolean playing = false;
        try {
            if (player != null && player.isPlaying() && !recording) {
                playing = true;
            }
        } catch (Exception exception) {
        }
        return playing;
    }

    // Pressing starts a new recording, releasing stops it; recordings shorter than 5 seconds are discarded.
    private boolean onRecordTouch(View view, MotionEvent event) {
        // On release the decision waits 400 ms, so the timer may still add a tick first. Example:
        // released at recordedSeconds 3, the clip is reset and its file deleted; at 7,
        // stopRecording keeps it for playback and confirm.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Util.wait(400, new Runnable() {
                @Override
                public void run() {
                    if (recordedSeconds < 5) {
                        resetRecorder(null);
                        new File(filePath).delete();
                        ToastUtils.showToastText(getContext(), "不能少于5秒");
                    } else {
                        stopRecording();
                    }
                }
            });
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A press that ClickUtils counts as too fast is consumed by returning true, leaving
            // the current recording or clip untouched.
            if (ClickUtils.isFastClick()) {
                return true;
            }
            // Resetting first stops any recording or playback and zeroes both counters, so the new
            // recording starts from 0; startRecording itself runs 100 ms later.
            resetRecorder(null);
            Util.wait(100, new Runnable() {
                @Override
                public void run() {
                    startRecording();
                }
            });
        }
        // Returning false lets the button's own touch handling run as well.
        return false;
    }

    /**
     * Ends a recording: shows confirm and play, stops the recorder and drops it so the next
     * startRecording builds a new one, and cancels the timer. recordedSeconds is kept, since
     * confirm reports it.
     */
    private void stopRecording() {
        recording = false;
        confirmButton.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
        statusText.setText("重新录制");
        recordButton.setImageResource(2131230728);
        playButton.setImageResource(2131230726);
        if (recorder != null) {
            recorder.stopRecording();
            recorder = null;
        }
        cancelTimer();
    }

    private void startRecording() {
        recording = true;
        statusText.setText("录制中");
        recordButton.setImageResource(2131230727);
        confirmButton.setVisibility(View.INVISIBLE);
        playButton.setVisibility(View.INVISIBLE);
        playButton.setImageResource(2131230726);

        // The time text is reset and a recorder built only when none exists. The pull transport
        // wraps Util.getMic with the source, channel and rate fields and delivers each chunk to
        // onAudioChunkPulled.
        if (recorder == null) {
            timeText.setText("00:00:00");
            recorder = omrecorder.OmRecorder.wav(new PullTransport.Default(Util.getMic(audioSource, audioChannel, sampleRate), this), new File(filePath));
        }
        recorder.startRecording();
        startTimer();
    }

    /**
     * Any recorder is released and any earlier player freed before a new MediaPlayer is prepared
     * synchronously from filePath. If setting the source or preparing fails, the error is printed,
     * the timer is not started and playedSeconds is not reset.
     */
    private void startPlayback() {
        try {
            releaseRecorder();
            if (player != null) {
                player.release();
            }
            player = new MediaPlayer();
            player.setDataSource(filePath);
            player.prepare();
            player.start();
            player.setOnCompletionListener(this);
            timeText.setText("00:00:00");
            playButton.setImageResource(2131230730);
            playedSeconds = 0;
            startTimer();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Cancelling first keeps at most one timer alive. The first tick has no delay, so a count
     * reaches 1 at once. Example: holding the button about 4 seconds gives ticks near 0, 1, 2, 3
     * and 4 s of recording and recordedSeconds 5, enough to pass the 5-second check.
     */
    private void startTimer() {
        cancelTimer();
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                onTimerTick();
            }
        }, 0, 1000);
    }

    /**
     * Stops and resets the player but keeps the object; exceptions from a player in a state that
     * cannot stop are ignored. The play icon is reset and the timer cancelled.
     */
    private void stopPlayback() {
        playButton.setImageResource(2131230726);
        if (player != null) {
            try {
                player.stop();
                player.reset();
            } catch (Exception exception) {
            }
        }
        cancelTimer();
    }

    /**
     * Stops and drops the recorder and cancels the timer, but unlike stopRecording leaves the
     * recording flag and the buttons as they are.
     */
    private void releaseRecorder() {
        if (recorder != null) {
            recorder.stopRecording();
            recorder = null;
        }
        cancelTimer();
    }

    /**
     * Nulling the field lets startTimer and later calls see that no timer runs.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    // Advances the recording or playback time once a second; recording is released after 16 seconds.
    private void onTimerTick() {
        // Ticks arrive on the timer's own thread, so UI work is posted to the UI thread; ticks are
        // dropped once the fragment has no activity.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The 16 limit checks recordedSeconds only while recording. Once it is
                    // reached, the next tick releases the recorder, which also cancels this timer.
                    if (!recording || recordedSeconds < 16) {
                        if (recording) {
                            recordedSeconds++;
                            progressBar.setProgress(recordedSeconds);
                            timeText.setText(Util.formatSeconds(recordedSeconds));
                        } else if (isPlaying()) {
                            playedSeconds++;
                            progressBar.setProgress(playedSeconds);
                            timeText.setText(Util.formatSeconds(playedSeconds));
                        }
                    } else {
                        releaseRecorder();
                    }
                }
            });
        }
    }

    // Called for each pulled audio chunk; only handled while recording.
    @Override
    public void onAudioChunkPulled(AudioChunk buffer) {
        if (recording) {
            buffer.maxAmplitude();
        }
    }

    /**
     * Returns the dialog to its idle look, stops whichever of recording or playback is active and
     * zeroes both counters. The file stays on disk; the short-press path deletes it separately.
     * The View parameter is not read.
     */
    public void resetRecorder(View view) {
        if (recording) {
            releaseRecorder();
        } else if (isPlaying()) {
            stopPlayback();
        }
        confirmButton.setVisibility(View.INVISIBLE);
        playButton.setVisibility(View.INVISIBLE);
        recordButton.setImageResource(2131230728);
        timeText.setText("00:00:00");
        progressBar.setProgress(0);
        statusText.setText("长按录制");
        recordedSeconds = 0;
        playedSeconds = 0;
    }

    public void setFilePath(String path) {
        this.filePath = path;
    }

    /**
     * Confirm calls this listener without a null check, so it must be set before the dialog is
     * shown.
     */
    public void setResultListener(RecordResultListener listener) {
        this.resultListener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Play and confirm stay hidden until a recording has been stopped.
        confirmButton.setVisibility(View.INVISIBLE);
        playButton.setVisibility(View.INVISIBLE);
        recordButton.setOnTouchListener((view, event) -> onRecordTouch(view, event));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.ibt_play) {
            // Stopping the recording first releases the recorder and shows the play button, then
            // after 100 ms the same button toggles playback.
            stopRecording();
            Util.wait(100, new Runnable() {
                @Override
                public void run() {
                    if (isPlaying()) {
                        stopPlayback();
                    } else {
                        startPlayback();
                    }
                }
            });
        } else if (id == R.id.ibt_confirm) {
            // Reports recordedSeconds, the tick count, as the duration in seconds.
            resultListener.onRecordFinished(recordedSeconds);
            dismiss();
        }
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        stopPlayback();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = 2; // STYLE_NO_FRAME
        int theme = 2131886311;
        setStyle(style, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views and click listeners are bound here; the record button's touch listener is added
        // later in onActivityCreated.
        View view = inflater.inflate(2131492897, null);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        progressBar = view.findViewById(R.id.progressBar);
        statusText = view.findViewById(R.id.text);
        timeText = view.findViewById(R.id.time);
        confirmButton = view.findViewById(R.id.ibt_confirm);
        confirmButton.setOnClickListener(this);
        recordButton = view.findViewById(R.id.ibt_record);
        playButton = view.findViewById(R.id.ibt_play);
        playButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onDestroy() {
        // Stops any recording or playback, then frees the player completely; pause and dismiss
        // only stop it.
        resetRecorder(null);
        releaseRecorder();
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        resetRecorder(null);
        releaseRecorder();
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        // Leaving the screen ends any recording or playback and clears the counters, though the
        // file stays.
        resetRecorder(null);
        releaseRecorder();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Nothing is restarted on resume.
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so its size and position are set here: centred,
        // wrap-content height and a transparent background behind the layout.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // Width is 80% of the screen, e.g. 1080 px gives 864.
            params.width = (int)((double)ScreenUtils.getScreenWidth(getActivity()) * 0.8D);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * Receives the duration as counted by the timer, in whole seconds.
     */
    public interface RecordResultListener {
        void onRecordFinished(int duration);
    }
}
