/*
 * Runs the screen for a one-to-one video call, first in a ringing and preview stage, then in a
 * connected stage with local and remote video, call timer, income, in-call chat, emoji and gifts.
 * Call state and the video canvases are held by the SingleCallService singleton. initData
 * registers this activity as the service's listener, and the service then calls back into
 * onLocalVideoView, onRemoteVideoView, updateCallTime, updateConversationUI and
 * receiveCallChatMessage. Accepting, ending, permissions and gifts go through the injected
 * presenter, whose message adapter also backs the chat list. Ringing and vibration start in
 * initData and are stopped in updateConversationUI once connected, and in exitVideoChat and
 * onDestroy.
 */
package net.mitetec.live.ui.call;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.opensource.svgaplayer.SVGAImageView;
import com.sobot.chat.utils.ScreenUtils;
import com.sobot.chat.utils.ToastUtil;
import com.tencent.qgame.animplayer.AnimView;

import io.agora.rtc.video.VideoCanvas;
import io.rong.callkit.util.RingingMode;
import io.rong.calllib.RongCallClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.lang.ref.WeakReference;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.anim.ViewAnimations;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.live.call.ISingleCallListener;
import net.mitetec.live.app.service.SingleCallService;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.contract.LiveVideoView;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.call.ReqConversationResp;
import net.mitetec.live.entity.user.GetInputConfigHelperResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.im.message.CallChatMessage;
import net.mitetec.live.im.message.PrivateGiftMessage;
import net.mitetec.live.im.message.SingleCallEmojiMessage;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.presenter.SingleCallPresenter;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.EmojiUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.NumberFormatUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.HorizScroll.InputConfigAdapter;
import net.mitetec.live.widget.HorizScroll.MyHorizontalScrollView;
import net.mitetec.live.widget.SmoothScrollLayoutManager;
import net.mitetec.live.widget.dialog.ChatroomEmojiDialog;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.litepal.LitePal;

/**
 * Implements both the presenter's view contract and the call service's listener, so one instance
 * receives UI updates from either side; the annotated view fields below are injected by
 * ButterKnife and used from initData onward.
 */
public class SingleCallActivity extends BaseActivity<SingleCallPresenter> implements LiveVideoView, ISingleCallListener {

    @BindView(R.id.meetingSvgaView)
    SVGAImageView svgaImageView;
    @BindView(R.id.layoutPreCall)
    RelativeLayout layoutPreCall;
    @BindView(R.id.preCallAvatar)
    SimpleDraweeView preCallAvatar;
    @BindView(R.id.preCallUserName)
    TextView preCallUserName;
    /**
     * Pre-call video area: holds the local camera preview for outgoing calls, or a scaled avatar
     * image for incoming calls until video arrives.
     */
    @BindView(R.id.preViewVideo)
    FrameLayout preViewVideo;
    @BindView(R.id.clCallView)
    ConstraintLayout clCallView;
    @BindView(R.id.rvMessage)
    RecyclerView rvMessage;
    /**
     * Overlay holding the chat input; its visibility is driven both by clicks and by the keyboard
     * listener.
     */
    @BindView(R.id.flInput)
    FrameLayout mFlInput;
    @BindView(R.id.etComment)
    EditText mEtComment;
    @BindView(R.id.ivMyHead)
    SimpleDraweeView ivMyHead;
    @BindView(R.id.hscrlooView)
    MyHorizontalScrollView hscrlooView;
    @BindView(R.id.animView)
    AnimView animView;
    @BindView(R.id.layoutRoot)
    RelativeLayout layoutRoot;
    @BindView(R.id.tvIncomeDiamond)
    TextView tvIncomeDiamond;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;
    /**
     * Small picture-in-picture window, sized to 28% of the screen in initData; tapping it swaps
     * its content with mRemoteContainer.
     */
    @BindView(R.id.video_canvas_container)
    FrameLayout mLocalContainer;
    /**
     * Full-size video area; normally shows the remote party until a swap moves the local view
     * here.
     */
    @BindView(R.id.remote_video_canvas_container)
    FrameLayout mRemoteContainer;

    Gson gson;

    private boolean incoming;//是否是来电
    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;

