/*
 * Shows a chatroom's remote screen-share video in landscape, with scrolling barrage built from
 * chatroom IM messages and a box for sending text comments. ScreenshareServcie reports remote
 * streams through the IRTCEventCallBack methods, which post onto the handler so that
 * attachRemoteVideo and clearVideoView run on the thread that built it. The flVideo tag records
 * which wrapper is currently shown. ImManager's message LiveData feeds onChanged, which filters
 * each message by liveConfig and queues barrage items into danmuContainerView. initData registers
 * the stream listener and the message observer, and onDestroy removes both and releases the
 * barrage view.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.core.RendererCommon;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.rtc.IRTCEventCallBack;
import net.mitetec.live.app.rtc.VideoViewWrapper;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.service.ScreenshareServcie;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.MobPushUtil;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.rtc.RoomLiveBarrage;
import net.mitetec.live.entity.chatroom.rtc.RoomLiveConfig;
import net.mitetec.live.im.message.ChatroomEmojiMessage;
import net.mitetec.live.im.message.ChatroomGiftMessage;
import net.mitetec.live.im.message.ChatroomLuckyWheelAppMessage;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.contract.ChatroomLiveView;
import net.mitetec.live.presenter.chatroom.ChatroomLivePresenter;
import net.mitetec.live.ui.adapter.chatroom.BarrageAdapter;
import net.mitetec.live.ui.chatroom.role.RoleUtils;
import net.mitetec.live.util.EmojiUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.danmu.DanmuContainerView;
import net.mitetec.live.widget.move.DragView;
import net.mitetec.live.widget.popup.SharpnessPopup;

/**
 * The presenter handles sending, following and the gift dialog. This class implements the view
 * contract, the RTC stream callbacks and the IM message observer.
 */
