/*
 * Bottom-sheet dialog that shows the locally selected music and drives the shared MusicPlayer held
 * by ChatroomService: volume, play/pause, previous/next, seeking and play mode. onCreate binds the
 * views, fills userMusicList from LitePal and builds playResources from the selected entries, and
 * refreshUi hands that same list to both the player and the adapter. flush registers the dialog as
 * player callback, source loader and event-bus subscriber, and onDismiss undoes that registration.
 * Event-bus messages about selection changes or deletions keep the two lists in step. The volume
 * panel hides itself through a delayed message 10 followed by a fade animation.
 */
package net.mitetec.live.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.integration.EventBusManager;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import im.zego.zegoexpress.ZegoMediaPlayer;

import io.rong.callkit.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mitetec.live.app.live.ResultCode;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.chatroom.UserMusic;
import net.mitetec.live.ui.chatroom.LocalMusicListActivity;
import net.mitetec.live.util.ActivityHelper;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.MusicPlayer;
import net.mitetec.live.zego.adapter.PlayListAdapter;
import net.mitetec.live.zego.chatroom.log.ZLog;
import net.mitetec.live.zego.chatroom.musicplay.ZegoMusicPlayCallback;
import net.mitetec.live.zego.chatroom.musicplay.ZegoMusicResource;

import org.simple.eventbus.Subscriber;