    /**
     * Created in initData before the keyboard listener can fire, and cleared in onDestroy; the
     * keyboard listener posts its delayed scroll through it.
     */
    private ActivityHandler handler;
    /**
     * Bottom edge of the visible window frame at the first layout pass, taken as the
     * keyboard-hidden baseline; 0 means not yet measured.
     */
    private int maxBottom = 0;

    /**
     * Shows the current user's avatar beside the input and fills the quick-phrase strip from
     * phrases stored in the LitePal database. Because initData calls this last, its hint replaces
     * the one set earlier in initData.
     */
    private void initInputConfig() {
        mEtComment.setHint(R.string.input_box_hint);
        MyUserInfo myUser = CacheCenter.getCurrentUser();
        if (myUser != null) {
            FrescoUtils.loadAvatar(ivMyHead, ImageUrlConfig.getGlobalUrl(myUser.getAvatarUpdate()));
        }
        List<GetInputConfigHelperResp> dataList = LitePal.findAll(GetInputConfigHelperResp.class);
        // The listener is set even when the list is empty; the lambda keeps the same list that the
        // adapter shows, so positions line up.
        hscrlooView.setOnItemClickListener((view, position) -> appendInputConfig(dataList, view, position));
        if (dataList != null && dataList.size() > 0) {
            hscrlooView.setVisibility(View.VISIBLE);
            hscrlooView.initDatas(new InputConfigAdapter(this, dataList));
        } else {
            hscrlooView.setVisibility(View.GONE);
        }
    }