public class ChatroomLiveActivity extends BaseActivity<ChatroomLivePresenter> implements ChatroomLiveView, IRTCEventCallBack, Observer<Message> {

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_feature)
    LinearLayout llFeature;
    @BindView(R.id.sv_room_avatar)
    SimpleDraweeView svRoomAvatar;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.dragView)
    DragView dragView;
    @BindView(R.id.danmuContainerView)
    DanmuContainerView danmuContainerView;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.tv_send)
    TextView tvSendMsg;
    /**
     * Feeds danmuContainerView. It is created in initData and set to null in releaseDanmu.
     */
    private BarrageAdapter commentAdapter;


    /**
     * Starts as the stored config from LitePalUtil and is replaced by applyLiveConfig. onChanged
     * reads it again for every message, so a change applies to the next message.
     */
    private RoomLiveConfig liveConfig;
    private JoinChatroomInfo chatroomInfo;
    private ImmersionBar immersionBar;
    /**
     * Built in initData on the UI thread, so posted work runs there. onDestroy clears its pending
     * work.
     */
    private Handler handler;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_chatroom_live;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with an ActivityModule bound to this activity, then injects
        // this activity, including the presenter that initData uses.
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitChatroomLive(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(R.id.rl_head);
        immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
        immersionBar.init();

        handler = new Handler();

        // Callers must put a Parcelable under "chatroom_info", as start() forwards. The code below
        // uses it without a null check.
        chatroomInfo = getIntent().getParcelableExtra("chatroom_info");
        // The listener is registered before subscribing, so any stream callback raised by the
        // subscription reaches onRemoteStreamAdd.
        ScreenshareServcie.getInstance().registerListener(this);
        ScreenshareServcie.getInstance().subscribeAVStream();

        if (TextUtils.isEmpty(chatroomInfo.getAvatar())) {
            FrescoUtils.loadPlaceholder(svRoomAvatar, R.mipmap.default_avatar);
        } else {
            FrescoUtils.loadSizedAvatar(svRoomAvatar, chatroomInfo.getAvatar(), 300, 300);
        }
        tvRoomName.setText(chatroomInfo.getName());
        setFollowed(chatroomInfo.isFollowed());

        // Gives the presenter the room id and room code for its later calls.
        mPresenter.setRoomAndSeat(chatroomInfo.getId(), chatroomInfo.getRoomCode());

        liveConfig = LitePalUtil.getRoomLiveConfig();
        // Whether marquee pushes are received follows the stored setting while this screen is
        // open. onDestroy sets it back to true.
        MobPushUtil.setReceiveMarquee(liveConfig.isShowMarquee());
        dragView.setVisibility(View.GONE);

        commentAdapter = new BarrageAdapter(this);
        danmuContainerView.setAdapter(commentAdapter);
        danmuContainerView.setSpeed(1);
        danmuContainerView.setGravity(7);

        // Passing this as the lifecycle owner ties delivery to the activity's lifecycle, and
        // onDestroy also removes the observer explicitly.
        ImManager.getInstance().getMessageLiveData().observe(this, this);


        mEtComment.setOnEditorActionListener((textView, actionId, keyEvent) -> onCommentEditorAction(textView, actionId, keyEvent));

        // The screen is forced to landscape at start. Three seconds later restoreSensorOrientation
        // lets the sensor rotate it.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // This toggles the header once after 700 ms. If rlHead is visible then, both it and
        // llFeature are hidden.
        handler.postDelayed(() -> toggleHeader(), 700);
        handler.postDelayed(() -> restoreSensorOrientation(), 3000);
    }

    private void restoreSensorOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    /**
     * Saves the state in the ChatroomService singleton before updating the icon. The null check
     * covers calls that arrive after the views are unbound.
     */
    @Override
    public void setFollowed(boolean followed) {
        ChatroomService.getInstance().setFollowed(followed);
        if (ivCollect != null) {
            ivCollect.setImageDrawable(getResources().getDrawable(followed ? R.drawable.room_btn_collection_selected : R.drawable.room_btn_collection_normal));
        }
    }

    /**
     * Seat data is ignored on this screen.
     */
    @Override
    public void showSeats(List<ChatRoomSeatInfo> data) {

    }

    @Override
    public void onChanged(Message message) {
        // Once the activity is finishing or releaseDanmu has run, the observer removes itself, so
        // later messages are not delivered here.
        if (isFinishing() || danmuContainerView == null || handler == null) {
            ImManager.getInstance().getMessageLiveData().removeObserver(this);
            return;
        }

        // Visibility is reapplied on every message, so turning barrage off hides the view on the
        // next message even before applyLiveConfig runs.
        danmuContainerView.setVisibility(liveConfig.isShowBarrage() ? View.VISIBLE : View.GONE);
        if (!liveConfig.isShowBarrage()) {
            return;
        }

        if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
            if (message.getContent() instanceof ChatroomGiftMessage) {
                if (!liveConfig.isShowGift()) {
                    return;
                }
                if (message.getMessageId() <= 0) {
                    return;
                }
                ChatroomGiftMessage chatroomGiftMessage = (ChatroomGiftMessage) message.getContent();
                // One barrage is added for each entry in the recipient code list. The name is
                // taken from the same index of the name list. For example, a gift to three users
                // queues three items, each naming one recipient.
                for (int index = 0; index < chatroomGiftMessage.getGiveUserCode().size(); index++) {
                    RoomLiveBarrage barrage = buildBarrage(message);
                    barrage.setContent(barrage.getUserNickName() + ": 打赏 " + chatroomGiftMessage.getGiveUserName().get(index));
                    barrage.setImageUrl(ImageUrlConfig.getGlobalUrl(chatroomGiftMessage.getGiftImage()));
                    barrage.setGiftCount(chatroomGiftMessage.getGiftCount());
                    danmuContainerView.addDanmuIntoCachePool(barrage);
                }
            } else if (message.getContent() instanceof ChatroomLuckyWheelAppMessage) {
                //抽奖礼物消息
                RoomLiveBarrage barrage = buildBarrage(message);
                ChatroomLuckyWheelAppMessage chatroomLuckyWheelAppMessage = (ChatroomLuckyWheelAppMessage) message.getContent();
                barrage.setContent(barrage.getUserNickName() + ": 通过抽奖获得了 ");
                // Only the first image and the first quantity are shown.
                barrage.setImageUrl(ImageUrlConfig.getGlobalUrl(chatroomLuckyWheelAppMessage.getGiftImage().get(0)));
                barrage.setGiftCount(chatroomLuckyWheelAppMessage.getQuantity().get(0));
                danmuContainerView.addDanmuIntoCachePool(barrage);
            } else if (message.getContent() instanceof ChatroomEmojiMessage) {
                RoomLiveBarrage barrage = buildBarrage(message);
                ChatroomEmojiMessage chatroomEmojiMessage = (ChatroomEmojiMessage) message.getContent();
                String id = chatroomEmojiMessage.getEmojiId();
                int type = chatroomEmojiMessage.getType();
                // Type 1 resolves its drawable from the emoji id together with the play result.
                // Every other type is looked up by type and id.
                if (type == 1) {
                    int resId = EmojiUtils.getEmojiDrawableId(this, id, chatroomEmojiMessage.getPlayResult());
                    barrage.setResId(resId);
                } else {
                    int resId = EmojiUtils.getInstance(this).getEmojiResId(type, id);
                    barrage.setResId(resId);
                }
                danmuContainerView.addDanmuIntoCachePool(barrage);
            } else if (message.getContent() instanceof TextMessage) {
                RoomLiveBarrage barrage = buildBarrage(message);
                barrage.setContent(((TextMessage) message.getContent()).getContent());
                danmuContainerView.addDanmuIntoCachePool(barrage);
            }
        }
    }

    /**
     * Sender fields are parsed from the content's UserInfo. If that throws, for example on a
     * non-numeric user id, the exception is printed and the barrage is returned with its user
     * fields unset.
     */
    private RoomLiveBarrage buildBarrage(Message message) {
        RoomLiveBarrage barrage = new RoomLiveBarrage();
        try {
            UserInfo user = message.getContent().getUserInfo();
            barrage.setUserCode(Integer.parseInt(user.getUserId()));
            barrage.setUserNickName(user.getName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return barrage;
    }

    /**
     * Returns false only when the input is empty. A blocked send and a successful send both return
     * true. Admins skip the mute and closed-screen checks. The input is cleared and loses focus
     * before the trimmed text goes to the presenter.
     */
    public boolean sendComment() {
        if (!RoleUtils.hasAdminRole(chatroomInfo)) {
            if (chatroomInfo.isMuted()) {
                showMessage("你已被禁言");
                return true;
            }
            if (!chatroomInfo.isShowScreen()) {
                showMessage("该房间已关闭公屏");
                return true;
            }
        }
        String content = mEtComment.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showMessage("请输入需要发送的内容");
            return false;
        }
        mEtComment.setText("");
        clearCommentFocus();
        // The emptiness check above runs on the untrimmed text.
        String vContext = content.trim();
        mPresenter.sendTextMessage(chatroomInfo.getRoomCode(), vContext);
        return true;
    }

    @Override
    public void onBackPressed() {
        if (mPresenter != null && mPresenter.isGiftDialogShowing()) {
            mPresenter.dismissGiftDialog();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        clearCommentFocus();
        // FLAG_KEEP_SCREEN_ON is held only between onResume and onPause.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * The cleanup undoes initData. It unregisters the stream listener, removes the observer,
     * releases the barrage view, restores marquee receiving and drops the delayed header and
     * orientation tasks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ScreenshareServcie.getInstance().unRegisterListener(this);
        clearCommentFocus();
        ImManager.getInstance().getMessageLiveData().removeObserver(this);
        releaseDanmu();
        MobPushUtil.setReceiveMarquee(true);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Called by SharpnessPopup with the new settings. Barrage visibility and marquee receiving are
     * applied at once, and gift and message filtering pick up the change on the next message.
     */
    private void applyLiveConfig(RoomLiveConfig liveConfig) {
        this.liveConfig = liveConfig;
        danmuContainerView.setVisibility(liveConfig.isShowBarrage() ? View.VISIBLE : View.GONE);
        MobPushUtil.setReceiveMarquee(liveConfig.isShowMarquee());
    }

    /**
     * Setting danmuContainerView to null makes the null check in onChanged stop any further
     * barrage work.
     */
    private void releaseDanmu() {
        if (danmuContainerView != null) {
            danmuContainerView.releaseView();
        }
        danmuContainerView = null;
        if (commentAdapter != null) {
            commentAdapter.clearCache();
        }
        commentAdapter = null;
    }

    /**
     * A null tag means no stream is attached. That state shows the tips text.
     */
    private void clearVideoView() {
        if (flVideo == null) {
            return;
        }
        flVideo.removeAllViews();
        flVideo.setTag(null);
        updateTipsVisibility(null);
    }

    /**
     * The extras must carry "chatroom_info", because initData reads it without a check.
     */
    public static void start(Activity activity, Intent extras) {
        Intent intent = new Intent(activity, ChatroomLiveActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    /**
     * While the gift dialog is showing, a tap only closes the dialog and leaves the header as it
     * is.
     */
    private void toggleHeader() {
        if (mPresenter != null && mPresenter.isGiftDialogShowing()) {
            mPresenter.dismissGiftDialog();
            return;
        }
        boolean isVisible = rlHead.getVisibility() == View.VISIBLE;
        rlHead.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        llFeature.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * The tips are visible exactly when no wrapper is attached.
     */
    private void updateTipsVisibility(VideoViewWrapper wrapper) {
        if (tvTips == null) {
            return;
        }
        tvTips.setVisibility(wrapper == null ? View.VISIBLE : View.GONE);
    }

    /**
     * The callback is posted to the handler so the view work runs on the UI thread. It is skipped
     * once the activity is finishing or the handler does not exist yet.
     */
    @Override
    public void onRemoteStreamAdd(VideoViewWrapper wrapper) {
        if (isFinishing() || handler == null) {
            return;
        }
        handler.post(() -> {
            attachRemoteVideo(wrapper);
        });
    }

    @Override
    public void onRemoteStreamRemove(String userId) {
        if (isFinishing() || handler == null) {
            return;
        }
        handler.post(() -> {
            clearVideoView();
        });
    }

    /**
     * If the wrapper is already attached, the call detaches it. Otherwise the view is removed from
     * any old parent first, because an Android view can have only one parent. The frame is then
     * cleared, and the new view fills it, scaled to fit its aspect ratio.
     */
    private void attachRemoteVideo(VideoViewWrapper wrapper) {
        if (flVideo.getTag() != wrapper) {
            RCRTCVideoView remoteView = wrapper.getRCRTCVideoView();
            ViewParent parent = remoteView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(remoteView);
            }
            clearVideoView();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            remoteView.setLayoutParams(params);
            remoteView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);

            flVideo.addView(remoteView);
            flVideo.setTag(wrapper);
            updateTipsVisibility(wrapper);
        } else {
            clearVideoView();
        }
    }

    /**
     * Hides the keyboard, then moves focus to llFeature so the comment box does not keep it.
     */
    private void clearCommentFocus() {
        if (mEtComment != null) {
            DeviceUtils.hideSoftInput(this, mEtComment);
            mEtComment.clearFocus();
        }
        if (llFeature != null) {
            llFeature.requestFocus();
        }
    }

    /**
     * Sends on the IME send action. It returns false in every case, so the event is never reported
     * as consumed.
     */
    private boolean onCommentEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendComment();
            return false;
        }
        return false;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }


    /**
     * Status-bar hiding is reapplied each time the window regains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && immersionBar != null) {
            immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
            immersionBar.init();
        }
        hideNavigationBar();
    }

    /**
     * One handler serves every bound click. Refresh clears the current video and subscribes to the
     * stream again.
     */
    @OnClick({R.id.iv_back, R.id.iv_refresh, R.id.iv_more, R.id.fl_video, R.id.et_comment, R.id.tv_send, R.id.iv_mute, R.id.iv_collect})
    void onViewClic(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                DeviceUtils.hideSoftInput(this);
                break;
            case R.id.iv_refresh:
                clearVideoView();
                ScreenshareServcie.getInstance().subscribeAVStream();
                break;
            case R.id.iv_more:
                SharpnessPopup sharpnessPopup = new SharpnessPopup(this);
                sharpnessPopup.setListener(this::applyLiveConfig);
                sharpnessPopup.showAbove(view);
                break;
            case R.id.iv_mute:
                mPresenter.showGiftDialog(0);
                break;
            case R.id.iv_collect:
                mPresenter.toggleFollow(chatroomInfo);
                break;
            case R.id.tv_send:
                sendComment();
                break;
            case R.id.fl_video:
                toggleHeader();
                clearCommentFocus();
                break;
            case R.id.et_comment:
                // Tapping the box makes it focusable, focuses it and opens the soft keyboard.
                mEtComment.setFocusable(true);
                mEtComment.requestFocus();
                DeviceUtils.showSoftInput(this, mEtComment);
                break;
            default:
                break;
        }

    }
}