public class ChatroomMusicDialog extends Dialog implements ZegoMusicPlayCallback,
        PlayListAdapter.OnMusicItemClickListener, SeekBar.OnSeekBarChangeListener, DialogInterface.OnDismissListener,
        AudioPlaybackControl,
        MusicPlayer.SourceLoader {

    private static final String TAG = ChatroomMusicDialog.class.getSimpleName();


    /**
     * Holds the dialog only weakly, so a pending delayed message does not keep a dismissed dialog
     * alive; once the dialog is collected, messages are dropped.
     */
    private static class MusicHandler extends Handler {

        private WeakReference<ChatroomMusicDialog> dialogRef;

        public MusicHandler(ChatroomMusicDialog dialog) {
            dialogRef = new WeakReference<>(dialog);

        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ChatroomMusicDialog dialog = dialogRef.get();
            if (dialog == null) {
                return;
            }
            // Message 10 is posted 2000 ms after the last volume interaction; any other what value
            // is ignored.
            if (msg.what == 10) {
                dialog.hideVoiceControl();
                return;
            }
        }
    }

    /**
     * Created lazily in flush and set to null in onDismiss, so code that posts to it expects flush
     * to have run since the last dismiss.
     */
    private MusicHandler handler;

    /**
     * The fade that is currently running, kept so cancelVoiceHide can stop it before it sets the
     * panel to GONE.
     */
    private AnimatorSet voiceHideAnimator;

    @BindView(R.id.rv_play_list)
    SuperRecyclerView rvPlayList;
    @BindView(R.id.iv_play_model)
    ImageView ivPlayModel;
    @BindView(R.id.iv_play_pause)
    ImageView ivPlayPause;
    @BindView(R.id.seek_bar_audio)
    SeekBar mSeekBarAudio;

    @BindView(R.id.ll_music_control)
    LinearLayout llMusicControl;
    @BindView(R.id.ll_music_control_voice)
    LinearLayout llMusicControlVoice;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.bt_add_music)
    Button btAddMusic;

    @BindView(R.id.tv_count)
    TextView tv_count;

    private final Activity activity;
    /**
     * Selected local tracks; each one also has an entry in playResources whose URL is its local
     * path, and tracks are matched by that path when removed.
     */
    private List<UserMusic> userMusicList = new ArrayList<>();
    private List<ZegoMusicResource> playResources = new ArrayList();
    private PlayListAdapter playListAdapter = new PlayListAdapter();
    /**
     * Toggled between 2 and 1 by iv_play_model, shown with the order_play and single_loop icons
     * respectively, and passed to the player as is.
     */
    private int playMode = 2;

    public ChatroomMusicDialog(@NonNull Activity context) {
        super(context, R.style.Theme_AppCompat_Light_BottomDialog);
        this.activity = context;
    }

    private MusicPlayer getMediaPlayerUtils() {
        return ChatroomService.getInstance().getZegoMediaPlayerUtils();
    }

    /**
     * Gives the player the current play mode and a volume of 18, and shows 18 on a 0–100 bar; the
     * progress is set before the listener is attached, so this first setProgress neither changes
     * the volume again nor starts the hide timer.
     */
    private void setupSeekBar() {
        MusicPlayer audioUtils = getMediaPlayerUtils();
        if (audioUtils != null) {
            audioUtils.setPlayMode(playMode);
            audioUtils.setVolume(18);
        }
        new ActivityHelper(activity);

        mSeekBarAudio.setMax(100);
        mSeekBarAudio.setProgress(18);
        mSeekBarAudio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every change, from the user or not, sets the volume to the bar value, e.g.
                // progress 40 gives setVolume(40).
                if (seekBar.getId() == R.id.seek_bar_audio) {
                    MusicPlayer audioUtils = getMediaPlayerUtils();
                    if (audioUtils != null) {
                        audioUtils.setVolume(progress);
                    }
                }
                // Stopping a running fade first brings the panel back to full alpha, and replacing
                // the pending message 10 makes the panel hide 2000 ms after the last change rather
                // than after the first one.
                cancelVoiceHide();
                handler.removeMessages(10);
                handler.sendEmptyMessageDelayed(10, 2000);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Appends to userMusicList rather than replacing it, and a null result leaves the list
     * unchanged; only entries with isSelect become play resources.
     */
    private void loadLocalMusic() {
        List<UserMusic> data = LitePalUtil.getLocalMusic(true);
        if (data != null) {
            userMusicList.addAll(data);
        }
        for (UserMusic um : userMusicList) {
            if (um.isSelect()) {
                ZegoMusicResource resource = new ZegoMusicResource(um.getLocalPath(), um.getName());
                playResources.add(resource);
            }
        }
        // refreshUi calls the player without a null check, so the service's player must exist by
        // the time onCreate runs.
        refreshUi();
    }

    private void setupPlayList() {
        playListAdapter.setOnMusicItemClickListener(this);
        rvPlayList.setAdapter(playListAdapter);
        rvPlayList.setLayoutManager(new LinearLayoutManager(rvPlayList.getContext(),
                LinearLayoutManager.VERTICAL, false));
        rvPlayList.setRefreshEnabled(false);
        rvPlayList.setLoadMoreEnabled(false);


    }

    /**
     * Finds the loaded URL in playResources by string equality and highlights it; if no entry
     * matches, currentIndex stays -1 and is still passed to onPlayStart.
     */
    private void onLoadResourceCallback(String url, ZegoMediaPlayer mediaPlayer, boolean isRepeat, int errorcode) {
        int currentIndex = -1;
        for (int i = 0; i < playResources.size(); i++) {
            ZegoMusicResource resource = playResources.get(i);
            if (url.equals(resource.getUrl())) {
                playListAdapter.setCurrentPlayingResource(resource);
                currentIndex = i;
                break;
            }
        }
        MusicPlayer mediaPlayerUtils = getMediaPlayerUtils();
        if (mediaPlayerUtils == null) {
            return;
        }
        // Only error code 0 counts as success: repeat is set before playback starts, and the
        // player is told the index before start() is called; any other code is only logged, and
        // the track does not start.
        if (errorcode == 0) {
            AppLogger.logDebugWithTag(TAG, "onLoadResourceCallback: success");
            mediaPlayer.enableRepeat(isRepeat);
            mediaPlayerUtils.onPlayStart(currentIndex);
            mediaPlayer.start();

        } else {
            AppLogger.logDebugWithTag(TAG, "onLoadResourceCallback: errorcode = " + errorcode);
        }
    }

    /**
     * Fades the volume panel from alpha 1 to 0 over 600 ms, then sets it to GONE.
     */
    private void hideVoiceControl() {
        if (llMusicControlVoice == null) {
            return;
        }
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(llMusicControlVoice, "alpha", 1.0f, 0.0f).setDuration(600);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorAlpha);
        voiceHideAnimator = animatorSet;
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            // Android's cancel() calls onAnimationCancel before onAnimationEnd, so this flag keeps
            // a fade interrupted by cancelVoiceHide from hiding the panel.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && llMusicControlVoice != null) {
                    llMusicControlVoice.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Acts only while a fade is stored; a panel caught half-faded is set back to full alpha, and
     * its visibility is left as it is.
     */
    private void cancelVoiceHide() {
        if (voiceHideAnimator != null) {
            voiceHideAnimator.cancel();
            voiceHideAnimator = null;
            if (llMusicControlVoice != null) {
                llMusicControlVoice.setAlpha(1);
            }
        }
    }

    //移除本地音乐
    private void removeMusic(UserMusic selectMusic, int musicId) {
        // If the track being removed is the one playing, matched by its local path against the
        // current resource URL, playback is stopped before any list changes.
        String curPlay = null;
        if (getMediaPlayerUtils().isPlaying()) {
            curPlay = getMediaPlayerUtils().getCurrentResource().getUrl();
        }
        if (selectMusic != null && selectMusic.getLocalPath() != null && selectMusic.getLocalPath().equals(curPlay)) {
            getMediaPlayerUtils().stop2();
        }

        // Removes at most one entry, the first whose id matches.
        for (Iterator<UserMusic> vo = userMusicList.iterator(); vo.hasNext(); ) {
            if (vo.next().getMusicId() == musicId) {
                vo.remove();
                break;
            }
        }
        // Walks backward so that removing an entry does not shift the indexes still to be checked;
        // every resource with the same path is removed. A null track or path removes no resources.
        // Callers run refreshUi afterwards.
        for (int i = playResources.size() - 1; i >= 0; i--) {
            if (selectMusic == null || selectMusic.getLocalPath() == null || !(selectMusic.getLocalPath().equals(playResources.get(i).getUrl()))) {
                continue;
            }
            playResources.remove(i);
        }
    }

    /**
     * The same playResources instance goes to the player and to the adapter, so adapter positions
     * are player indexes.
     */
    private void refreshUi() {
        getMediaPlayerUtils().setPlayList(playResources);
        playListAdapter.setPlayList(playResources);

        playListAdapter.setlocalMusic(userMusicList);
        // With more than 5 tracks, the list height is fixed at half of what DeviceUtils.getScreenHeight returns for the
        // activity.
        if (playResources.size() > 5) {
            ViewGroup.LayoutParams lp = rvPlayList.getLayoutParams();
            // The height is only ever set, never reset, so after the list shrinks to five or fewer
            // it keeps the half-screen height until the layout is rebuilt.
            lp.height = (int) (DeviceUtils.getScreenHeight(activity) / 2.0);
            rvPlayList.requestLayout();
        }
        String content = activity.getResources().getString(R.string.selected_music_count);
        // The count string is formatted with the number of queued tracks, e.g. 3 resources gives
        // String.format(content, 3).
        tv_count.setText(String.format(content, playResources.size()));
        rvPlayList.setVisibility(playResources.isEmpty() ? View.GONE : View.VISIBLE);
        tvEmpty.setVisibility(playResources.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Compares the dialog's membership for the id with the database's isSelect. If the id is
     * listed and the row is no longer selected, the track is removed. If it is not listed and the
     * row is now selected, it is appended to both lists. If both already agree, nothing changes
     * except the refresh. The row returned by LitePal is used without a null check.
     */
    @Subscriber(tag = "tag_music_select_change")
    public void onMusicChange(int musicId) {
        boolean isSelected = false;
        for (UserMusic um : userMusicList) {
            if (um.getMusicId() == musicId) {
                isSelected = true;
                break;
            }
        }
        UserMusic userMusic = LitePalUtil.getUserMusicById(musicId);

        if (isSelected) {
            if (!userMusic.isSelect()) {
                removeMusic(userMusic, musicId);
            }
        } else {
            if (userMusic.isSelect()) {
                userMusicList.add(userMusic);
                ZegoMusicResource resource = new ZegoMusicResource(userMusic.getLocalPath(), userMusic.getName());
                playResources.add(resource);
            }
        }
        refreshUi();
    }

    @Subscriber(tag = "tag_music_del")
    public void onMusicDel(UserMusic userMusic) {
        // Removal uses the event's own id and local path, so a deleted file that is playing is
        // stopped first.
        removeMusic(userMusic, userMusic.getMusicId());
        refreshUi();
    }

    @Override
    public void OnMusicItemClick(int index) {
        // The index is a position in playResources, the list shared with the player through
        // refreshUi.
        getMediaPlayerUtils().playFromIndex(index);
    }

    @Override
    public void onMusicPlayStateChange(ZegoMusicResource resource, int errorCode, ResultCode state) {
        if (resource == null) {
            return;
        }

        // 1 means the music is playing
        if (errorCode == 1) {
            ivPlayPause.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ic_playback_stop));
            onPlayStarted();
        } else {
            ivPlayPause.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ic_playback_play));
            onPlayStopped();
        }
        // The highlight is taken from the player's current resource rather than from the callback
        // argument.
        playListAdapter.setCurrentPlayingResource(getMediaPlayerUtils().getCurrentResource());
    }

    @Override
    public void onMusicSeekTo(long timestamp) {
        ZLog.d(TAG, "onMusicSeekTo time: " + timestamp);
    }

    @Override
    public void onMusicBufferStateChange(boolean isBufferStart) {

    }

    @Override
    public boolean shouldPlayMusicResource(ZegoMusicResource resource) {
        // Every resource is allowed to play.
        return true;
    }

    @Override
    public void onDetachedFromWindow() {
    }

    private void onPlayStarted() {
    }

    private void onPlayStopped() {

    }

    /**
     * Reverses what flush registered; clearing all messages drops a pending hide, and nulling the
     * handler makes the next flush create a fresh one.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        EventBusManager.getInstance().unregister(this);
        MusicPlayer audioUtils = getMediaPlayerUtils();
        if (audioUtils != null) {
            audioUtils.removeCallback(this);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Seeks only for user drags during playback, to the same fraction of the duration as the
        // bar position, e.g. a duration of 200000 and progress 25 give 200000 * 25 / 100 = 50000;
        // multiplying before dividing keeps the precision in long arithmetic.
        if (fromUser && getMediaPlayerUtils().isPlaying()) {
            long duration = getMediaPlayerUtils().getDuration();
            long seekTime = duration * progress / 100;
            getMediaPlayerUtils().seekToTime(seekTime);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onSoundEffectStart(ZegoMusicResource resource) {

        ZLog.d(TAG, "onSoundEffectStart resource: " + resource.getName());
    }

    @OnClick({io.rong.imkit.R.id.ll_root, R.id.tv_add, R.id.bt_add_music, R.id.iv_play_model, R.id.iv_voice,
            R.id.iv_play_pause, R.id.iv_previous, R.id.iv_next})
    void onViewClick(View view) {
        switch (view.getId()) {
            // Tapping the root area outside the controls closes the dialog.
            case io.rong.imkit.R.id.ll_root:
                dismiss();
                break;


            case R.id.iv_play_pause: {
                MusicPlayer audioUtils = getMediaPlayerUtils();
                if (audioUtils != null) {
                    // Pauses or resumes based on the player's current state, and reports the
                    // current index to the player after the call.
                    if (audioUtils.isPlaying()) {
                        audioUtils.pause2();
                        audioUtils.onPlayPause(audioUtils.getCurrentIndex());
                    } else {
                        audioUtils.play2();
                        audioUtils.onPlayStart(audioUtils.getCurrentIndex());
                    }
                }
            }
            break;
            case R.id.iv_previous: {
                MusicPlayer audioUtils = getMediaPlayerUtils();
                if (audioUtils != null) {
                    audioUtils.playPrevious();
                }
            }
            break;
            case R.id.iv_next: {
                MusicPlayer audioUtils = getMediaPlayerUtils();
                if (audioUtils != null) {
                    audioUtils.playNext();
                }
            }
            break;
            case R.id.iv_stop: {
                MusicPlayer audioUtils = getMediaPlayerUtils();
                if (audioUtils != null) {
                    audioUtils.stop2();
                }
            }
            break;
            case R.id.iv_play_model: {
                // Flips between modes 2 and 1 and updates the icon; the player gets the new mode
                // straight away if it exists.
                if (playMode == 2) {
                    playMode = 1;
                    ivPlayModel.setImageDrawable(activity.getResources().getDrawable(R.mipmap.single_loop));
                } else {
                    playMode = 2;
                    ivPlayModel.setImageDrawable(activity.getResources().getDrawable(R.mipmap.order_play));
                }
                MusicPlayer audioUtils = getMediaPlayerUtils();
                if (audioUtils != null) {
                    audioUtils.setPlayMode(playMode);
                }
            }
            break;
            case R.id.iv_voice: {
                // Shows the panel at full alpha and restarts the 2000 ms hide timer; this uses
                // handler without a null check, so flush must have run.
                cancelVoiceHide();
                llMusicControlVoice.setAlpha(1);
                llMusicControlVoice.setVisibility(View.VISIBLE);
                handler.removeMessages(10);
                handler.sendEmptyMessageDelayed(10, 2000);
            }
            break;
            case R.id.bt_add_music:
            case R.id.tv_add:
                LocalMusicListActivity.start(activity, null);
                break;
        }
    }

    @Override
    public void release() {
        MusicPlayer audioUtils = getMediaPlayerUtils();
        if (audioUtils != null) {
            audioUtils.removeCallback(this);
        }
    }

    @Override
    public void flush() {
        if (handler == null) {
            handler = new MusicHandler(this);
        }
        MusicPlayer audioUtils = getMediaPlayerUtils();
        if (audioUtils != null) {
            audioUtils.addCallback(this);
            audioUtils.setSourceLoader(this);
        }
        EventBusManager.getInstance().register(this);
        if (llMusicControlVoice != null) {
            llMusicControlVoice.setVisibility(View.GONE);
        }
        if (playListAdapter != null) {
            playListAdapter.setCurrentPlayingResource(getMediaPlayerUtils().getCurrentResource());
        }
    }

    @Override
    public void loadSource(ZegoMediaPlayer mediaPlayer, final String url, final boolean repeat) {
        if (mediaPlayer == null) return;

        mediaPlayer.loadResource(url, errorCode -> onLoadResourceCallback(url, mediaPlayer, repeat, errorCode));


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(activity, R.layout.dialog_chat_music, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
        setupPlayList();
        setOnDismissListener(this);
        loadLocalMusic();
        setupSeekBar();
    }

    @Override
    public void show() {
        // The window's animation style, bottom gravity and flag are applied before super.show so
        // the dialog opens with them.
        DialogUtils.configureDialogWindow(this, R.style.BottomDialogAnimation, Gravity.BOTTOM, true);
        super.show();
    }
}
