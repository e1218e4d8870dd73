/*
 * Bottom-sheet dialog that pages through the music list from getMyCollectMusicList, ten items at a
 * time. It drives the MusicPlayer held by ChatroomService (play, pause, next, previous, mode,
 * volume, seek) and loads each track's file when that player asks for a source. The host calls
 * flush to create the hide handler and register this dialog as player callback, source loader and
 * event-bus subscriber. onDismiss undoes the callback, event-bus and handler parts, and release
 * removes the source loader. Loaded pages accumulate in localMusicList, and buildPlayResources
 * mirrors them index for index into playList, which both the adapter and the player use.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import im.zego.zegoexpress.ZegoMediaPlayer;

import io.rong.imkit.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.live.ResultCode;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.music.Music;
import net.mitetec.live.entity.chatroom.music.MusicReportResp;
import net.mitetec.live.model_contract.model.HotMusicMianModel;
import net.mitetec.live.ui.chatroom.HotMusicMianActivity;
import net.mitetec.live.util.ActivityHelper;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.MusicPlayer;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.zego.adapter.TencentMusicPlayListAdapter;
import net.mitetec.live.zego.chatroom.log.ZLog;
import net.mitetec.live.zego.chatroom.musicplay.ZegoMusicPlayCallback;
import net.mitetec.live.zego.chatroom.musicplay.ZegoMusicResource;

import org.simple.eventbus.Subscriber;

public class ChatroomTencentMusicDialog extends Dialog implements ZegoMusicPlayCallback,
        TencentMusicPlayListAdapter.OnMusicItemClickListener, SeekBar.OnSeekBarChangeListener, DialogInterface.OnDismissListener, AudioPlaybackControl, MusicPlayer.SourceLoader {

    private Activity activity;
    @BindView(R.id.rv_play_list)
    SuperRecyclerView rvPlayList;
    @BindView(io.rong.callkit.R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.bt_add_music)
    Button btAddMusic;

    @BindView(R.id.seekbar_audio)
    SeekBar mSeekBarAudio;
    @BindView(R.id.iv_play_pause)
    ImageView ivPlayPause;

    //播放模式
    @BindView(R.id.iv_play_model)
    ImageView ivPlayModel;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_music_control)
    LinearLayout llMusicControl;
    @BindView(R.id.ll_music_control_voice)
    LinearLayout llMusicControlVoice;

    /**
     * Holds the next page to request. It is reset to 1 on refresh and advanced after each
     * response.
     */
    private int pageIndex = 1;
    /**
     * Built with one resource per localMusicList entry, in the same order, so an index means the
     * same track in both lists.
     */
    private List<ZegoMusicResource> playList = new ArrayList<>();
    private TencentMusicPlayListAdapter playListAdapter;
    /**
     * Toggled between 2 and 1 by the mode button and pushed to the player; it starts at 2.
     */
    private int playMode = 2;
    private static final String TAG = ChatroomTencentMusicDialog.class.getSimpleName();
    @BindView(R.id.tv_count)
    TextView tv_count;

    private RxErrorHandler errorHandler;
    private HotMusicMianModel musicModel;

    /**
     * Holds every page of music loaded so far, in server order.
     */
    private List<Music> localMusicList = new ArrayList<>();

    /**
     * Hides the volume panel when message 10 arrives. It holds the dialog weakly so that a pending
     * delayed message cannot keep a dismissed dialog reachable, and it does nothing once the
     * dialog is gone.
     */
    private static class MusicHandler extends Handler {
        private WeakReference<ChatroomTencentMusicDialog> dialogRef;

        public MusicHandler(ChatroomTencentMusicDialog dialog) {
            this.dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (dialogRef.get() == null) {
                return;
            }

            if (msg.what == 10) {
                dialogRef.get().fadeOutVoiceControl();
            }
        }
    }

    /**
     * Created in flush and set to null in onDismiss. The volume seekbar listener and the
     * iv_play_style click both post to it, so flush has to run before either is used.
     */
    private MusicHandler handler;

    /**
     * Fades the volume panel from opaque to transparent over 600 ms, then sets it GONE when the
     * animation ends. It returns early if the views are not bound.
     */
    private void fadeOutVoiceControl() {
        if (llMusicControlVoice == null) {
            return;
        }

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(llMusicControlVoice, "alpha",
                1f, 0f).setDuration(600);

        AnimatorSet animSet = new AnimatorSet();
        animSet.play(fadeOut);
        animSet.start();

        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (llMusicControlVoice != null) {
                    llMusicControlVoice.setVisibility(View.GONE);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Takes the RxJava error handler and the repository manager from the app component. Network
     * calls here then report errors through that handler and go through HotMusicMianModel.
     */
    public ChatroomTencentMusicDialog(Activity activity) {
        super(activity, R.style.custom_dialog_style);
        this.activity = activity;
        AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity);
        errorHandler = appComponent.rxErrorHandler();
        musicModel = new HotMusicMianModel(appComponent.repositoryManager());
    }

    //刷新列表
    private void refreshPlayList() {
        // Pushes both lists to the adapter and playList to the player, and highlights the player's
        // current resource. It then writes the list size into the count string. An empty list
        // hides the recycler and shows the empty text instead.
        playListAdapter.setPlayList(playList);
        playListAdapter.setlocalMusic(localMusicList);

        MusicPlayer mediaPlayerUtils = getMediaPlayerUtils();
        if (mediaPlayerUtils != null) {
            mediaPlayerUtils.setPlayList(playList);

            ZegoMusicResource currentResource = mediaPlayerUtils.getCurrentResource();
            playListAdapter.setCurrentPlayingResource(currentResource);
        }

        String countStr = activity.getResources().getString(R.string.hot_music_signed);
        tv_count.setText(String.format(countStr, playList.size()));
        rvPlayList.setVisibility(playList.isEmpty() ? View.GONE : View.VISIBLE);
        tvEmpty.setVisibility(playList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private MusicPlayer getMediaPlayerUtils() {
        return ChatroomService.getInstance().getZegoMediaPlayerUtils();
    }

    /**
     * Starts the player and the seekbar at volume 18 so they agree. The bar runs from 0 to 100.
     */
    private void initSeekBar() {
        MusicPlayer mediaPlayerUtils = getMediaPlayerUtils();
        if (mediaPlayerUtils != null) {
            mediaPlayerUtils.setPlayMode(playMode);
            mediaPlayerUtils.setVolume(18);
        }

        ActivityHelper activityHelper = new ActivityHelper(activity);

        mSeekBarAudio.setMax(100);
        mSeekBarAudio.setProgress(18);

        mSeekBarAudio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar.getId() == R.id.seekbar_audio) {
                    MusicPlayer mediaPlayerUtils = getMediaPlayerUtils();
                    if (mediaPlayerUtils != null) {
                        mediaPlayerUtils.setVolume(progress);
                    }
                }

                // Removing the pending message 10 first means only the latest change's 3000 ms
                // delay counts. The panel therefore hides 3 s after the user stops moving the bar.
                handler.removeMessages(10);
                handler.sendEmptyMessageDelayed(10, 3000);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    //添加
    private void buildPlayResources() {
        // Rebuilds playList from scratch out of localMusicList. Each resource is built with the
        // item id as both constructor arguments. The views are refreshed afterwards.
        playList.clear();

        for (Music music : localMusicList) {
            ZegoMusicResource resource = new ZegoMusicResource(music.getItemId(), music.getItemId());
            playList.add(resource);
        }
        refreshPlayList();
    }

    //适配器
    private void initRecyclerView() {
        // The adapter and its click listeners are created only once. The layout manager, adapter
        // binding and loading listener are set on every call, and every call starts a refresh of
        // page 1.
        if (playListAdapter == null) {
            playListAdapter = new TencentMusicPlayListAdapter(activity, playList);

            playListAdapter.setOnItemClickListener((v, item, position) -> onPlayListItemClick(v, item, position));

            playListAdapter.setOnItemChildClickListener(new com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(com.superrecycleview.superlibrary.adapter.SuperBaseAdapter adapter, View view, int position) {
                    // A tap on iv_del removes the item at that position through cancelCollect,
                    // which drops it from both lists once the server confirms.
                    if (view.getId() == R.id.iv_del) {
                        // A delete tap only acts when the iv_del view has no tag.
                        if (view.getTag() == null) {
                            cancelCollect(position);
                        }
                    }
                }
            });
        }

        RecyclerSetup.setupLinear(rvPlayList, activity, true, 1);
        rvPlayList.setAdapter(playListAdapter);

        // Pull-to-refresh reloads from page 1, and reaching the end appends the next page.
        rvPlayList.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                loadMusicPage(false);
            }

            @Override
            public void onRefresh() {
                loadMusicPage(true);
            }
        });

        loadMusicPage(true);
    }

    /**
     * Passes the tapped adapter position straight to the player as a playList index.
     */
    private void onPlayListItemClick(View v, Object item, int position) {
        MusicPlayer mediaPlayerUtils = getMediaPlayerUtils();
        if (mediaPlayerUtils != null) {
            mediaPlayerUtils.playFromIndex(position);
        }
    }

    /**
     * Runs from doFinally, so the refresh and load-more indicators stop after both success and
     * error.
     */
    private void onLoadDataFinished() throws Exception {
        finishRefresh(localMusicList.isEmpty());
    }

    private void finishRefresh(boolean isEmpty) {
        if (rvPlayList != null) {
            rvPlayList.completeRefresh();
            rvPlayList.completeLoadMore();
        }
    }

    /**
     * Load more is enabled only when the last page came back full.
     */
    private void setLoadMoreState(boolean isEnabled) {
        if (rvPlayList != null) {
            rvPlayList.setLoadMoreEnabled(isEnabled);
        }
    }

    private void onPlayStarted() {

    }

    private void onPlayStopped() {

    }


    /**
     * Called by the player when it needs a track. It asks the server for a report on url; on a
     * successful response with data, it highlights the playList entry whose url equals url and
     * loads the returned file url into the player. Example: a url matching entry 3 loads with
     * playIndex 3, and with no match playIndex stays -1. A failed response or one without data
     * loads nothing.
     */
    @Override
    public void loadSource(ZegoMediaPlayer player, String url, boolean isRepeat) {
        if (player == null) {
            return;
        }

        musicModel.getMusicReport(url)
                .compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MusicReportResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<MusicReportResp> response) {
                        if (player == null) {
                            return;
                        }

                        if (response.getSuccess() && response.getData() != null) {
                            int index = -1;

                            for (int i = 0; i < playList.size(); i++) {
                                ZegoMusicResource musicResource = playList.get(i);

                                if (url.equals(musicResource.getUrl())) {
                                    playListAdapter.setCurrentPlayingResource(musicResource);
                                    index = i;
                                    break;
                                }
                            }

                            // Copied into an effectively final local so the load callback lambda
                            // can capture it.
                            int playIndex = index;
                            player.loadResource(response.getData().getFileUrl(),
                                    errorCode -> {
                                        onLoadResourceCallback(player, isRepeat, playIndex, errorCode);
                                    }
                            );

                        }
                    }
                });
    }

    /**
     * On error code 0, applies the repeat flag, tells the MusicPlayer which index started, then
     * starts the player. Any other code is only logged. It returns early when ChatroomService has
     * no player.
     */
    private void onLoadResourceCallback(ZegoMediaPlayer player, boolean isRepeat
            , int playIndex, int errorCode) {
        MusicPlayer mediaPlayerUtils = getMediaPlayerUtils();
        if (mediaPlayerUtils == null) {
            return;
        }

        if (errorCode == 0) {
            AppLogger.logDebugWithTag(TAG, "onLoadResourceCallback: success");
            player.enableRepeat(isRepeat);
            mediaPlayerUtils.onPlayStart(playIndex);
            player.start();
        } else {
            AppLogger.logDebugWithTag(TAG, "onLoadResourceCallback: errorcode = " + errorCode);
        }
    }

    /**
     * Prepares for playback events. It makes the hide handler if none exists and registers this
     * dialog as the player's callback and source loader. It then subscribes to the event bus and
     * hides the volume panel. onDismiss removes the callback and the event-bus subscription again.
     */
    @Override
    public void flush() {
        if (handler == null) {
            handler = new MusicHandler(this);
        }

        MusicPlayer mediaPlayerUtils = getMediaPlayerUtils();

        if (mediaPlayerUtils != null) {
            mediaPlayerUtils.addCallback(this);
            mediaPlayerUtils.setSourceLoader(this);
        }

        EventBusManager.getInstance().register(this);

        if (llMusicControlVoice != null) {
            llMusicControlVoice.setVisibility(View.GONE);
        }
    }

    /**
     * Only the source loader is removed here; the callback is removed in onDismiss.
     */
    @Override
    public void release() {
        MusicPlayer mediaPlayerUtils = getMediaPlayerUtils();

        if (mediaPlayerUtils != null) {
            mediaPlayerUtils.removeSourceLoader(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(activity, R.layout.dialog_chatroom_tencent_music, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);

        DialogUtils.configureDialogWindow(this, R.style.ActionSheetDialogStyle, Gravity.BOTTOM, true);

        // initRecyclerView already starts the first page load. initSeekBar sets the player's mode
        // and volume from the defaults here.
        initRecyclerView();
        setOnDismissListener(this);
        initSeekBar();

        // Example: a 2000 px screen height gives a 1360 px root height.
        int height = (int) (ScreenUtils.getScreenHeight(activity) * 0.68f);
        llRoot.getLayoutParams().height = height;
    }

    @Override
    public void OnMusicItemClick(int position) {

    }

    @Override
    public void onDetachedFromWindow() {

    }

    /**
     * Undoes flush: drops the event-bus and player-callback registrations, cancels any pending
     * hide message, then discards the handler. The source loader stays registered until release.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        //取消注册 eventBus 管理
        EventBusManager.getInstance().unregister(this);

        MusicPlayer mediaPlayerUtils = getMediaPlayerUtils();
        if (mediaPlayerUtils != null) {
            mediaPlayerUtils.removeCallback(this);
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        handler = null;
    }

    /**
     * On a music selection change, a list of fewer than 10 items reloads from page 1. A list of 10
     * or more loads the page at pageIndex and appends it.
     */
    @Subscriber(tag = "tag_music_select_change")
    public void onMusicChange(boolean needLoadNext) {
        boolean needLoadNextReq = localMusicList != null && localMusicList.size() < 10;
        loadMusicPage(needLoadNextReq);
    }

    @Override
    public void onMusicBufferStateChange(boolean isBegin) {

    }

    /**
     * Every resource is allowed to play.
     */
    @Override
    public boolean shouldPlayMusicResource(ZegoMusicResource resource) {
        return true;
    }

    //播放状态改变回调
    @Override
    public void onMusicPlayStateChange(ZegoMusicResource resource, int state, ResultCode errorCode) {
        // State 1 shows the pause icon. Any other state shows the play icon and logs a pause for
        // state 2 and a stop for anything else.
        if (state == 1) {
            if (resource != null) {
                AppLogger.logInfo("开始播放-" + resource.getName());
            }

            ivPlayPause.setImageDrawable(activity.getResources().getDrawable(R.drawable.chatroom_music_pause));
            onPlayStarted();
        } else {
            ivPlayPause.setImageDrawable(activity.getResources().getDrawable(R.drawable.chatroom_music_play));
            onPlayStopped();

            if (resource != null) {
                if (state == 2) {
                    AppLogger.logInfo("暂停播放-" + resource.getName());
                } else {
                    AppLogger.logInfo("停止播放-" + resource.getName());
                }

            }
        }
    }

    @Override
    public void onMusicSeekTo(long time) {
        ZLog.d(TAG, "onMusicSeekTo time: " + time);
    }

    /**
     * Maps a drag on a 0 to 100 bar to a position in the current track, but only while playing.
     * Example: a duration of 240000 and progress 25 seek to 60000. Changes made from code, or made
     * while stopped, do nothing.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            MusicPlayer mediaPlayerUtils = getMediaPlayerUtils();
            if (mediaPlayerUtils != null) {

                if (mediaPlayerUtils.isPlaying()) {
                    long seekTime = mediaPlayerUtils.getDuration() * progress / 100L;
                    mediaPlayerUtils.seekToTime(seekTime);
                }
            }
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

    /**
     * Tapping ll_root dismisses the dialog. The add button and the hot-music text both open the
     * same hot-music screen.
     */
    @OnClick({R.id.ll_root, R.id.tv_hot_music, R.id.bt_add_music,
            R.id.iv_play_model, R.id.iv_play_style, R.id.iv_play_pause,
            R.id.iv_next, R.id.iv_prev
    })
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_root:
                dismiss();
                break;
            case R.id.bt_add_music:
            case R.id.tv_hot_music:
                HotMusicMianActivity.launchMian(activity,null);
                break;
            case R.id.iv_play_model: {
                //修改调用SDK设置播放模式的值
                if (playMode == 2) {
                    playMode = 1;
                    ivPlayModel.setImageDrawable(activity.getResources().getDrawable(R.drawable.chatroom_music_loop_play));
                } else {
                    playMode = 2;
                    ivPlayModel.setImageDrawable(activity.getResources().getDrawable(R.drawable.chatroom_music_random_play));
                }

                MusicPlayer mediaPlayerUtils = getMediaPlayerUtils();

                if (mediaPlayerUtils != null) {
                    mediaPlayerUtils.setPlayMode(playMode);
                }
            }
            break;

            case R.id.iv_play_style: {
                // Alpha is reset because the last fade-out left it at 0. The 3 s hide timer
                // restarts on each tap.
                llMusicControlVoice.setAlpha(1f);
                llMusicControlVoice.setVisibility(View.VISIBLE);

                handler.removeMessages(10);
                handler.sendEmptyMessageDelayed(10, 3000);
            }
            break;

            case R.id.iv_play_pause: {
                MusicPlayer mediaPlayerUtils = getMediaPlayerUtils();
                if (mediaPlayerUtils != null) {
                    // Pauses or resumes based on the current state, and reports the change to the
                    // player with the current index.
                    if (mediaPlayerUtils.isPlaying()) {
                        mediaPlayerUtils.pause2();
                        mediaPlayerUtils.onPlayPause(mediaPlayerUtils.getCurrentIndex());
                    } else {
                        mediaPlayerUtils.play2();
                        mediaPlayerUtils.onPlayStart(mediaPlayerUtils.getCurrentIndex());
                    }
                }
            }

            break;
            case R.id.iv_next: {
                MusicPlayer mediaPlayerUtils = getMediaPlayerUtils();
                if (mediaPlayerUtils != null) {
                    mediaPlayerUtils.playNext();
                }
            }
            break;
            case R.id.iv_prev: {
                MusicPlayer mediaPlayerUtils = getMediaPlayerUtils();
                if (mediaPlayerUtils != null) {
                    mediaPlayerUtils.playPrevious();
                }
            }
            break;

        }
    }

    /**
     * 获取我的点播网络音乐列表
     */
    public void loadMusicPage(boolean isRefresh) {
        // Requests page pageIndex with 10 items. On refresh, pageIndex resets at once, but
        // localMusicList is cleared only when the response arrives, so the old list stays visible
        // until then.
        if (isRefresh) {
            pageIndex = 1;
        }

        musicModel.getMyCollectMusicList(pageIndex, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> onLoadDataFinished())

                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<Music>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<Music>> response) {
                        AppLogger.logInfo("listMyDispatchOrder:" + response);
                        // Advanced on every response, even one without data.
                        pageIndex++;

                        if (isRefresh) {
                            localMusicList.clear();
                        }

                        boolean hasMore = false;

                        if (response.getData() != null && response.getData().getList() != null) {
                            List<Music> musics = response.getData().getList();
                            // Example: a full page of 10 enables load more and a page of 7
                            // disables it. Either way playList is rebuilt from the whole list.
                            hasMore = (musics.size() >= 10);

                            localMusicList.addAll(musics);
                        }

                        setLoadMoreState(hasMore);

                        buildPlayResources();
                    }
                });
    }

    /**
     * 取消收藏
     */
    public void cancelCollect(int index) {
        // index must be valid for both localMusicList and playList, which stay parallel. After the
        // server confirms, the same index is removed from both lists, and the player and adapter
        // get the shorter list. A response without success shows its error message as a toast.
        Music music = localMusicList.get(index);
        musicModel.cancelCollectMusic(music.getItemId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper string) {
                        if (string != null && string.getSuccess()) {
                            AppLogger.logInfo("cancelCollectMusic==>" + string);
                            MusicPlayer mediaPlayerUtils = getMediaPlayerUtils();
                            if (playListAdapter == null || mediaPlayerUtils == null) {
                                return;
                            }
                            // Compared only while playing: if the current resource's name equals
                            // the removed item id, playback stops. When the player is stopped,
                            // itemId is null and playback is left alone.
                            String itemId = mediaPlayerUtils.isPlaying() ? mediaPlayerUtils.getCurrentResource().getName() : null;
                            if (music.getItemId() != null && music.getItemId().equals(itemId)) {
                                mediaPlayerUtils.stop2();
                            }
                            localMusicList.remove(index);
                            playList.remove(index);
                            playListAdapter.setlocalMusic(localMusicList);
                            mediaPlayerUtils.setPlayList(playList);
                            ZegoMusicResource currentResource = mediaPlayerUtils.getCurrentResource();
                            playListAdapter.setCurrentPlayingResource(currentResource);
                            refreshPlayList();
                        } else {
                            ToastUtils.showToastText(activity, string.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * The first show runs onCreate inside super.show(), so the ActionSheetDialogStyle setup in
     * onCreate follows this NoPaddingDialogStyle one.
     */
    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, R.style.NoPaddingDialogStyle, Gravity.BOTTOM, true);
        super.show();
    }
}