    /**
     * Detects the soft keyboard by comparing the visible frame's bottom with the first bottom ever
     * seen. Example: baseline 2000 and keyboard up with bottom 1200 gives lift 800, so the input
     * is shown and scrolled up by 800 pixels.
     */
    private void registerKeyboardListener() {
        layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    if (layoutRoot == null) return;
                    Rect r = new Rect();
                    layoutRoot.getWindowVisibleDisplayFrame(r);
                    // The baseline is taken only once, on the first layout pass, which assumes the
                    // keyboard is hidden at that moment.
                    if (maxBottom == 0) {
                        maxBottom = Math.max(maxBottom, r.bottom);
                    }
                    final int lift = maxBottom - r.bottom;

                    if (mFlInput == null) return;
                    // Differences of 100 pixels or less count as keyboard hidden, which absorbs
                    // small changes in the visible frame that are not the keyboard.
                    if (lift > 100) {
                        //如果软键盘显示就获取焦点，显示输入框
                        mFlInput.setTag(true);
                        // The scroll runs 100 ms later through the activity handler; scrollFlInput
                        // checks mFlInput again because the view may be unbound by then.
                        handler.postDelayed(() -> scrollFlInput(lift), 100);
                        mFlInput.setVisibility(View.VISIBLE);
                        mEtComment.requestFocus();
                    } else {
                        // Resets any upward scroll left from a previous keyboard lift.
                        mFlInput.scrollTo(0, 0);
                        //如果软键盘隐藏就隐藏输入框
                        if (mFlInput.getTag() != null) {
                            mFlInput.setVisibility(View.GONE);
                        }
                    }
                    // Runs on every layout pass, whether or not the keyboard is showing.
                    hideNavigationBar();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void scrollFlInput(int lift) {
                if (mFlInput == null) return;
                mFlInput.scrollTo(0, lift);
            }
        });
    }

    /**
     * Creates the single player lazily; it can be rebuilt after onDestroy sets it to null.
     * Playback does not start here: the prepared listener loops and starts the sound only after
     * playRinging's prepareAsync completes.
     */
    private void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mp != null) {
                        try {
                            mp.setLooping(true);
                            mp.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppLogger.logDebugWithTag(TAG, "setOnPreparedListener Error!");
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取通话震动是否开启
     */
    private boolean isVibrateEnabled() {
        ContentResolver resolver = getApplicationContext().getContentResolver();
        if (Build.MANUFACTURER.equals("Xiaomi")) {
            return Settings.System.getInt(resolver, "vibrate_in_normal", 0) == 1;
        } else if (Build.MANUFACTURER.equals("smartisan")) {
            return Settings.Global.getInt(resolver, "telephony_vibration_enabled", 0) == 1;
        } else {
            return Settings.System.getInt(resolver, "vibrate_when_ringing", 0) == 1;
        }
    }

    /**
     * Appends the tapped phrase to the current text and moves the cursor to the end; the clicked
     * view is not used.
     */
    private void appendInputConfig(List<GetInputConfigHelperResp> dataList, View view, int position) {
        mEtComment.setText(mEtComment.getText().toString() + dataList.get(position).getContent());
        mEtComment.setSelection(mEtComment.getText().toString().length());
    }

    /**
     * Callback for the emoji dialog: sends the chosen emoji to the conversation's target user
     * through the IM manager.
     */
    private void sendEmoji(int emojiId, EmojiUtils.EmojiItem item) {
        String friendUserId = mPresenter.getConversation().getTargetId();
        ImManager.getInstance().sendSingleCallEmoji(friendUserId, emojiId, item);
    }

    /**
     * Scrolls to the last adapter index; callers notify the adapter first, so a new message is
     * already counted.
     */
    private void scrollToLatestMessage(boolean isAnim) {
        if (isAnim) {
            rvMessage.smoothScrollToPosition(mPresenter.getMessageAdapter().getItemCount() - 1);
        } else {
            rvMessage.scrollToPosition(mPresenter.getMessageAdapter().getItemCount() - 1);
        }
    }

    /**
     * Removes a canvas's view from its current parent and returns that parent, so the caller can
     * tell which container the view came from; returns null when the canvas is null or its view is
     * not attached.
     */
    private ViewGroup detachVideoCanvas(VideoCanvas canvas) {
        if (canvas != null) {
            ViewParent parent = canvas.view.getParent();
            if (parent != null) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(canvas.view);
                return group;
            }
        }
        return null;
    }

    /**
     * Entry point for opening the call screen. A null item shows a toast and launches nothing.
     * Extras from the given intent, such as the incoming flag read in initData, are copied after
     * callData, so a callData key in that intent replaces the item.
     */
    public static void start(Activity activity, ReqConversationResp item, Intent intent) {
        if (item == null) {
            ToastUtils.showToast(activity, R.string.wrong_data);
            return;
        }
        Intent intent1 = new Intent(activity, SingleCallActivity.class);
        intent1.putExtra("callData", item);
        if (intent != null) {
            intent1.putExtras(intent);
        }
        activity.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(activity);
    }

    /**
     * Reuses one Vibrator and cancels any running pattern before starting again, so repeated calls
     * do not stack.
     */
    private void startVibrate() {
        if (vibrator == null) {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        } else {
            vibrator.cancel();
        }
        // Waits 500 ms, vibrates for 1000 ms, and repeat index 0 loops the pattern until stopRing
        // cancels it.
        long[] pattern = {500, 1000};
        vibrator.vibrate(pattern, 0);
    }

    /**
     * Stops playback and then resets the player to its idle state; playRinging needs that state to
     * set a new data source. Errors are only logged.
     */
    private void stopRing() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            if (mediaPlayer != null) {
                mediaPlayer.reset();
            }
            if (vibrator != null) {
                vibrator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.logDebugWithTag(TAG, "mMediaPlayer stopRing error=" + e.getMessage());
        }
    }

    /**
     * Moves a plain view into the opposite video container: out of local goes to remote, and out
     * of remote goes to local. A view with no parent, or one in another parent, is only detached.
     */
    private void attachPreviewView(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(view);
        }
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (parent == mLocalContainer) {
            mRemoteContainer.addView(view, param);
        } else if (parent == mRemoteContainer) {
            mLocalContainer.addView(view, param);
        }
    }

    /**
     * Moves a canvas view to the other container. A SurfaceView entering the small local window is
     * set as a media overlay so it draws above the full-size one; one entering the remote
     * container loses that setting. Nothing is added if the view was in neither container.
     */
    private void swapVideoCanvas(VideoCanvas canvas) {
        ViewGroup group = detachVideoCanvas(canvas);
        if (group == mLocalContainer) {
            if (canvas.view instanceof SurfaceView) {
                ((SurfaceView) canvas.view).setZOrderMediaOverlay(false);
            }
            mRemoteContainer.addView(canvas.view);
        } else if (group == mRemoteContainer) {
            if (canvas.view instanceof SurfaceView) {
                ((SurfaceView) canvas.view).setZOrderMediaOverlay(true);
            }
            mLocalContainer.addView(canvas.view);
        }
    }


    /**
     * Picks the sound for the mode: the system default ringtone for Incoming, or a bundled raw
     * file for Outgoing and Incoming_Custom. It then sets voice-call audio, starts async
     * preparation, and sets up speaker and volume.
     */
    public void playRinging(RingingMode mode) {
        try {
            initMediaPlayer();
            if (mode == RingingMode.Incoming) {
                Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                // setDataSource only works on a new or reset player; otherwise it throws, and the
                // catch below only logs it. This is why stopRing resets the player.
                mediaPlayer.setDataSource(this, uri);
            } else if (mode == RingingMode.Incoming_Custom || mode == RingingMode.Outgoing) {
                int resId;
                if (mode == RingingMode.Outgoing) {
                    resId = R.raw.voip_outgoing_ring;
                } else {
                    resId = R.raw.voip_incoming_ring;
                }
                // The raw resource descriptor gives an offset and length into the package file;
                // the descriptor is closed once the player has taken those values.
                AssetFileDescriptor fd = getResources().openRawResourceFd(resId);
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                fd.close();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes attr = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .build();
                mediaPlayer.setAudioAttributes(attr);
            } else {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            }
            // Asynchronous, so the call returns at once; playback begins in the prepared listener
            // registered by initMediaPlayer.
            mediaPlayer.prepareAsync();
            AudioManager audioManager;
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                // Incoming rings play through the loudspeaker, and outgoing ring-back plays
                // through the earpiece.
                if (mode == RingingMode.Incoming || mode == RingingMode.Incoming_Custom) {
                    audioManager.setSpeakerphoneOn(true);
                } else {
                    audioManager.setSpeakerphoneOn(false);
                }
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                // Sets the voice-call stream to level 5 with no flags, so no volume UI is shown.
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 5, 0);
            }
        } catch (Exception e) {
            AppLogger.logDebugWithTag(TAG, "---onOutgoingCallRinging Error---" + e.getMessage());
        }
    }

    /**
     * Leaves the screen if the intent or its callData is missing. Otherwise it sizes the local
     * window, registers with the call service, wires the keyboard listener and chat list, and
     * starts the call through the presenter. Then it sets up the incoming or outgoing stage and
     * calls updateConversationUI to choose between the pre-call and connected layouts.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        ReqConversationResp item = (ReqConversationResp) intent.getParcelableExtra("callData");
        if (item == null) {
            ToastUtils.showToast(this, R.string.str_cannot_find_profile);
            finish();
            return;
        }

        // The existing layout params object is changed in place. Example: on a 1080 by 2340 screen
        // the local window becomes 302 by 655 pixels.
        ViewGroup.LayoutParams layoutParams = mLocalContainer.getLayoutParams();
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(this) * 0.28f);
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(this) * 0.28f);

        // From here on the service delivers video, time and chat callbacks to this instance.
        SingleCallService.getInstance().setSingleCallListener(this);

        handler = new ActivityHandler(this);

        mEtComment.setHint(R.string.chat_input_hint);
        registerKeyboardListener();


        // The presenter owns the message list; this RecyclerView only displays its adapter.
        rvMessage.setAdapter(mPresenter.getMessageAdapter());
        rvMessage.setLayoutManager(new SmoothScrollLayoutManager(this));

        mPresenter.initCall(item);

        preCallUserName.setText(item.getNickName());
        FrescoUtils.loadAvatar(preCallAvatar, item.getTargetAvatar());

        ViewAnimations.wobble(findViewById(R.id.ivClose));
        initMediaPlayer();
        incoming = intent.getBooleanExtra("incoming", false);
        // Incoming calls show the accept button, ring or vibrate according to the ringer mode, and
        // show the caller's avatar in the preview area while waiting.
        if (incoming) {
            findViewById(R.id.accept_call).setVisibility(View.VISIBLE);
            checkRingerMode();
            SimpleDraweeView preView = new SimpleDraweeView(this);
            preView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            FrescoUtils.loadResizedImage(preView, item.getTargetAvatar(), 4, 4);
            preViewVideo.addView(preView);
        } else {
            // Outgoing calls play the ring-back tone, show the caller the cost based on the item's
            // price, and start the service's wait for the other side to answer.
            playRinging(RingingMode.Outgoing);
            TextView tvGoldHint = findViewById(R.id.tvGoldHint);
            tvGoldHint.setText(CommonUtils.getFormattedIntStringRes(
                    this,
                    R.string.tx_call_tip_cost_gold,
                    item.getPrice()));
            SingleCallService.getInstance().startCallWait();
        }
        updateConversationUI();
        initInputConfig();
    }

    @Override
    public SVGAImageView getSvgaView() {
        return svgaImageView;
    }

    /**
     * Builds the Dagger component with this activity's module and injects this activity, which
     * supplies mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitSingleCall(this);
    }

    /**
     * Marks the window secure, which stops screenshots and screen recording of its content, and
     * sets dark status bar icons before returning the layout. When restored from saved state while
     * the call client instance is null, the activity finishes and returns 0 in place of a layout.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        if (savedInstanceState != null && RongCallClient.getInstance() == null) {
            AppLogger.logDebugWithTag("AudioPlugin", "音视频请求权限时，用户在设置页面取消权限，导致应用重启，退出当前activity");
            finish();
            return 0;
        }

        return R.layout.activity_single_call;
    }

    /**
     * Silent mode neither rings nor vibrates. Vibrate mode only vibrates. Normal mode rings and
     * also vibrates when the system vibrate-while-ringing setting is on.
     */
    public void checkRingerMode() {
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            // 静音模式下既不响铃也不震动
        } else if (audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
            startVibrate();
        } else {
            if (isVibrateEnabled()) {
                startVibrate();
            }
            playRinging(RingingMode.Incoming);
        }
    }

    /**
     * Unregisters from the service only if the service still points at this instance, so a newer
     * registered listener is not removed. It then shuts down the service's call, stops ringing and
     * closes the screen.
     */
    @Override
    public void exitVideoChat() {
        if (this == SingleCallService.getInstance().getSingleCallListener()) {
            SingleCallService.getInstance().setSingleCallListener(null);
        }
        SingleCallService.getInstance().onDestroy();
        stopRing();
        finish();
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public AnimView getAnimView() {
        return animView;
    }

    /**
     * When the result for request code 10101 returns, permissions are requested again through the
     * presenter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10101) {
            mPresenter.requestPermissions();
        }
    }

    /**
     * Back never leaves directly; it asks for confirmation first. On confirm it performs clicks on
     * both hang-up buttons, so the onViewClick hang-up paths end the call.
     */
    @Override
    public void onBackPressed() {
        String message = CommonUtils.getStringRes(this, R.string.exit_room_hint);
        String confirmText = CommonUtils.getStringRes(this, R.string.confirm);
        DialogUtils.showOptionalCancelDialog(this, "", message, CommonUtils.getStringRes(this, R.string.cancel), confirmText, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View v) {
                findViewById(R.id.dismiss_call2).performClick();
                findViewById(R.id.dismiss_call).performClick();
            }
        });
    }

    /**
     * Stops the ring and releases the player. Pending handler callbacks, such as a delayed input
     * scroll, are removed so none run after teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopRing();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    /**
     * Places a local canvas view in the small window once connected, or in the pre-call preview
     * before that. Its old parent is removed first because a view with a parent cannot be added to
     * another group. Clearing the target container first means only the newest local view is
     * shown.
     */
    @Override
    public void onLocalVideoView(VideoCanvas localVideo) {
        if (localVideo == null) return;
        if (SingleCallService.getInstance().isConnectedCall()) {
            if (mLocalContainer == null) return;
            mLocalContainer.removeAllViews();
            if (localVideo.view != null) {
                ViewParent parent = localVideo.view.getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup view = (ViewGroup) parent;
                    view.removeView(localVideo.view);
                }
            }
            mLocalContainer.addView(localVideo.view);
            // Keeps the local SurfaceView drawing above the full-size remote video that sits
            // behind it.
            if (localVideo.view instanceof SurfaceView) {
                ((SurfaceView) localVideo.view).setZOrderMediaOverlay(true);
            }
        } else {
            if (preViewVideo == null) return;
            preViewVideo.removeAllViews();
            if (localVideo.view != null) {
                ViewParent parent = localVideo.view.getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup view = (ViewGroup) parent;
                    view.removeView(localVideo.view);
                }
            }
            preViewVideo.addView(localVideo.view);
        }
    }

    /**
     * Hides the chat input and keyboard, lets the screen turn off again, and forwards the pause to
     * the call service.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mFlInput.setVisibility(View.GONE);
        com.jess.arms.utils.DeviceUtils.hideSoftInput(this, mEtComment);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SingleCallService.getInstance().onPause();
    }

    /**
     * Same detach-then-add pattern as the local view, but always into the full-size remote
     * container.
     */
    @Override
    public void onRemoteVideoView(VideoCanvas remoteVideo) {
        if (mRemoteContainer == null) return;
        mRemoteContainer.removeAllViews();
        if (remoteVideo.view != null) {
            ViewParent parent = remoteVideo.view.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup view = (ViewGroup) parent;
                view.removeView(remoteVideo.view);
            }
        }
        mRemoteContainer.addView(remoteVideo.view);
    }

    /**
     * Keeps the screen on while visible, and hands the incoming flag to the service before its
     * onResume runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SingleCallService.getInstance().isIncoming = incoming;
        SingleCallService.getInstance().onResume();
    }

    @Override
    public void onRoomStateUpdate(int roomStatus) {

    }

    /**
     * Single click handler for all bound buttons; most cases hand off to the presenter or the call
     * service and then update local UI.
     */
    @OnClick({R.id.video_canvas_container, R.id.muteLocalVideo, R.id.dismiss_call2, R.id.switch_camera,
            R.id.flInput, R.id.ivEmoj, R.id.tv_input, R.id.ivClose, R.id.fl_back, R.id.tvBottomSend,
            R.id.dismiss_call, R.id.accept_call, R.id.mute})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.flInput:
                com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
                mFlInput.setVisibility(View.GONE);
                break;
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.accept_call:
                mPresenter.acceptCall(v);
                break;
            case R.id.dismiss_call:
                // The incoming flag is passed through, so endCall can tell a declined incoming
                // call from a cancelled outgoing one; dismiss_call2 always passes false.
                if (incoming) {
                    mPresenter.endCall(v, true);
                } else {
                    mPresenter.endCall(v, false);
                }
                break;
            case R.id.dismiss_call2:
                mPresenter.endCall(v, false);
                break;
            // Trims the input; an empty result shows a toast and leaves the input open. Otherwise
            // the text is cleared and sent to the conversation's target user, and the input and
            // keyboard are closed.
            case R.id.tvBottomSend: {
                String input = mEtComment.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    showMessage(getResources().getString(R.string.input_message));
                    return;
                }
                mEtComment.setText("");
                String friendUserId = mPresenter.getConversation().getTargetId();
                ImManager.getInstance().sendCallChat(friendUserId, input);
                mFlInput.setVisibility(View.GONE);
                com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
            }
            break;
            case R.id.ivClose:
                mPresenter.showGiftDialog();
                break;
            case R.id.switch_camera: {
                SingleCallService.getInstance().onSwitchCamera();
                break;
            }
            // Toggles in the service first, then reads the new state back to choose the icon:
            // muted shows the mute icon, and unmuted shows the speaker icon.
            case R.id.mute: {
                SingleCallService.getInstance().onSwitchAudio();
                boolean b = SingleCallService.getInstance().isMutedAudio();
                if (v instanceof ImageView) {
                    Drawable drawable = getResources().getDrawable(b ? R.drawable.single_call_mute : R.drawable.single_call_speaker);
                    ((ImageView) v).setImageDrawable(drawable);
                }
                break;
            }
            // Same toggle-then-read pattern for the local camera, choosing the closed or open
            // camera icon.
            case R.id.muteLocalVideo: {
                SingleCallService.getInstance().onSwitchVideo();
                boolean b = SingleCallService.getInstance().isMutedVideo();
                if (v instanceof ImageView) {
                    Drawable drawable = getResources().getDrawable(b ? R.drawable.new_video_call_camera_close : R.drawable.new_video_call_camera_open);
                    ((ImageView) v).setImageDrawable(drawable);
                }
                break;
            }
            case R.id.tv_input: {
                mFlInput.setVisibility(View.VISIBLE);
                mEtComment.requestFocus();
                com.jess.arms.utils.DeviceUtils.showSoftInput(this, mEtComment);
                break;
            }
            case R.id.ivEmoj: {
                ChatroomEmojiDialog chatroomEmojiDialog = new ChatroomEmojiDialog(SingleCallActivity.this);
                chatroomEmojiDialog.setShowPlayEmoji(false);
                chatroomEmojiDialog.setEmojiSelectListener(this::sendEmoji);
                chatroomEmojiDialog.show();
                break;
            }
            // Tapping the small window swaps the two videos, but only when connected and a remote
            // canvas exists. Local moves first and remote second: with local small and remote
            // large, local ends up large and remote small. Without a local canvas, the service's
            // plain local View is moved with attachPreviewView.
            case R.id.video_canvas_container:
                if (SingleCallService.getInstance().isConnectedCall()) {
                    if (SingleCallService.getInstance().getRemoteVideo() == null) {
                        return;
                    } else if (SingleCallService.getInstance().getLocalVideo() != null) {
                        swapVideoCanvas(SingleCallService.getInstance().getLocalVideo());
                        swapVideoCanvas(SingleCallService.getInstance().getRemoteVideo());
                    } else {
                        View localV = SingleCallService.getInstance().getFaceUnityLocalVideo();
                        attachPreviewView(localV);
                        swapVideoCanvas(SingleCallService.getInstance().getRemoteVideo());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Ignores null messages and content types other than call chat, gift and emoji. For those
     * three it refreshes the presenter-held list and scrolls to the end; gifts also trigger
     * loading of their gift resource through the presenter.
     */
    @Override
    public void receiveCallChatMessage(Message message) {
        if (message == null || message.getContent() == null) {
            return;
        }
        MessageContent messageContent = message.getContent();
        if (messageContent instanceof CallChatMessage
                || messageContent instanceof PrivateGiftMessage
                || messageContent instanceof SingleCallEmojiMessage) {
            mPresenter.getMessageAdapter().notifyDataSetChanged();
            scrollToLatestMessage(true);
            if (messageContent instanceof PrivateGiftMessage) {
                PrivateGiftMessage msg = (PrivateGiftMessage) messageContent;
                mPresenter.loadGiftResource(msg.getGiftId(), null, msg.getGiftImageBig());
            }
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(this, message);
    }

    /**
     * Returns quietly when the view is unbound, since the service may still be reporting time.
     */
    @Override
    public void updateCallTime(long callSecond) {
        if (tvCallTime == null) return;
        tvCallTime.setText(CommonUtils.formatMinutesSeconds(callSecond));
    }

    /**
     * Shows either the pre-call or the connected layout and asks the presenter for permissions on
     * every call. Once connected, it attaches both local sources and stops ringing. Each local
     * overload clears the small window first, so when both sources exist the plain View, attached
     * second, is the one left showing.
     */
    @Override
    public void updateConversationUI() {
        boolean isConnected = SingleCallService.getInstance().isConnectedCall();
        layoutPreCall.setVisibility(isConnected ? View.GONE : View.VISIBLE);
        clCallView.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        mPresenter.requestPermissions();
        if (isConnected) {
            onLocalVideoView(SingleCallService.getInstance().getLocalVideo());
            onLocalVideoView(SingleCallService.getInstance().getFaceUnityLocalVideo());
            stopRing();
        }
    }

    /**
     * Builds the income label, its compact-formatted amount and a diamond symbol into one string.
     */
    @Override
    public void updateIncomeDiamond(double income) {
        if (tvIncomeDiamond == null) return;
        String content = CommonUtils.getStringRes(this, R.string.tx_income) +
                ":" + NumberFormatUtils.formatCompactNumber(income) + "💎";
        tvIncomeDiamond.setText(content);
    }

    /**
     * Plain View version of the local video placement: same connected and pre-call choice, but
     * filling the container with match-parent params and with no z-order change.
     */
    @Override
    public void onLocalVideoView(View view) {
        if (view == null) {
            return;
        }
        if (SingleCallService.getInstance().isConnectedCall()) {
            //添加一个SurfaceView渲染本地视频
            if (mLocalContainer == null) return;
            mLocalContainer.removeAllViews();
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLocalContainer.addView(view, param);
        } else {
            if (preViewVideo == null) return;
            preViewVideo.removeAllViews();
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            preViewVideo.addView(view, param);
        }
    }

    /**
     * Holds the activity only weakly, so callbacks still queued do not keep a finished activity in
     * memory. handleMessage only resolves the reference; the activity uses this handler for
     * postDelayed work and exposes it through getHandler.
     */
    private static class ActivityHandler extends Handler {
        private WeakReference<SingleCallActivity> activityRef;

        public ActivityHandler(SingleCallActivity thatActivity) {
            activityRef = new WeakReference<>(thatActivity);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            SingleCallActivity thatActivity = activityRef.get();
            if (thatActivity == null) {
                return;
            }
        }

    }
}
