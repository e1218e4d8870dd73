/*
 * Shows a bottom dialog that lists the background-music playlist and drives playback through the
 * shared BackgroundMusicManager singleton. onCreate binds the views and builds the playlist,
 * either reusing the manager's list or, when that is empty, taking the selected tracks from
 * LitePalUtil. refreshPlaylistUi then hands the list back to the manager. flush creates the fade
 * handler and registers for manager callbacks and event-bus tags, and onDismiss undoes both, so
 * flush must run before the seek bar or volume panel is used. The event handlers keep
 * localMusicList and playlist in step, and every change ends in refreshPlaylistUi.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.DeviceUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.app.live.agora.BackgroundMusicManager;
import net.mitetec.live.app.live.agora.IMusicPlayCallback;
import net.mitetec.live.app.live.agora.VoiceAdjuster;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.chatroom.UserMusic;
import net.mitetec.live.ui.chatroom.LocalMusicListActivity;
import net.mitetec.live.util.ActivityHelper;
import net.mitetec.live.zego.adapter.PlayListAdapter;
import net.mitetec.live.zego.chatroom.musicplay.ZegoMusicResource;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the adapter's item-click listener, its own dismiss listener and a play callback for
 * BackgroundMusicManager, so list taps, dismissal and playback changes all arrive here.
 */
