/*
 * Plays one audio file in a framed dialog with a play/stop button, a progress bar and an
 * elapsed-time label. Playback starts in onActivityCreated, using the file path and bar maximum
 * set beforehand. Progress comes not from the player but from a one-second Timer whose ticks add
 * to position while playing. Completion, pause, dismissal and destruction all end in stopPlayback.
 */
package net.mitetec.live.widget.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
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

import java.io.File;
import java.io.FileInputStream;
import java.util.Timer;
import java.util.TimerTask;

import net.mitetec.live.util.ScreenUtils;

public class AudioPlaybackDialog extends DialogFragment implements MediaPlayer.OnCompletionListener, View.OnClickListener {
    private ProgressBar progressBar;
    private TextView timeView;
    private ImageButton playButton;
    private MediaPlayer mediaPlayer;
    private Timer progressTimer;
    private int maxProgress;
    /**
     * Seconds counted since startPlayback last reset it to 0; the timer adds 1 per tick only while
     * the player is playing.
     */
    private int position;
    private String filePath;

    /**
     * Cancels any earlier timer first so two never count at once. The first tick runs at once and
     * then every 1000 ms, so about 3 s after start position reads 4 if playback kept going.
     */
    private void startProgressTimer() {
        cancelTimer();
        progressTimer = new Timer();
        progressTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                updateProgress();
            }
        }, 0, 1000);
    }

    /**
     * stop then reset leaves the player idle but unreleased; an exception from a player whose
     * state forbids stop is ignored.
     */
    private void stopPlayback() {
        playButton.setImageResource(2131230726);
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
            } catch (Exception e) {}
        }
        cancelTimer();
    }

    private void cancelTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer.purge();
            progressTimer = null;
        }
    }

    /**
     * Runs on the Timer thread, so view updates are posted to the UI thread, where isPlaying is
     * checked again; a tick with no attached activity is dropped.
     */
    private void updateProgress() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isPlaying()) {
                        position += 1;
                        progressBar.setProgress(position);
                        timeView.setText(Util.formatSeconds(position));
                    }
                }
            });
        }
    }

    /**
     * Query errors from a player in the wrong state count as not playing, as a null player does.
     */
    private boolean isPlaying() {
        boolean playing = false;
        try {
            playing = mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (Exception e) {
            playing = false;
        }
        return playing;
    }

    /**
     * Each start releases the old player, prepares a new one synchronously and starts it. A
     * failure while opening or preparing the file is only printed, which leaves the label and
     * button unchanged and no timer running.
     */
    private void startPlayback() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            File file = new File(filePath);
            // The stream is closed in finally whether or not setDataSource succeeds, so the
            // descriptor does not stay open on failure.
            FileInputStream fis = new FileInputStream(file);
            try {
                mediaPlayer.setDataSource(fis.getFD());
            } finally {
                fis.close();
            }
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(this);
            timeView.setText("00:00:00");
            playButton.setImageResource(2131230730);
            position = 0;
            startProgressTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The views exist by now, so the bar maximum is applied and playback starts as the dialog
     * opens; setFilePath must already have been called.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        progressBar.setMax(maxProgress);
        startPlayback();
    }

    /**
     * The close view dismisses the dialog, which stops playback via onDismiss. The play button
     * toggles, and because stopping resets the player, each start plays from the beginning.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == 2131296950) {
            dismiss();
        } else if (id == 2131297611) {
            if (isPlaying()) stopPlayback();
            else startPlayback();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        stopPlayback();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_FRAME, 2131886311);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(2131492896, null);

        view.findViewById(2131296950).setOnClickListener(this);

        progressBar = view.findViewById(2131297582);
        timeView = view.findViewById(2131298872);
        playButton = view.findViewById(2131297611);
        playButton.setOnClickListener(this);

        return view;
    }

    /**
     * Nulling after release makes later isPlaying calls return false instead of touching a
     * released player.
     */
    @Override
    public void onDestroy() {
        stopPlayback();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        stopPlayback();
        super.onDismiss(dialog);
    }

    /**
     * onResume does not restart playback, so after returning the user taps play again.
     */
    @Override
    public void onPause() {
        stopPlayback();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Centres the window and sets its width to 90% of the screen width, for example 1080 px gives
     * 972 px, with the height following the content.
     */
    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.gravity = Gravity.CENTER;
            attrs.width = (int) (ScreenUtils.getScreenWidth(getActivity()) * 0.9D);
            attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attrs);
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    public void setMaxProgress(int max) {
        maxProgress = max;
    }

    public void setFilePath(String path) {
        filePath = path;
    }
}