public class ChatroomMusicDialogAgora extends Dialog implements PlayListAdapter.OnMusicItemClickListener, DialogInterface.OnDismissListener, AudioPlaybackControl, IMusicPlayCallback {

    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.ll_mucic_control)
    LinearLayout llMusicControl;
    @BindView(R.id.bt_add_music)
    Button btAddMusic;
    @BindView(R.id.iv_play_pause)
    ImageView ivPlayPause;
    @BindView(R.id.iv_play_model)
    ImageView ivPlayModel;
    @BindView(R.id.rv_play_list)
    SuperRecyclerView rvPlayList;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.ll_music_control_voice)
    LinearLayout llMusicControlVoice;
    @BindView(R.id.seek_bar_voice)
    SeekBar mSeekBarAudio;

    private Activity activity;
    /**
     * Local tracks from LitePalUtil, matched by music id when a selection changes or a track is
     * deleted.
     */
    private List<UserMusic> localMusicList = new ArrayList<>();
    /**
     * Tracks handed to both the manager and the adapter on each refresh; entries are matched to
     * local tracks by comparing their URL with the track's local path.
     */
    private List<ZegoMusicResource> playlist = new ArrayList<>();
    private PlayListAdapter playListAdapter = new PlayListAdapter();
    private ActivityHelper volumeController;
    /**
     * The fade currently running on the volume panel, or null; it is kept so that a new touch can
     * cancel it.
     */
    private AnimatorSet voiceFadeOut;

    public ChatroomMusicDialogAgora(Activity context) {
        super(context, 2131886307);
        this.activity = context;
    }

    /**
     * The range is 0 to 50, starting from VoiceAdjuster's mixing volume. The listener is attached
     * after setProgress, so the starting position neither sets the music volume nor schedules a
     * fade.
     */
    private void initSeekBar() {
        mSeekBarAudio.setMax(50);
        mSeekBarAudio.setProgress(VoiceAdjuster.getInstance().getAdjustAudioMixingVolume());
        mSeekBarAudio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar.getId() == R.id.seek_bar_voice) {
                    BackgroundMusicManager.getInstance().setMusicVolume(progress);
                }
                // Every change, whether from the user or from code, restarts the two-second hide
                // timer: a running fade is cancelled, the pending message is dropped and a new one
                // is queued.
                cancelVoiceFade();
                handler.removeMessages(WHAT_FADE_OUT_VOLUME);
                handler.sendEmptyMessageDelayed(WHAT_FADE_OUT_VOLUME, 2000);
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
     * If the manager already holds tracks, they are reused in their order. Otherwise the playlist
     * is built from the local tracks whose isSelect flag is set. For example, local A (selected),
     * B and C (selected) with an empty manager list give [A, C]. Local music is loaded in both
     * branches so the adapter can show it.
     */
    private void loadPlaylist() {
        List<ZegoMusicResource> _playlist = BackgroundMusicManager.getInstance().getPlaylist();
        //没有现成播放列表，读取本地音乐列表
        if (_playlist.isEmpty()) {
            List<UserMusic> userMusics = LitePalUtil.getLocalMusic(true);
            // A null result leaves localMusicList empty instead of failing.
            if (userMusics != null) {
                localMusicList.addAll(userMusics);
            }

            for (UserMusic musicInfoBean : localMusicList) {
                if (musicInfoBean.isSelect()) {
                    playlist.add(new ZegoMusicResource(musicInfoBean.getLocalPath(), musicInfoBean.getName()));
                }
            }
        } else {
            playlist.addAll(_playlist);
            List<UserMusic> userMusics = LitePalUtil.getLocalMusic(true);
            if (userMusics != null) {
                localMusicList.addAll(userMusics);
            }
        }
        refreshPlaylistUi();
    }

    /**
     * Pull-to-refresh and load-more are switched off. The list changes only through loadPlaylist
     * and the event handlers.
     */
    private void initPlayList() {
        playListAdapter.setOnMusicItemClickListener(this);
        rvPlayList.setAdapter(playListAdapter);
        rvPlayList.setLayoutManager(new LinearLayoutManager(rvPlayList.getContext(), RecyclerView.VERTICAL, false));

        rvPlayList.setRefreshEnabled(false);
        rvPlayList.setLoadMoreEnabled(false);
    }

    /**
     * Fades the volume panel's alpha from 1 to 0 over 600 ms, then sets it to GONE. The cancelled
     * flag stops a cancelled fade from hiding the panel, because Android also calls onAnimationEnd
     * after onAnimationCancel.
     */
    private void fadeOutVoiceControl() {
        //开启渐隐动画
        if (llMusicControlVoice == null) return;
        ObjectAnimator voiceFadeOut = ObjectAnimator.ofFloat(llMusicControlVoice, "alpha", 1f, 0f).setDuration(600);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(voiceFadeOut);
        // Stored so that cancelVoiceFade can stop it.
        this.voiceFadeOut = animatorSet;
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A panel reference cleared by unbind before the fade ends is skipped.
                if (!cancelled && llMusicControlVoice != null)
                    llMusicControlVoice.setVisibility(View.GONE);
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
     * Stops a running fade and restores full opacity. With no fade recorded it does nothing,
     * leaving the panel's alpha and visibility as they are.
     */
    private void cancelVoiceFade() {
        if (voiceFadeOut != null) {
            voiceFadeOut.cancel();
            voiceFadeOut = null;
            llMusicControlVoice.setAlpha(1F);
        }
    }

    /**
     * Removes one track from both lists without refreshing the UI; callers do that. localMusicList
     * loses only the first entry with musicId. playlist loses every entry whose URL equals the
     * track's local path, so [A, B, A] minus A leaves [B].
     */
    private void removeMusic(UserMusic music, int musicId) {
        BackgroundMusicManager manager = BackgroundMusicManager.getInstance();
        String currentUrl = null;
        // The current URL is read only while playing, so a paused track with the same path is
        // removed without calling stop.
        if (manager.isPlaying()) {
            ZegoMusicResource currentResource = manager.getCurrentResource();
            if (currentResource != null) {
                currentUrl = currentResource.getUrl();
            }
        }
        //移除正在播放的音乐，停止播放
        if (music != null && music.getLocalPath() != null && music.getLocalPath().equals(currentUrl)) {
            manager.stop();
        }

        //本地列表移除
        for (UserMusic musicBean : localMusicList) {
            if (musicBean.getMusicId() == musicId) {
                localMusicList.remove(musicBean);
                // Breaking right after remove keeps the for-each iterator from running on the
                // changed list.
                break;
            }
        }
        // Walking backwards lets remove(i) run without skipping the element that shifts into slot
        // i.
        for (int i = playlist.size() - 1; i >= 0; i--) {
            if (music != null && music.getLocalPath() != null && music.getLocalPath().equals(playlist.get(i).getUrl())) {
                playlist.remove(i);
            }
        }
    }

    /**
     * Pushes playlist to the manager and both lists to the adapter, then updates the height, the
     * count and the empty state. Every list change in this class ends here.
     */
    private void refreshPlaylistUi() {

        BackgroundMusicManager.getInstance().setPlayList(playlist);
        //更新
        playListAdapter.setPlayList(playlist);
        playListAdapter.setlocalMusic(localMusicList);

        // With more than 5 entries the height becomes half of DeviceUtils.getScreenHeight(activity), e.g. 1920 gives
        // 960. With 5 or fewer the layout height is left as it was.
        if (playlist.size() > 5) {
            ViewGroup.LayoutParams layoutParams = rvPlayList.getLayoutParams();
            layoutParams.height = (int) (DeviceUtils.getScreenHeight(activity) / 2.0);
            rvPlayList.requestLayout();
        }
        String count = activity.getResources().getString(2131821158);
        tv_count.setText(String.format(count, playlist.size()));
        // An empty playlist hides the list and shows tvEmpty; otherwise the reverse.
        rvPlayList.setVisibility(playlist.isEmpty() ? View.GONE : View.VISIBLE);
        tvEmpty.setVisibility(playlist.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 播放列表点击
     *
     * @param position
     */
    @Override
    public void OnMusicItemClick(int position) {
        // The adapter position is used directly as the manager's playlist index, which relies on
        // both being given the same playlist in refreshPlaylistUi.
        BackgroundMusicManager.getInstance().playMusicFromIndex(position);
    }

    @Override
    public void flush() {
        // onDismiss nulls the handler, so it is recreated here for each new use.
        if (handler == null) {
            handler = new WeakDialogHandler(this);
        }
        BackgroundMusicManager.getInstance().addMusicPlayCallback(this);
        EventBusManager.getInstance().register(this);

        // The null checks let this run before onCreate has bound the views.
        if (llMusicControlVoice != null)
            llMusicControlVoice.setVisibility(View.GONE);
        if (playListAdapter != null) {
            ZegoMusicResource currentResource = BackgroundMusicManager.getInstance().getCurrentResource();
            playListAdapter.setCurrentPlayingResource(currentResource);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * The views must be bound before initPlayList and loadPlaylist, because refreshPlaylistUi
     * writes to rvPlayList, tv_count and tvEmpty. Afterwards the volume percent is capped at 50:
     * 80 becomes 50, while 40 is left alone.
     */
    private void initView() {
        View rootView = View.inflate(activity, 2131493134, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);

        initPlayList();
        setOnDismissListener(this);
        loadPlaylist();
        initSeekBar();

        volumeController = new ActivityHelper(activity);
        int maxAudioVol = this.volumeController.getVolumePercent();
        if (maxAudioVol > 50) {
            volumeController.setVolumePercent(50);
        }
    }

    /**
     * Drops the event-bus registration and the play callback, then clears queued messages so that
     * no fade runs after dismissal.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        EventBusManager.getInstance().unregister(this);
        release();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    /**
     * Reacts when the selection changes for musicId. A track already in localMusicList whose
     * stored record is no longer selected is removed from both lists. A track not in the list
     * whose record is now selected is appended to both. Any other case changes nothing but still
     * refreshes.
     */
    @Subscriber(tag = "tag_music_select_change")
    public void onMusicChange(int musicId) {
        boolean exist = false;
        for (UserMusic localMusic : localMusicList) {
            if (localMusic.getMusicId() == musicId) {
                exist = true;
                break;
            }
        }
        // A record must exist for musicId, because isSelect is called on it directly.
        UserMusic data = LitePalUtil.getUserMusicById(musicId);
        if (exist) {
            if (!data.isSelect()) {
                removeMusic(data, musicId);
            }
        } else {
            if (data.isSelect()) {
                localMusicList.add(data);
                //添加到播放列表
                playlist.add(new ZegoMusicResource(data.getLocalPath(), data.getName()));
            }
        }
        refreshPlaylistUi();
    }

    @Subscriber(tag = "tag_music_del")
    public void onMusicDel(UserMusic userMusic) {
        // Stops the track first if it is playing, then removes it from both lists.
        removeMusic(userMusic, userMusic.getMusicId());
        refreshPlaylistUi();
    }

    @Override
    public void onMusicPlayStateChange(int state) {
        ZegoMusicResource currentResource = BackgroundMusicManager.getInstance().getCurrentResource();
        // State 1 picks one play/pause icon and any other value picks the other; the list
        // highlight then follows the manager's current resource.
        if (state == 1) {
            ivPlayPause.setImageDrawable(activity.getResources().getDrawable(2131232380));
        } else {
            ivPlayPause.setImageDrawable(activity.getResources().getDrawable(2131232289));
        }
        playListAdapter.setCurrentPlayingResource(currentResource);
    }


    /**
     * One handler for all bound clicks, chosen by view id. The play-mode button sets mode 1 when
     * the manager is in mode 2 and mode 2 otherwise, swapping its icon to match.
     */
    @OnClick({io.rong.imkit.R.id.ll_root, R.id.tv_open_playlist, R.id.bt_add_music, R.id.iv_play_model, R.id.ll_music_control_voice_touch, R.id.iv_play_pause, R.id.iv_pre, R.id.iv_next})
    void onViewClick(View view) {
        BackgroundMusicManager manager = BackgroundMusicManager.getInstance();
        int id = view.getId();
        if (id == io.rong.imkit.R.id.ll_root) {
            dismiss();
        } else if (id == R.id.bt_add_music || id == R.id.tv_open_playlist) {
            LocalMusicListActivity.start(activity, null);
        } else if (id == R.id.iv_play_model) {
            if (manager.getPlayMode() == 2) {
                manager.setPlayMode(1);
                ivPlayModel.setImageDrawable(activity.getResources().getDrawable(2131232298));
            } else {
                manager.setPlayMode(2);
                ivPlayModel.setImageDrawable(activity.getResources().getDrawable(2131232214));
            }
        } else if (id == R.id.iv_pre) {
            //播放上一首
            manager.playPreviousMusic();
        } else if (id == R.id.iv_next) {
            //播放下一首
            manager.playNextMusic();
        } else if (id == R.id.ll_music_control_voice_touch) {
            // Showing the volume panel cancels any fade, resets alpha and restarts the same
            // two-second hide timer that the seek bar uses.
            cancelVoiceFade();
            llMusicControlVoice.setAlpha(1F);
            llMusicControlVoice.setVisibility(View.VISIBLE);
            //延时隐藏
            handler.removeMessages(WHAT_FADE_OUT_VOLUME);
            handler.sendEmptyMessageDelayed(WHAT_FADE_OUT_VOLUME, 2000);
        } else if (id == R.id.iv_play_pause) {
            //播放/暂停
            if (manager.isPlaying()) {
                manager.pause();
            } else {
                manager.play();
            }
        } else if (id == 2131299622) {
            //停止播放
            manager.stop();
        }
    }




    //播放同步
    @Override
    public void playCallback(String path) {
        // Highlights the first playlist entry whose URL equals path; a path not found leaves the
        // highlight unchanged.
        for (int i = 0; i < playlist.size(); i++) {
            ZegoMusicResource resource = playlist.get(i);
            if (path.equals(resource.getUrl())) {
                playListAdapter.setCurrentPlayingResource(resource);
                break;
            }
        }
    }

    //移除播放回调
    @Override
    public void release() {
        // Removes only the play callback; onDismiss unregisters from the event bus separately.
        BackgroundMusicManager.getInstance().removeMusicPlayCallback(this);
    }

    @Override
    public void show() {
        // The window is configured for bottom gravity before super.show().
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
        // 设置宽度全屏，要设置在show的后面
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
    }

    /**
     * Message code for the delayed fade; the handler ignores any other code.
     */
    private static final int WHAT_FADE_OUT_VOLUME = 10;
    private WeakDialogHandler handler;

    /**
     * Holds the dialog through a WeakReference so that queued fade messages do not keep a
     * dismissed dialog reachable. A message that arrives after the dialog is collected is dropped.
     */
    private static class WeakDialogHandler extends Handler {

        private WeakReference<ChatroomMusicDialogAgora> dialogRef;

        public WeakDialogHandler(ChatroomMusicDialogAgora dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (dialogRef.get() == null) return;
            if (msg.what == WHAT_FADE_OUT_VOLUME) {
                dialogRef.get().fadeOutVoiceControl();
            }
        }
    }
}
