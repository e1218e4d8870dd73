/*
 * Runs the group chat room screen. It gets the room from saved state or the launching intent,
 * registers itself as the page callback of the ChatroomService singleton, builds the seat list,
 * message list, keyboard handling and filter tabs, and then runs a requested dialog action 300 ms
 * later. After that it mostly reacts to service callbacks, EventBus subscribers and sound-level
 * reports, passing each update to whichever seat holder is present (seatsAdapter, pkSeatsPanel or
 * groupSeatsPanel), each null-checked. roomInfo is the state most methods read and several change.
 * Work that arrives off the main thread is posted to the handler created in initData.
 */
package net.mitetec.live.ui.chatroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.CustomPopupWindow;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.GridHolder;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tencent.qgame.animplayer.AnimView;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;

import net.mitetec.live.api.HttpHelper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.event.ChatroomEditInfo;
import net.mitetec.live.app.event.ChatroomUserRole;
import net.mitetec.live.app.live.AppLiveProxy;
import net.mitetec.live.app.live.ChatRoomSeat;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.live.ChatRoomUser;
import net.mitetec.live.app.live.IChatRoomPageCallback;
import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.app.live.ResultCode;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.service.RoomGroupManager;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.MobPushUtil;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.anim.ViewAnimations;
import net.mitetec.live.entity.EntrySwitchResp;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.TabEntity;
import net.mitetec.live.entity.chatroom.ChatroomMsg;
import net.mitetec.live.entity.chatroom.ChatroomTypeData;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.OnlineUsers;
import net.mitetec.live.entity.chatroom.SeatValue;
import net.mitetec.live.entity.chatroom.draw.TurntableResp;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKResp;
import net.mitetec.live.entity.plaza.ListAdvBean;
import net.mitetec.live.entity.user.GetInputConfigHelperResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.im.message.ChatroomVipCardMessage;
import net.mitetec.live.im.message.RoomInfoUpdateMessage;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.contract.LiveRoomView;
import net.mitetec.live.presenter.chatroom.ChatroomPresenter;
import net.mitetec.live.ui.adapter.chatroom.ItemNormalAdapter;
import net.mitetec.live.ui.base.ChatroomView;
import net.mitetec.live.ui.chatroom.banner.AdBannerHolder;
import net.mitetec.live.ui.chatroom.ktvseat.ChatRoomCallback;
import net.mitetec.live.ui.chatroom.ktvseat.ChatRoomGroupSeatsPanel;
import net.mitetec.live.ui.chatroom.ktvseat.ChatRoomPkSeatsPanel;
import net.mitetec.live.ui.chatroom.role.RoleUtils;
import net.mitetec.live.ui.discover.ReportUserActivity;
import net.mitetec.live.ui.message.dialog.MessageBaseDialog;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.ui.redbag.WelfareBagActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.EmojiUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.svga.SvgaLoader;
import net.mitetec.live.utils.network.NetWorkState;
import net.mitetec.live.widget.BeautifulNumberView;
import net.mitetec.live.widget.HorizScroll.InputConfigAdapter;
import net.mitetec.live.widget.HorizScroll.MyHorizontalScrollView;
import net.mitetec.live.widget.SmoothScrollLayoutManager;
import net.mitetec.live.widget.banner.ConvenientBanner;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.AudioPlaybackControl;
import net.mitetec.live.widget.dialog.ChatroomEmojiDialog;
import net.mitetec.live.widget.dialog.ChatroomGames;
import net.mitetec.live.widget.dialog.ChatroomIncomeDialog;
import net.mitetec.live.widget.dialog.ChatroomMusicDialog;
import net.mitetec.live.widget.dialog.ChatroomMusicDialogAgora;
import net.mitetec.live.widget.dialog.ChatroomPkDialog;
import net.mitetec.live.widget.dialog.ChatroomTencentMusicDialog;
import net.mitetec.live.widget.dialog.DayTaskDialog;
import net.mitetec.live.widget.dialog.DialogUtils;
import net.mitetec.live.widget.dialog.RoomSettingDialog;
import net.mitetec.live.widget.livegiftview.GiftAnimationLayout;
import net.mitetec.live.widget.livegiftview.GiftAnimator;
import net.mitetec.live.widget.slide_l_r.RightSlideLayout;
import net.mitetec.live.widget.slide_l_r.SlideContainerLayout;
import net.mitetec.live.widget.slide_l_r.SlideListener;
import net.mitetec.live.zego.adapter.ChatRoomGroupSeatsAdapter;
import net.mitetec.live.zego.adapter.MsgAdapter;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChatRoomGroupActivity extends BaseActivity<ChatroomPresenter> implements LiveRoomView, IChatRoomPageCallback, ChatRoomCallback, ChatroomView {

    /**
     * Log tag used by the pick-up and kick-out callbacks.
     */
    private final static String TAG = ChatRoomGroupActivity.class.getSimpleName();

    @BindView(2131299531)
    TextView tvRoomId;

    @BindView(2131299530)
    TextView tvRoomHot;

    @BindView(2131297057)
    ImageView mTvMicState;

    @BindView(2131299130)
    TextView tvDiandan;

    @BindView(2131297303)
    BeautifulNumberView beautifulNumberView;

    @BindView(2131297157)
    ImageView mTvSpeakerState;
    @BindView(2131299375)
    TextView mIvNameTitle;
    @BindView(2131297165)
    ImageView mIvTheCar;
    @BindView(2131297166)
    SimpleDraweeView mIvTheCarHead;
    @BindView(2131297465)
    LinearLayout llUserTheCar;
    @BindView(2131298243)
    RelativeLayout layoutRoot;
    @BindView(2131296723)
    EditText mEtComment;
    @BindView(2131296778)
    View mFlLoading;
    @BindView(2131296776)
    FrameLayout mFlInput;
    @BindView(2131298802)
    SVGAImageView svgaImageView;
    @BindView(2131297613)
    AnimView animView;
    @BindView(2131297258)
    ConstraintLayout layoutVipCard;

    /**
     * Three avatar views that getSeatAvatars returns to the interface caller; they are also the
     * click targets of onWealthItemClick.
     */
    @BindViews({2131298799, 2131298800, 2131298801})
    List<SimpleDraweeView> wealths;

    /**
     * Six gift animation layouts, handed to the presenter once in initData so it can play gift
     * animations in them.
     */
    @BindViews({2131297220, 2131297221, 2131297222, 2131297223, 2131297224, 2131297225})
    List<GiftAnimationLayout> giftAnimationLayoutList;

    /**
     * Normal seat list adapter, created in initSeatsAdapter. Seat refreshes, countdowns and
     * sound-level animations go to it when it is non-null.
     */
    private ChatRoomGroupSeatsAdapter seatsAdapter;
    private Handler handler;
    /**
     * Bottom of the visible window frame from the first layout pass that sees it as 0. Later
     * passes measure the keyboard height against this value.
     */
    private int maxWindowHeight = 0;
    private JoinChatroomInfo roomInfo;
    private MsgAdapter msgAdapter;
    private CustomPopupWindow popupWindow;

    /**
     * Serializes the role-change map in onRoomUserRoleChange. It is set to null in onDestroy, so
     * it is only usable while the page is alive.
     */
    Gson gson;

    /**
     * Music dialog. showMusicDialog creates it lazily and reuses it on later openings;
     * releaseDialog releases and clears it so the next opening builds a new one.
     */
    private Dialog dialog;

    /**
     * Online room list in the side slide panel. It is built the first time initSuperRecyclerView
     * runs and stays null until then, which is why the load callbacks check it.
     */
    private SuperRecyclerView superRecyclerView;

    @BindView(2131298275)
    NestedScrollView scSeats;
    @BindView(2131296825)
    MyHorizontalScrollView hscrlooView;
    @BindView(2131298255)
    RecyclerView rvMessage;
    @BindView(2131298263)
    RecyclerView rvSeats;
    @BindView(2131299536)
    TextView tvRoomName;
    @BindView(2131299547)
    TextView tvRoomUserCount;

    @BindView(2131296984)
    ImageView ivGames;
    @BindView(2131297100)
    ImageView ivRechargePackageEntry;
    @BindView(2131297064)
    SimpleDraweeView ivMyHead;
    @BindView(2131297146)
    ImageView ivSetting;
    @BindView(2131296956)
    ImageView ivCollect;
    @BindView(2131297164)
    ImageView hasCanReceiveReward;
    @BindView(2131298704)
    SimpleDraweeView svBackground;
    @BindView(2131298701)
    SimpleDraweeView svAnimation;
    @BindView(2131297239)
    View layoutPublish;
    @BindView(2131299076)
    TextView tvComment;
    @BindView(2131297514)
    RoundMessageView msgUnReadCount;
    @BindView(2131296808)
    RoundMessageView msgGamesCount;

    @BindView(2131298827)
    CommonTabLayout msgFilter;

    @BindView(2131299554)
    TextView tvSeatControl;
    @BindView(2131299556)
    TextView tvSeatList;

    @BindView(R.id.tv_unread)
    TextView tvUnread;

    /**
     * Asks the service whether a PK is running. Countdown and take-seat code use this to choose
     * the PK panel path over the normal seat path.
     */
    private boolean isPking() {
        return ChatroomService.getInstance().isPking();
    }

    private ChatRoomPkSeatsPanel pkSeatsPanel;
    private ChatRoomGroupSeatsPanel groupSeatsPanel;

    private DayTaskDialog dayTaskDialog;
    /**
     * Set to 1 only when a remote pick-up is accepted automatically. onTakeSeatCallBack reads it
     * on success, mutes the mic once and resets it to 0.
     */
    private byte takeSeatPending = 0;

    @Override
    public TextureView getLocalVideo() {
        // No local video on this page beyond what the interface default supplies.
        return IChatRoomPageCallback.super.getLocalVideo();
    }

    @Override
    public void updateLocalHostVideo(View localView) {

    }

    @Override
    public void updateRemotePKVideo(View remoteView) {
        IChatRoomPageCallback.super.updateRemotePKVideo(remoteView);
    }

    /**
     * The seat-request counter matters only when taking a seat needs approval and RoleUtils
     * reports the owner on the first seat. onRemoteRequestSeat returns early otherwise.
     */
    private boolean isSeatRequestVisible() {
        return !roomInfo.isTakeSeatFree() && RoleUtils.isOwnerOnFirstSeat(roomInfo);
    }

    @Override
    public List<SimpleDraweeView> getSeatAvatars() {
        return wealths;
    }

    @Override
    public SVGAImageView getSvgaView() {
        return svgaImageView;
    }

    /**
     * This page supplies no separate SVGA view for gifts. Callers get null here and must handle
     * it.
     */
    @Override
    public SVGAImageView getSvgaGiftView() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The no-argument Handler binds to the looper of the calling thread, here the main thread.
        // Everything posted later in this class therefore runs on the UI thread.
        handler = new Handler();

        // Saved state takes priority. The intent extra is read only when the bundle had no room,
        // so a recreated activity keeps the copy written in onSaveInstanceState.
        if (savedInstanceState != null) {
            roomInfo = savedInstanceState.getParcelable("chatroom_info");
        }

        int actionType = 0;

        Intent intent = getIntent();
        if (intent != null) {
            if (roomInfo == null) {
                roomInfo = intent.getParcelableExtra("chatroom_info");
            }
            // The action type defaults to 0 when the extra is missing. It is carried to
            // onDelayedInit, which passes it to handleDialogAction.
            actionType = intent.getIntExtra("action_type", 0);
        }

        // Nothing below can run without a room. The page shows an error toast with an ":init"
        // suffix and finishes before registering with the service or touching any view.
        if (roomInfo == null) {
            ToastUtils.showToastText(this, getResources().getString(2131820790) + ":init");
            finish();
            return;
        }

        // Online users now live in RoomGroupManager. Clearing the top-50 list on roomInfo means
        // the copies put into later intents, the service intent and saved state carry null for it.
        RoomGroupManager.getInstance().addOnLineUsers(roomInfo.getRoleIds(), roomInfo.getTop50Users());
        roomInfo.setTop50Users(null);

        // Connect to IM only when it is disconnected and the presenter has been injected. The
        // presenter supplies the user info for the connection.
        if (!ImManager.getInstance().isConnected()) {
            if (mPresenter != null) {
                ImManager.getInstance().connectIm(mPresenter.getMyUserInfo());
            }
        }

        ChatroomService chatroomService = ChatroomService.getInstance();
        // onResume registers this page again, and onDestroy clears the registration only while
        // this instance still holds it.
        chatroomService.setChatRoomPageCallback(this);//此处可能被覆盖,记得在每个页面复写

        // The service gets a fresh intent that holds only the room. The launch intent's
        // action_type is not passed on.
        Intent roomIntent = new Intent();
        roomIntent.putExtra("chatroom_info", roomInfo);
        chatroomService.setIntent(roomIntent, this);

        clearRoomTagViews();
        // The presenter's room setup runs before initRoomViews, which ends with
        // mPresenter.loadRoomData.
        mPresenter.initRoom(roomInfo.getId(), roomInfo.getRoomCode());
        initRoomViews();
        mPresenter.initGiftAnimationLayouts(giftAnimationLayoutList);

        updateGamesEntry();

        // Seeds the unread badge from a MainActivity still in AppManager's list. If there is none,
        // the badge stays empty until a tag_im_unread_count_change event arrives.
        List<Activity> s = AppManager.getAppManager().getActivityList();
        for (Activity ac : s) {
            if (ac instanceof MainActivity) {
                onEventIMUnreadCountChange(((MainActivity) ac).getMessageCount());
                break;
            }
        }

        // This entry is shown only when chickenPK is 1 and the room is the single-seat type.
        // Clicking it opens the chicken URL from the start settings in a web page.
        if (roomInfo.getChickenPK() == 1
                && roomInfo.getTypeId() == ChatroomTypeData.SINGLE_SEAT.getTypeId()) {
            findViewById(2131296840).setVisibility(View.VISIBLE);
        }

        initMsgFilterTabs();

        ViewAnimations.wobble((ImageView) findViewById(2131297143));

        SlideContainerLayout slideContainerLayout = findViewById(2131298327);
        slideContainerLayout.addSlideView((RightSlideLayout) findViewById(2131297241));
        // Status 0 means the side panel has been pulled back, per the inline note. Each time that
        // happens initSuperRecyclerView runs, but it builds the list only once.
        slideContainerLayout.setSlideListener(new SlideListener() {

            @Override
            public void onSlideStateChanged(int status) {
                if (status == 0) { // 已收回
                    initSuperRecyclerView();
                }
            }
        });

        initInputConfigs();

        // If the service reports that the user has left the room, a tip view is shown. The
        // refresh-status click hides it again when the device is online.
        if (ChatroomService.getInstance().isLeaveRoom()) {
            View tipView = findViewById(2131298107);
            if (tipView != null) {
                tipView.setVisibility(View.VISIBLE);
            }
        }
        updateScreenshot();

        final int finalActionType = actionType;
        // The action runs 300 ms after setup. If the page is destroyed first, onDestroy removes
        // all handler callbacks and the action never runs.
        handler.postDelayed(() -> onDelayedInit(finalActionType), 300L);
    }

    @Override
    protected void onDestroy() {

        // Seat holders are refreshed, the message adapter is released and pending handler work is
        // dropped before the music dialog is released.
        if (pkSeatsPanel != null) {
            pkSeatsPanel.refreshSeats();
        }
        if (groupSeatsPanel != null) {
            groupSeatsPanel.refreshSeats();
        }
        if (msgAdapter != null) {
            msgAdapter.onRelease();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        releaseDialog();

        gson = null;

        // For a talk room that is still joined, seat 1's remaining time is handed to the service
        // so the countdown continues after the page closes. It is read before
        // seatsAdapter.onRelease. Example: 30 seconds left starts a background countdown of 29 for
        // seat 1.
        if (ChatroomService.isJoinRoom && roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
            if (seatsAdapter != null) {
                int leftTime = seatsAdapter.getLeftTimeFromSeat(1);
                ChatroomService.getInstance().startBackgroundCountdown(1, leftTime - 1);
            }
        }

        if (seatsAdapter != null) {
            seatsAdapter.onRelease();
        }

        // Clear the service callback only if it still points here. Another room page may have
        // registered itself since, and its registration must stay.
        if (this == ChatroomService.getInstance().getChatRoomPageCallback()) {
            ChatroomService.getInstance().setChatRoomPageCallback(null);
        }

        MobPushUtil.lockMarquee(false);

        super.onDestroy();
    }

    @Override
    public AnimView getAnimView() {
        return animView;
    }

    @Override
    public void updateGamesEntry() {

        // VIP gate. If both the user and the start settings exist, a VIP level outside the
        // inclusive range [min, max] hides the games entry and its badge. Example: with min 0 and
        // max 10, level 11 hides them. If either is missing, the gate is skipped.
        MyUserInfo info = mPresenter.getMyUserInfo();
        StartSetting setting = LitePalUtil.getStartSetting();
        if (info != null && setting != null) {
            int start = CommonUtils.parseIntSafe(setting.getCashCowOrChatroomPrizeDrawMinVipLevel());
            int end = CommonUtils.parseIntSafe(setting.getCashCowOrChatroomPrizeDrawMaxVipLevel());
            if (info.getVipLevel() < start || info.getVipLevel() > end) {
                ivGames.setVisibility(View.GONE);
                msgGamesCount.setVisibility(View.GONE);
                return;
            }
        }

        // Each active game adds one to count: red packet status 1 or 2, prize draw status 1, prize
        // draw mode, gold draw mode and cash cow mode. With 0 the entry is hidden.
        int red = roomInfo.getRedPacketStatus();
        int cash = roomInfo.getPrizeDrawStatus();

        boolean isRed = false;
        boolean isCash = false;
        int count = 0;

        if (red == 1 || red == 2) {
            isRed = true;
            count++;
        }

        if (cash == 1) {
            isCash = true;
            count++;
        }

        if (roomInfo.isPrizeDrawMode()) {
            count++;
        }

        if (roomInfo.isPrizeDrawGoldMode()) {
            count++;
        }

        if (roomInfo.isCashCowMode()) {
            count++;
        }

        ivGames.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        msgGamesCount.setVisibility(count == 0 ? View.GONE : View.VISIBLE);

        if (count == 0) {
            return;
        }

        // With exactly one active game, only one of the checks below can match. Its code goes into
        // the view tag (1 red packet, 2 prize draw, 3 draw mode, 6 gold mode, 4 cash cow) so a tap
        // opens it directly, and the badge number is 0.
        if (count == 1) {

            if (isRed) {
                ivGames.setTag(1);
            }

            if (isCash) {
                ivGames.setTag(2);
            }

            if (roomInfo.isPrizeDrawMode()) {
                ivGames.setTag(3);
            }

            if (roomInfo.isPrizeDrawGoldMode()) {
                ivGames.setTag(6);
            }
            if (roomInfo.isCashCowMode()) {
                ivGames.setTag(4);
            }
            msgGamesCount.setMessageNumber(0);
        } else {
            ivGames.setTag(null);
            msgGamesCount.setMessageNumber(count);
        }
    }

    /**
     * 展示座驾入场
     *
     * @param avatar         头像
     * @param nickName       昵称
     * @param giftCoverImage 座驾图片
     */
    @Override
    public void showBackgroundImage(Uri avatar, String nickName, String giftCoverImage) {
        // Shows the vehicle entrance. The image is loaded with Glide through the global URL, the
        // avatar with Fresco at 100x100, and the presenter's animator is started on the vehicle
        // row. avatar must be non-null because toString is called on it.
        GlideEngine.createGlideEngine().loadImage(this, ImageUrlConfig.getGlobalUrl(giftCoverImage), mIvTheCar);
        String title = CommonUtils.getFormattedStringRes(this, 2131820783, nickName);
        mIvNameTitle.setText(title);
        FrescoUtils.loadSizedAvatar(mIvTheCarHead, avatar.toString(), 100, 100);
        mPresenter.createTheCarAnimator(llUserTheCar).start();
    }

    @Override
    public void kickOutSeatUser(ChatRoomSeatInfo seatInfo) {
        // Nothing happens unless the seat exists and has a user.
        if (seatInfo != null) {
            if (seatInfo.mUser != null) {
                ChatroomService.getInstance().kickOut(seatInfo.mUser);
            }
        }
    }

    /**
     * 更新座位倒计时
     *
     * @param seatIndex
     * @param countDown 时间（秒）
     */

    @Override
    public void updateSeatStatus(int seatIndex, int countDown) {
        // In PK the panel's findSeatIndex result is added to countDown. Outside PK, the adapter's
        // remaining time and then the group panel's value are added in turn. Each holder first
        // restarts the seat at 0, then at the total. Example: 60 plus 20 seconds left in the
        // adapter gives 80, which is also broadcast.
        if (isPking() && pkSeatsPanel != null) {
            countDown += pkSeatsPanel.findSeatIndex(seatIndex);
            pkSeatsPanel.onSeatAction(0, seatIndex, 0);
            pkSeatsPanel.onSeatAction(0, seatIndex, countDown);
        } else {
            if (seatsAdapter != null) {
                countDown += seatsAdapter.getLeftTimeFromSeat(seatIndex);

                seatsAdapter.startCountDown(0, seatIndex, 0);
                seatsAdapter.startCountDown(0, seatIndex, countDown);
            }
            if (groupSeatsPanel != null) {
                countDown += groupSeatsPanel.findSeatIndex(seatIndex);
                groupSeatsPanel.onSeatAction(0, seatIndex, 0);
                groupSeatsPanel.onSeatAction(0, seatIndex, countDown);
            }
        }
        // The total countDown is broadcast to the room whichever path computed it.
        sendCountDownMessage(seatIndex, countDown);
    }

    /**
     * 发送座位倒计时消息
     *
     * @param seatIndex 座位
     * @param leftTime  时间（秒）
     */
    private void sendCountDownMessage(int seatIndex, int leftTime) {
        // Receivers must read the seat index under the "countDown" key and the seconds under
        // "seconds". The key names do not match their contents, and the values must stay in this
        // order.
        Map<String, Object> paramsMap = new HashMap<>();
        //添加参数
        paramsMap.put("countDown", seatIndex);//座位
        paramsMap.put("seconds", leftTime);//倒计时
        //发送消息
        ChatroomService.getInstance().sendRoomMessage(paramsMap);
    }

    /**
     * Broadcasts roomInfo's current popularity to the room. onRoomStateUpdate posts it 300 ms
     * after the room reaches state 2.
     */
    private void sendPopularity() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("room_popularity", roomInfo.getPopularity());
        ChatroomService.getInstance().sendRoomMessage(paramsMap);
    }

    /**
     * Admin roles, per RoleUtils, skip the mute and screen checks in sendCommentMessage and are
     * the only ones shown the talk tip popup.
     */
    public boolean checkTalkMode() {
        return RoleUtils.hasAdminRole(roomInfo);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component with this activity as its module and injects this instance.
        // mPresenter is set here, before initData uses it.
        DaggerAppComponent.Builder appComponentBuilder = DaggerAppComponent.builder();
        appComponentBuilder.appComponent(appComponent);
        appComponentBuilder.activityModule(new ActivityModule(this));
        appComponentBuilder.build().visitChatRoomGroup(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Makes the status bar transparent through ImmersionBar before returning the layout
        // resource that the base activity inflates.
        ImmersionBar barType = ImmersionBar.with(this);
        barType.transparentStatusBar();
        barType.init();
        return 2131492911;
    }

    /**
     * 展示vip卡片
     *
     */
    @Override
    public void showVipCard(ChatroomVipCardMessage message) {

        // Exceptions while building or starting the card animation are caught and printed, so a
        // bad message cannot crash the room.
        try {

            if (message == null || TextUtils.isEmpty(message.getCardCover())) {
                return;
            }

            layoutVipCard.setVisibility(View.VISIBLE);
            // The card is 70% of the screen width. Example: a 1080 px screen gives 756 px.
            layoutVipCard.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth(this) * 0.7f);
            FrescoUtils.loadHeadImage((SimpleDraweeView) layoutVipCard.findViewById(2131298752), message.getCardCover(), 12);
            AnimatorSet animatorSet = GiftAnimator.createVipCardAnimator(layoutVipCard, this);
            animatorSet.setStartDelay(200);
            // When the animation ends the card is hidden again. The one-argument callback forwards
            // to the two-argument one, so either form reaches the hiding code.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {

                    if (layoutVipCard == null) {
                        return;
                    }

                    layoutVipCard.clearAnimation();
                    layoutVipCard.setVisibility(View.GONE);
                    layoutVipCard.requestLayout();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    onAnimationEnd(animation, false);
                }
            });

            animatorSet.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean sendCommentMessage() {

        // Non-admins are blocked when muted or when screen messages are off. These cases return
        // true so the caller still closes the input and keyboard.
        if (!checkTalkMode()) {
            if (roomInfo.isMuted()) {
                showMessage(getString(2131823532));
                return true;
            }
            if (!roomInfo.isShowScreen()) {
                showMessage(getString(2131822804));
                return true;
            }
        }
        // 获取用户发送的评论文本
        String msg = takeCommentText();
        // Only an empty message returns false, which keeps the input open for retyping.
        if (TextUtils.isEmpty(msg)) {
            showMessage(getString(2131821832));
            return false;
        }
        mPresenter.sendChatMessage(roomInfo.getRoomCode(), msg);
        return true;
    }

    // 取出输入框文本并清空输入框
    private String takeCommentText() {
        // The field is cleared before the text is returned trimmed. Example: "  hi " returns "hi".
        // Whitespace-only input returns "", which the caller treats as empty, and the field has
        // already been emptied.
        Editable text = mEtComment.getText();
        if (text != null && !TextUtils.isEmpty(text.toString())) {
            mEtComment.setText("");
            return text.toString().trim();
        }
        return null;
    }

    /**
     * 显示公告图片，4秒后隐藏
     * @param text
     */
    @Override
    public void showWelcomeAnimation(String text) {
        // The text is used as an image URL. Each call schedules its own hide after 4 s, so a
        // second call within that time is hidden by the first call's timer.
        if (!TextUtils.isEmpty(text)) {
            handler.post(() -> showAnimationImage(text));
            handler.postDelayed(() -> hideAnimationImage(), 4000L);
        }
    }

    /**
     * 显示公告图片
     * @param imageUrl
     */
    private void showAnimationImage(String imageUrl) {
        // Guards against a call after the view binding is gone.
        if (svAnimation == null)
            return;
        svAnimation.setVisibility(View.VISIBLE);
        FrescoUtils.loadImage(svAnimation, imageUrl);
    }

    /**
     * 隐藏公告图片
     */
    private void hideAnimationImage() {
        if (svAnimation == null)
            return;
        // Resource 0 clears the current image before hiding, so the old image is not kept while
        // hidden.
        svAnimation.setImageResource(0);//清空图片
        svAnimation.setVisibility(View.GONE);
    }

    //初始化输入框快捷语
    private void initInputConfigs() {
        // Quick phrases come from the LitePal table. A tap appends the phrase at the end of the
        // current text and moves the cursor to the end.
        mEtComment.setHint(2131820973);

        //设置头像
        MyUserInfo user = mPresenter.getMyUserInfo();
        if (user != null) {
            FrescoUtils.loadAvatar(ivMyHead, ImageUrlConfig.getGlobalUrl(user.getAvatarUpdate()));
        }
        //读取数据库的快捷语
        List<GetInputConfigHelperResp> getInputConfigHelpers = LitePal.findAll(GetInputConfigHelperResp.class);
        // The listener captures the list loaded above and indexes it by the tapped position, so it
        // reads that same list.
        hscrlooView.setOnItemClickListener((view, pos) -> {
            mEtComment.setText(mEtComment.getText().toString() + getInputConfigHelpers.get(pos).getContent());
            mEtComment.setSelection(mEtComment.getText().toString().length());
        });

        // With no stored phrases the scroll row is hidden.
        if (getInputConfigHelpers != null && getInputConfigHelpers.size() > 0) {
            hscrlooView.setVisibility(View.VISIBLE);
            hscrlooView.initDatas(new InputConfigAdapter(this, getInputConfigHelpers));
        } else {
            hscrlooView.setVisibility(View.GONE);
        }
    }

    private void initSeatsAdapter() {

        seatsAdapter = new ChatRoomGroupSeatsAdapter(this);
        seatsAdapter.setTopView(layoutPublish);
        seatsAdapter.setStartHeartbeatScore(roomInfo.isStartHeartbeatScore());

        // A long press only acts on one specific child view with a non-null user and pre-fills an
        // @mention through showTip.
        seatsAdapter.setOnChatroomSeatClickListener(new ChatRoomGroupSeatsAdapter.OnChatroomSeatClickListener() {
            @Override
            public void onItemLongClick(View view, OnlineUsers user) {
                if (view.getId() != 2131297120) {
                    return;
                }
                if (user == null) {
                    return;
                }
                // @用户
                showTip("@" + user.getNickname() + " ");
            }

            @Override
            public void onChatroomSeatClick(View view, OnlineUsers user) {
                // The tapped user is looked up by user code in the service's seat list, taking the
                // first match. A seated user becomes the gift target while the gift dialog is open
                // and otherwise opens the seat dialog. Anyone not seated opens the online user
                // dialog.
                List<ChatRoomSeatInfo> seats = ChatroomService.getSeats();
                ChatRoomSeatInfo chatRoomSeatInfo = null;
                for (ChatRoomSeatInfo seat : seats) {
                    if (seat.getUserCode() == user.getUserCode()) {
                        chatRoomSeatInfo = seat;
                        break;
                    }
                }

                if (chatRoomSeatInfo != null) {
                    if (mPresenter.isGiftDialogShowing()) {
                        mPresenter.selectGiftSeat(chatRoomSeatInfo);
                    } else {
                        mPresenter.showSeatUserDialog(chatRoomSeatInfo, roomInfo);
                    }
                } else {
                    mPresenter.showOnlineUserDialog(user, roomInfo);
                }
            }
        });

        // initSeatsLayout needs seatsAdapter assigned first, because it returns early while the
        // adapter is null.
        initSeatsLayout();

        rvSeats.setAdapter(seatsAdapter);
        rvSeats.setNestedScrollingEnabled(false);

        bindSeatsTouchListener();
    }

    /**
     * Also called from onRoomModeChange, so a mode change pushes the new type id into the adapter
     * and resets the layout manager.
     */
    private void initSeatsLayout() {
        if (seatsAdapter == null) {
            return;
        }
        seatsAdapter.setRoomModel(roomInfo.getTypeId());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSeats.setLayoutManager(manager);
        rvSeats.setPadding(0, 0, 0, 0);
    }

    private boolean isMicMuted() {
        return AppLiveProxy.getInstance().isMuteMic();
    }

    /**
     * Pushes the current mic state to the presenter. takeSeatAt posts this 700 ms after a
     * successful seat take while the mic is muted.
     */
    private void refreshMicState() {
        if (mPresenter != null) {
            mPresenter.syncMicState(isMicMuted());
        }
    }

    private void initKeyboardListener() {
        layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                try {

                    // While a presenter dialog owns the text input, layout changes are ignored so
                    // this input is not shown or scrolled.
                    if (mPresenter != null && mPresenter.isInputHandledByDialog()) {
                        return;
                    }

                    if (layoutRoot == null) {
                        return;
                    }

                    Rect r = new Rect();
                    layoutRoot.getWindowVisibleDisplayFrame(r);
                    // The baseline is taken once, from the first pass, and kept. Math.max with 0
                    // just returns r.bottom.
                    if (maxWindowHeight == 0) {
                        maxWindowHeight = Math.max(maxWindowHeight, r.bottom);
                    }
                    int offset = maxWindowHeight - r.bottom;
                    if (mFlInput == null) {
                        return;
                    }
                    // A drop of more than 100 px counts as the keyboard being open. Example:
                    // baseline 2200 and current bottom 1400 give an offset of 800, so the input is
                    // shown and scrolled up by 800 after 100 ms. The TRUE tag marks the input as
                    // opened by the keyboard.
                    if (offset > 100) {
                        mFlInput.setTag(Boolean.TRUE);
                        handler.postDelayed(() -> scrollInput(offset), 100L);
                        mFlInput.setVisibility(View.VISIBLE);
                        mEtComment.requestFocus();
                    } else {
                        // When the keyboard closes the scroll is reset. The input is hidden only
                        // if the keyboard path tagged it earlier.
                        mFlInput.scrollTo(0, 0);
                        if (mFlInput.getTag() != null) {
                            mFlInput.setVisibility(View.GONE);
                        }
                    }

                    hideNavigationBar();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void scrollInput(int offset) {

                if (mFlInput == null) {
                    return;
                }

                mFlInput.scrollTo(0, offset);
            }
        });
    }

    private void initMsgAdapter() {

        // The adapter receives tvUnread so it can show the unread-message marker. The room type
        // affects how it renders messages.
        msgAdapter = new MsgAdapter(this, rvMessage, tvUnread);
        msgAdapter.setRoomType(roomInfo.getRoomType());
        msgAdapter.setOnChildClickListener(new MsgAdapter.ChildViewClickListener() {
            @Override
            public void onItemLongClick(View view) {

                // A long press only acts on one specific child view whose tag holds a ChatroomMsg,
                // and inserts an @mention of its sender.
                if (view.getId() != 2131298738) {
                    return;
                }
                if (view.getTag() == null) {
                    return;
                }

                ChatroomMsg msg = (ChatroomMsg) view.getTag();
                // @用户
                showTip("@" + msg.getUserName() + " ");
            }

            @Override
            public void onItemClick(View view) {

                if (mPresenter == null) {
                    return;
                }

                // The follow button either follows the room or, if already followed, shows a
                // toast. Any other clicked child just closes the gift dialog.
                if (view.getId() == 2131299171) {// 添加关注
                    if (roomInfo.isFollowed()) {
                        showMessage(CommonUtils.getStringRes(getApplicationContext(), 2131821376));
                    } else {
                        mPresenter.followRoom(roomInfo);
                    }
                } else {
                    mPresenter.dismissGiftDialog();
                }
            }

            @Override
            public void onUserClick(ChatroomMsg userInfo) {

                // Fast repeat taps are dropped. The user code string is parsed safely before the
                // user info dialog opens.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                if (userInfo != null) {
                    if (mPresenter != null) {
                        int userCode = CommonUtils.parseIntSafe(userInfo.getUserCode());
                        mPresenter.showUserInfoDialog(userCode, userInfo.isRobot());
                    }
                }
            }
        });
        rvMessage.setAdapter(msgAdapter);
        rvMessage.setLayoutManager(new SmoothScrollLayoutManager(this));
    }

    private void refreshMsgAdapter() {
        if (msgAdapter != null) {
            msgAdapter.notifyDataSetChanged();
        }
    }

    private void bindSeatsTouchListener() {

        // The TRUE tag on rvSeats marks the listener as installed, so later calls do not replace
        // it.
        if (rvSeats.getTag() != null) {
            return;
        }

        rvSeats.setTag(Boolean.TRUE);
        rvSeats.setOnTouchListener((v, event) -> ChatRoomGroupActivity.this.onSeatsTouch(v, event));
    }

    /**
     * Returns false so the touch still reaches the seat items after the gift dialog is dismissed.
     */
    private boolean onSeatsTouch(View v, MotionEvent event) {
        if (mPresenter != null) {
            mPresenter.dismissGiftDialog();
        }
        return false;
    }

    @Override
    public void showRoomTag(int roomType) {
    }

    private void clearRoomTagViews() {
    }

    @Override
    public void showTicketNotification() {
    }

    /**
     * Posted 600 ms after the join-complete event. It assumes msgAdapter exists, which
     * initRoomViews ensures.
     */
    private void onMsgChangeRefresh() {

        msgAdapter.onMsgChange(false);
        refreshAllSeats();
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    private void initRoomViews() {

        // The order label is shown only for the ORDER room type. onRoomModeChange repeats this
        // check.
        tvDiandan.setVisibility(roomInfo.getTypeId() == ChatroomTypeData.ORDER.getTypeId() ? View.VISIBLE : View.GONE);

        // The loading view stays up until the join-complete event or room state 2 hides it.
        mFlLoading.setVisibility(View.VISIBLE);

        refreshMicSpeakerIcons();

        // Adapters are created before the listeners that use them. The keyboard listener needs the
        // handler from initData.
        initSeatsAdapter();
        initMsgAdapter();
        initKeyboardListener();

        setFollowed(roomInfo.isFollowed());
        showRoomTag(roomInfo.getTagId());

        // The heartbeat score updater starts here only if the room has it enabled.
        // onNetWorkStateChange restarts it after the connection returns.
        if (roomInfo.isStartHeartbeatScore()) {
            mPresenter.startHeartbeatScore();// 启动积分更新
        }
        updateRoomName();
        hasCanReceiveReward(roomInfo.getHasCanReceiveReward());
        setRoomUserCount(roomInfo.getOnlineUserCount());
        updatePopularity();
        updateLockViews();
        changeBackground(roomInfo.getCurrentBgImage());
        mPresenter.loadRoomData();
    }

    @Override
    public JoinChatroomInfo getJoinChatroomInfo() {
        return roomInfo;
    }

    @Subscriber(tag = "tag_receive_reward")
    public void hasCanReceiveReward(int status) {

        if (hasCanReceiveReward == null) {
            return;
        }
    }

    @Override
    public void setLockEnabled(boolean enabled) {
    }

    @Override
    public void setFollowed(boolean isFollow) {
        // The service's follow state is updated even when the icon view is unavailable.
        ChatroomService.getInstance().setFollowed(isFollow);
        if (ivCollect != null) {
            ivCollect.setImageDrawable(getResources().getDrawable(isFollow ? 2131232568 : 2131232582));
        }
    }

    @Override
    public void showBanners(List<ListAdvBean> banners) {

        // With no banners the banner view keeps its layout visibility.
        if (banners == null || banners.isEmpty()) {
            return;
        }
        ConvenientBanner advBanner = findViewById(2131298285);
        advBanner.setVisibility(View.VISIBLE);

        ListAdvBean bannerBean = banners.get(0);
        int height = bannerBean.getHeight();
        int width = bannerBean.getWidth();
        // Height follows the first banner's aspect ratio applied to the current layout width.
        // Example: width 1000 with a 750x200 banner gives 266. A zero width or height leaves the
        // height unchanged.
        if (height != 0 && width != 0) {
            ViewGroup.LayoutParams layoutParam = advBanner.getLayoutParams();
            layoutParam.height = (int) (layoutParam.width * 1.0F * bannerBean.getHeight() / bannerBean.getWidth());
        }

        // Paging, dots and looping are enabled only for more than one banner. Looping banners turn
        // every 3 s, and a single banner gets a wobble animation instead.
        advBanner.setPointViewVisible(banners.size() > 1);
        advBanner.setManualPageable(banners.size() > 1);
        advBanner.setCanLoop(banners.size() > 1);

        advBanner.setPages(AdBannerHolder::new, banners);
        if (advBanner.isCanLoop()) {
            advBanner.setPageIndicator(new int[]{2131232458, 2131232460});
            advBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setPageIndicatorMargin(-1, -1, -1, com.jess.arms.utils.DeviceUtils.dpToPixel(getApplicationContext(), 2.0F));
            advBanner.startTurning(3000L);
        } else {
            ViewAnimations.wobble(advBanner);
        }
    }

    /**
     * 退出房间
     */
    @Override
    public void refreshSeatList() {
        // Despite its name, this leaves the room: the presenter leaves, the page finishes and the
        // service is destroyed. The exit menu, kick-out, re-login and the overlay-permission
        // cancel all use it.
        if (mPresenter != null) {
            mPresenter.leaveRoom();
        }
        finish();
        ChatroomService.getInstance().onDestroy();
    }

    @Override
    public void kickOutRoom() {
        refreshSeatList();
    }

    private void refreshSeatControl() {
        // After being picked onto a seat, an open mic is toggled to muted before the button is
        // refreshed.
        if (!isMicMuted()) {
            toggleMic();
        }
        changeSeatControlBtn();
    }

    /**
     * 改变座位控制按钮的显示状态
     */
    @Override
    public void changeSeatControlBtn() {

        boolean isOnMic = ChatroomService.isOnMic();

        if (tvSeatControl == null || mTvMicState == null)
            return;

        AppLogger.logInfo("当前mic状态==>" + isOnMic);

        // The button text follows whether this user is on the mic. Off the mic, the view's plain
        // tag is cleared; the keyed tag set by a seat request is not touched.
        tvSeatControl.setText(isOnMic ? getString(2131822016) : getString(2131823166));
        if(!isOnMic) {
            tvSeatControl.setTag(null);
        }
        tvSeatControl.setClickable(true);

        mTvMicState.setVisibility(isOnMic ? View.VISIBLE : View.GONE);

        // For role 120 the seat-list label is shown and the list is requested silently with false.
        // If groupSeatsPanel exists, the label is hidden again afterwards.
        if (RoleUtils.isRole120(roomInfo)) {
            tvSeatList.setVisibility(View.VISIBLE);
            mPresenter.requestSeatList(false);
        } else {
            tvSeatList.setVisibility(View.INVISIBLE);
        }
        if (pkSeatsPanel != null) {
            pkSeatsPanel.changeSeatControlBtn();
        }

        if (groupSeatsPanel != null) {
            groupSeatsPanel.changeSeatControlBtn();
            tvSeatList.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 上麦到指定座位，-1 表示自动查找空座位
     * @param force
     * @return
     */
    @Override
    public boolean takeSeatAt(int force) {
        // -1 means any free seat, found by findEmptySeatIndex. If that also gives -1, the room is
        // full and a toast is shown.
        if (force == -1) {
            force = findEmptySeatIndex(-1);
        }
        if (force == -1) {
            showMessage(getResources().getString(2131822001));
            return false;
        }
        // 处于未成年模式，不允许上麦
        MyUserInfo info = mPresenter.getMyUserInfo();
        // Teen mode blocks taking a seat before the service is asked.
        if (info != null && info.isTeenType()) {
            showMessage(getString(2131823462));
            return false;
        }
        boolean ret = ChatroomService.getInstance().takeSeatAtIndex(force);
        if (ret) {
            // After a successful take with the mic muted, the presenter is synced 700 ms later.
            if (isMicMuted() && handler != null) {
                handler.postDelayed(this::refreshMicState, 700L);
            }
        }
        return ret;
    }

    private int findEmptySeatIndex(int seatIndex) {

        int ret = seatIndex;
        List<ChatRoomSeatInfo> seatsList = ChatroomService.getSeats();
        for (int index = 0; index < seatsList.size(); index++) {
            ChatRoomSeatInfo seatInfo = seatsList.get(index);
            // The first seat with status 0 wins. Index 0 only counts for role 120. Example:
            // statuses [0, 1, 0] give 2 normally and 0 for role 120. If every seat is taken, the
            // argument comes back unchanged.
            if (seatInfo.mStatus == 0 && (index != 0 || RoleUtils.isRole120(roomInfo))) {
                ret = index;
                break;
            }
        }

        return ret;
    }

    @Override
    public void changeBackground(String background) {

        if (TextUtils.isEmpty(background)) {
            return;
        }

        if (svBackground != null) {

            // Backgrounds are decoded at half the screen size. Example: 1080x2340 gives 540x1170.
            int w = com.jess.arms.utils.DeviceUtils.getScreenWidth(this) / 2;
            int h = com.jess.arms.utils.DeviceUtils.getScreenHeight(this) / 2;
            background = ImageUrlConfig.getGlobalUrl(background);
            // A ".gif" suffix, matched case-sensitively, goes through Glide with a placeholder.
            // Other images go through Fresco at the half size.
            if (background.endsWith(".gif")) {
                GlideEngine.createGlideEngine().loadAsGifImageByPlaceholder(this, background, svBackground, 2131230910);
            } else {
                FrescoUtils.loadSizedAvatar(svBackground, background, w, h);
            }
        }
    }

    @Override
    public void updateVibe() {
        if (mPresenter != null) {
            mPresenter.loadRoomVibe();
        }
    }

    /**
     * 更新房间加锁图标
     */
    @Override
    public void updateLockViews() {

        // Skipped while finishing so findViewById is not used on a closing page.
        if (isFinishing()) {
            return;
        }

        ImageView ivLock = findViewById(2131296843);
        if (ivLock != null) {
            ivLock.setVisibility(roomInfo.isHasPwd() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void updateScreenshot() {
        // FLAG_SECURE blocks screenshots and screen recording of this window. It is cleared only
        // when the room allows screenshots.
        if (roomInfo.isCanScreenshot()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);//清除FLAG_SECURE
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * 更新人气和id
     */
    @Override
    public void updatePopularity() {

        if (tvRoomId == null) {
            return;
        }

        tvRoomId.setText("ID:" + roomInfo.getRoomShowCode());//房间号

        // When the displayed code differs from the real room code, the number is drawn by
        // beautifulNumberView and the text keeps only "ID:". Example: room 1001 shown as 8888.
        // Both branches overwrite the text set just above.
        if (roomInfo.getRoomCode() != roomInfo.getRoomShowCode()) {
            beautifulNumberView.setVisibility(View.VISIBLE);
            tvRoomId.setText("ID:");
            beautifulNumberView.setTextNumber(roomInfo.getRoomShowCode());
        } else {
            beautifulNumberView.setVisibility(View.GONE);
            tvRoomId.setText("ID:" + roomInfo.getRoomShowCode());
        }
        tvRoomHot.setText(String.valueOf(roomInfo.getPopularity()));//热度
    }

    @Override
    public void updateRoomName() {
        if (tvRoomName != null) {
            tvRoomName.setText(roomInfo.getName());
        }
    }

    @Override
    public void updateSeat(ChatRoomSeatInfo seatInfo) {
    }

    @Override
    public void updateSeatValues(List<SeatValue> values) {

        // The values go to every holder present, then all seats are refreshed on the UI thread.
        if (seatsAdapter != null) {
            seatsAdapter.setSeatValues(values);
        }

        if (pkSeatsPanel != null) {
            pkSeatsPanel.setSeatValues(values);
        }

        if (groupSeatsPanel != null) {
            groupSeatsPanel.setSeatValues(values);
        }

        refreshAllSeats();
    }

    @Override
    public void updateTalkModeViews() {

    }

    @Override
    public void clearSeatHeartCount(int seatIndex) {
        // The adapter drops that seat's values, while the panels are told to show the seat again.
        if (seatsAdapter != null) {
            seatsAdapter.clearSeatValues(seatIndex);
        }

        if (pkSeatsPanel != null) {
            pkSeatsPanel.showSeatAt(seatIndex);
        }

        if (groupSeatsPanel != null) {
            groupSeatsPanel.showSeatAt(seatIndex);
        }
    }

    @Override
    public void updateSeatAt(ChatRoomSeatInfo chatRoomSeatInfo, int seatIndex) {
        refreshSeat(seatIndex);
    }

    @Override
    @Deprecated
    public void updateSeatAvatar(ChatRoomSeatInfo chatRoomSeatInfo, int seatIndex) {
        refreshSeat(seatIndex);
    }

    @Override
    public void updateSeats(List<ChatRoomSeatInfo> seats) {

        if (seatsAdapter != null) {
            // The adapter receives the new seat list through onGiftItemSelect. The panels receive
            // it through updateSeats.
            seatsAdapter.onGiftItemSelect(seats);
        }
        if (pkSeatsPanel != null) {
            pkSeatsPanel.updateSeats(seats);
        }

        if (groupSeatsPanel != null) {
            groupSeatsPanel.updateSeats(seats);
        }
    }

    @Override
    public int getSeatCount() {
        // The first non-null holder answers, in the order adapter, PK panel, group panel. With
        // none, the count is 0.
        if (seatsAdapter != null) {
            return seatsAdapter.getItemCount();
        }
        if (pkSeatsPanel != null) {
            return pkSeatsPanel.getSeatCount();
        }
        if (groupSeatsPanel != null) {
            return groupSeatsPanel.getSeatCount();
        }
        return 0;
    }

    public void refreshSeat(int seatIndex) {
        // An index the service rejects falls back to a full refresh, which also closes the panel
        // dialogs.
        boolean ret = ChatroomService.getInstance().isValiditySeat(seatIndex);
        if (!ret) {
            refreshAllSeats();
            return;
        }

        // A valid index still refreshes the whole adapter, not one item. Off the main thread the
        // same work is posted through refreshSeatAt.
        if (isMainThread()) {
            if (seatsAdapter != null) {
                seatsAdapter.notifyDataSetChanged();
            }

            if (pkSeatsPanel != null) {
                pkSeatsPanel.setCurrentSeat(seatIndex);
            }

            if (groupSeatsPanel != null) {
                groupSeatsPanel.setCurrentSeat(seatIndex);
            }
        } else {
            handler.post(() -> refreshSeatAt(seatIndex));
        }
    }

    private void refreshSeatAt(int position) {
        if (seatsAdapter != null) {
            seatsAdapter.notifyDataSetChanged();
        }

        if (pkSeatsPanel != null) {
            pkSeatsPanel.setCurrentSeat(position);
        }

        if (groupSeatsPanel != null) {
            groupSeatsPanel.setCurrentSeat(position);
        }
    }

    @Override
    public void updateDrawStatus() {
        // The turntable status load is moved to the UI thread because this callback may arrive
        // from another thread.
        runOnUiThread(this::refreshDrawStatus);
    }

    private void refreshDrawStatus() {
        if (mPresenter != null) {
            mPresenter.loadTurntableStatus();
        }
    }

    public void refreshAllSeats() {
        // On the main thread the views are refreshed directly. Otherwise refreshAdapters does the
        // same steps through the handler.
        if (isMainThread()) {
            if (seatsAdapter != null) {
                seatsAdapter.notifyDataSetChanged();
            }

            if ( pkSeatsPanel != null) {
                pkSeatsPanel.dismissDialogs();
            }
            if ( groupSeatsPanel != null) {
                groupSeatsPanel.dismissDialogs();
            }
        } else {
            handler.post(this::refreshAdapters);
        }
    }

    public boolean isMainThread() {
        // Compares the calling thread's looper with the main looper. Threads without a looper get
        // null and count as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private void refreshAdapters() {
        if (seatsAdapter != null) {
            seatsAdapter.notifyDataSetChanged();
        }
        if (pkSeatsPanel != null) {
            pkSeatsPanel.dismissDialogs();
        }
        if (groupSeatsPanel != null) {
            groupSeatsPanel.dismissDialogs();
        }
    }

    private void pickUpMySeat() {
        // The service is told about the pick-up only when taking a free seat succeeded.
        if (takeSeatAt(-1)) {
            ChatroomService.getInstance().onMySeatPickUpOrKickOut(null, true);
        }
    }

    private void initMsgFilterTabs() {

        //初始化tab
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // Tab positions 0 to 2 follow the order added here and are passed straight to
        // msgAdapter.filterMessage. Reordering these entries changes which filter each tab
        // applies.
        mTabEntities.add(new TabEntity(getResources().getString(2131820578)));
        mTabEntities.add(new TabEntity(getResources().getString(2131820991)));
        mTabEntities.add(new TabEntity(getResources().getString(2131820863)));

        //设置tab点击事件
        msgFilter.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                msgAdapter.filterMessage(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        //绑定tab
        msgFilter.setTabData(mTabEntities);
        msgFilter.notifyDataSetChanged();

    }

    /**
     * One ButterKnife click handler for all the listed views, dispatched by view id.
     */
    @OnClick({2131297115, 2131297057, 2131297157, 2131299607, 2131296971, 2131299076, 2131297141, 2131297143,
            2131299556, 2131299554, 2131297146, 2131296776, 2131296956, 2131299445, 2131299130, 2131297072, 2131296962,
            2131297229, 2131299547, 2131298243, 2131296984, 2131299695, 2131296840, 2131296447, 2131299521, 2131299520,
            2131299518, 2131297241})
    public void onClick(View view) {

        switch (view.getId()) {
            case 2131296447:// 刷新房间状态
                // Only when online: hide the left-room tip and tell the service the leave state is
                // cleared. Offline shows a toast and keeps the tip.
                if (HttpHelper.isOnline(this)) {
                    View view2 = findViewById(2131298107);
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                    }
                    ChatroomService.getInstance().controlLeaveRoomStatus(false, -1);
                } else {
                    showMessage(getResources().getString(2131821980));
                }
                break;
            case 2131296776://点击隐藏键盘
                com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
                mFlInput.setVisibility(View.GONE);
                break;
            case 2131296840: {
                StartSetting setting = LitePalUtil.getStartSetting();
                if (setting != null && !TextUtils.isEmpty(setting.getChickenUrl())) {
                    WebViewActivity.startWebViewActivity(this, setting.getChickenUrl(), null);
                }
                break;
            }
            case 2131296956://收藏
                mPresenter.followRoom(roomInfo);
                break;
            case 2131296962:
                // The day task dialog is kept in a field so handleDialogAction can dismiss it
                // later.
                dayTaskDialog = new DayTaskDialog();
                dayTaskDialog.show(getSupportFragmentManager(), null);
                break;
            case 2131296971: {
                ChatroomEmojiDialog dialog1 = new ChatroomEmojiDialog(this);
                dialog1.setEmojiSelectListener((type, item) -> sendEmoji(type, item));
                dialog1.show();
                break;
            }
            case 2131296984: {
                // A game id in the tag means exactly one game is active, as set in updateGamesEntry.
                if (ivGames.getTag() != null) {
                    handleGameAction((Integer) ivGames.getTag());
                    break;
                }
                ChatroomGames roomGames = new ChatroomGames(this);
                roomGames.bindItems(roomInfo);
                roomGames.setListener(this::onGamesItemClick);
                roomGames.show();
                break;
            }
            case 2131297057://麦克风
                toggleMic();
                break;
            case 2131297072://留言板
                new MessageBaseDialog().show(getSupportFragmentManager(), null);
                break;
            case 2131297115://更多
                showMoreMenu();
                break;
            case 2131297141://发送
                // The input and keyboard close whenever sendCommentMessage returns true, including
                // the muted or no-screen cases. Empty text keeps the input open.
                if (sendCommentMessage()) {
                    mFlInput.setVisibility(View.GONE);
                    com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
                }
                break;
            case 2131297143:
                mPresenter.showGiftDialog(0);
                break;
            case 2131297146:
                showRoomSetting();
                break;
            case 2131297157://扬声器
                toggleSpeaker();
                break;
            case 2131297241: {
                SlideContainerLayout slideView = findViewById(2131298327);
                if (slideView != null) {
                    slideView.sliderGoneWithAnim();
                }
                break;
            }
            case 2131298243:
                mPresenter.dismissGiftDialog();
                break;
            case 2131299076://输入
                mFlInput.setVisibility(View.VISIBLE);
                mEtComment.requestFocus();
                com.jess.arms.utils.DeviceUtils.showSoftInput(this, mEtComment);
                break;
            case 2131299445:
                ((TextView) DialogUtils.showMessageDialog(this, getString(2131823460), roomInfo.getRule())
                        .findViewById(2131299663)).setGravity(Gravity.LEFT);
                break;
            case 2131299518:
                refreshSeatList();
                break;
            case 2131299520:
                onBackPressed();
                break;
            case 2131299521:
                mPresenter.shareRoom(roomInfo, 3);
                break;
            case 2131299547:
                mPresenter.showOnlineUsersDialog();
                break;
            case 2131299554:// 上麦下麦动作
                // Returning here has the same effect as break; the fast-click guard just ends the
                // handler.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // On the mic, a tap asks to leave. Role 120 and rooms with free seating take the
                // first free seat directly. Otherwise a seat request is sent for the first free
                // seat, and its index is kept under a keyed tag that onRemoteRequestFeedback reads
                // when the answer arrives.
                if (ChatroomService.isOnMic()) {// 自己在麦上
                    showLeaveSeatDialog();
                } else {
                    if (RoleUtils.isRole120(roomInfo)) {
                        takeSeatAt(-1);
                        break;
                    }
                    if (roomInfo.isTakeSeatFree()) {    // 允许用户自由上麦
                        takeSeatAt(-1);
                    } else {
                        int emptySeatIndex = findEmptySeatIndex(-1);
                        if (emptySeatIndex == -1) {
                            showMessage(getResources().getString(2131822001));
                        } else {
                            mPresenter.requestSeat(tvSeatControl, emptySeatIndex);

                            tvSeatControl.setTag(2131299849, emptySeatIndex);
                        }
                    }
                }
                break;
            case 2131299556:// 麦序
                mPresenter.requestSeatList(true);
                break;
            case R.id.tv_unread:
                // Clears the adapter's unread messages.
                msgAdapter.clearUnReadMsg();
                break;
            default:
                break;
        }
    }

    private void showLeaveSeatDialog() {

        // Cancelling restores the button. Confirming asks the service to leave, and
        // onLeaveSeatCallBack later updates the button and releases the music dialog.
        DialogUtils.showConfirmMessageDialog(this,
                null,
                getString(2131822016),
                getString(2131820641),
                getString(2131820693),
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onDialogCancel() {
                        changeSeatControlBtn();
                    }

                    @Override
                    public void onDialogConfirm(View v) {
                        ChatroomService.getInstance().preLeaveSeat();
                    }
                });
    }

    @Override
    public void setHeartbeatScoreVisible(boolean onLine) {
        // Despite its name, this only ends the refresh and load-more indicators of the online room
        // list, once that list exists.
        if (superRecyclerView == null) {
            return;
        }
        superRecyclerView.completeRefresh();
        superRecyclerView.completeLoadMore();
    }

    @Override
    public void setRoomListLoadMoreEnabled(boolean visible) {
        // Turns paging of the online room list on or off, once it exists.
        if (superRecyclerView == null) {
            return;
        }
        superRecyclerView.setLoadMoreEnabled(visible);
    }

    /**
     * 释放音乐弹窗
     */
    private void releaseDialog() {
        if (dialog != null) {
            // Playback is released before dismissing. Clearing the field makes showMusicDialog
            // build a new dialog next time. This runs in onDestroy and after every seat-leave
            // callback.
            if (dialog instanceof AudioPlaybackControl) {
                ((AudioPlaybackControl) dialog).release();
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /**
     * 游戏选项点击事件
     *
     * @param gameTypeId
     */
    private void onGamesItemClick(int gameTypeId) {
        // The games list dialog and the single-game tap both pass through handleGameAction.
        handleGameAction(gameTypeId);
    }

    private void handleGameAction(int gameTypeId) {

        // Codes 1 to 4 and 6 come from updateGamesEntry's tag or the games list. 7 and 8 can only
        // come from the list. Codes 3 and 6 share one dialog that is told which mode to open.
        // Unknown codes do nothing.
        if (gameTypeId == 1) {//红包
            mPresenter.showRedPacketDialog(roomInfo.getRedPacketStatus(), roomInfo.getRedPacketLeftTime());
        } else if (gameTypeId == 2) {
            mPresenter.showPrizeDrawDialog();
        } else if (gameTypeId == 3) {
            mPresenter.showDrawModeDialog(3);
        } else if (gameTypeId == 6) {
            mPresenter.showDrawModeDialog(6);
        } else if (gameTypeId == 4) {
            mPresenter.showCashCowDialog();
        } else if (gameTypeId == 7) {
            mPresenter.showChickenPkDialog();
        } else if (gameTypeId == 8) {
            mPresenter.showAuctionDialog();
        }
    }

    /**
     * 切换麦克风静音
     */
    private void toggleMic() {
        if (mTvMicState == null) {
            return;
        }
        // The current state is passed negated, so an open mic gets true. The presenter is synced
        // with the state read again after the update.
        boolean isMuted = isMicMuted();
        AppLiveProxy.getInstance().updateMic(true, !isMuted);
        refreshMicSpeakerIcons();
        mPresenter.syncMicState(isMicMuted());
    }

    /**
     * 切换扬声器静音
     */
    private void toggleSpeaker() {
        boolean isMuted = isSpeakerMuted();
        // Flips the speaker state in the live proxy and redraws both icons.
        AppLiveProxy.getInstance().updateSpeaker(!isMuted);
        refreshMicSpeakerIcons();
    }

    // 音乐点击事件
    private void onMusicButtonClick() {
        // Music needs the user on the mic, otherwise a toast is shown.
        if (!ChatroomService.isOnMic()) {
            showMessage(getString(2131822109));
            return;
        }
        showMusicDialog();
    }

    // 音乐弹窗
    private void showMusicDialog() {
        // The dialog type is fixed at first creation: on Zego, music setting 1 picks
        // ChatroomMusicDialog and anything else the Tencent dialog; Agora gets its own dialog.
        // Later setting changes do not replace an existing dialog.
        if (dialog == null) {
            if (AppLiveProxy.isZegoSDK()) {
                StartSetting setting = LitePalUtil.getStartSetting();
                if (setting != null && setting.getMusicSetting() == 1) {
                    dialog = new ChatroomMusicDialog(this);
                } else {
                    dialog = new ChatroomTencentMusicDialog(this);
                }
            } else if (AppLiveProxy.isAgoraSDK()) {
                dialog = new ChatroomMusicDialogAgora(this);
            }
        }

        // With neither SDK active no dialog exists, so the user sees a waiting toast.
        if (dialog == null) {
            showMessage("waiting...");
            return;
        }

        // flush runs before each showing so the dialog starts from the current playback state.
        if (dialog instanceof AudioPlaybackControl) {
            ((AudioPlaybackControl) dialog).flush();
        }
        dialog.show();
    }

    @Override
    public void onAudioVolumeIndication(boolean isLocal, int userId, int volume) {
        // 处理自己的音量动画
        if (isLocal) {
            // The local report is matched against this room's occupied seats. Only the first valid
            // match is animated, in every holder present.
            List<ChatRoomSeatInfo> seatsList = ChatroomService.getSeatsList();
            for (ChatRoomSeatInfo seatInfo : seatsList) {
                if (seatInfo.mStatus != 0 && seatInfo.mUser != null) {
                    if (seatInfo.getUserCode() == userId) {
                        boolean needAnimation = ChatroomService.getInstance().isValiditySeat(seatInfo.getCurrentSeat());
                        if (needAnimation) {
                            if (seatsAdapter != null) {
                                seatsAdapter.payloads(seatInfo.getCurrentSeat());
                            }
                            if (pkSeatsPanel != null) {
                                pkSeatsPanel.updateSeatState(true, seatInfo.getCurrentSeat());
                            }
                            if (groupSeatsPanel != null) {
                                groupSeatsPanel.updateSeatState(true, seatInfo.getCurrentSeat());
                            }
                            break;
                        }
                    }
                }
            }

            return;

        }

        // Remote reports are used only during a remote PK, where opponent seats animate on the PK
        // panel with false for the opposing side. Outside that they are ignored.
        if(pkSeatsPanel != null
                && ChatroomService.getInstance().isPking()
                && ChatroomService.getInstance().isRemotePking()) {

            List<ChatRoomSeatInfo> seatsList = ChatroomService.getInstance().getOpponentSeats();
            for (ChatRoomSeatInfo seatInfo : seatsList) {
                if (seatInfo.mStatus != 0 && seatInfo.mUser != null) {
                    if (seatInfo.getUserCode() == userId) {
                        boolean needAnimation = ChatroomService.getInstance().isValiditySeat(seatInfo.getCurrentSeat());
                        if (needAnimation) {
                            pkSeatsPanel.updateSeatState(false, seatInfo.getCurrentSeat());
                            break;
                        }
                    }
                }
            }
        }
    }

    // 远端用户音频音量提示回调
    @Override
    public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {

        if (isFinishing()) {
            return;
        }

        // Levels up to 1.0 are treated as silence. Example: {"a": 0.5, "b": 12.0} animates only
        // b's seat. User ids are turned into seat indexes by the live proxy, and invalid seats are
        // skipped.
        for (Map.Entry<String, Float> entry : soundLevels.entrySet()) {
            String userId = entry.getKey();
            float level = entry.getValue();
            if (level <= 1.0f) {
                continue;
            }
            int chatroomSeatIndex = AppLiveProxy.getInstance().getStreamIndex(userId);
            boolean needAnimation = ChatroomService.getInstance().isValiditySeat(chatroomSeatIndex);
            if (!needAnimation) {
                continue;
            }

            if (seatsAdapter != null) {
                seatsAdapter.payloads(chatroomSeatIndex);
            }

            if (pkSeatsPanel != null) {
                pkSeatsPanel.updateSeatState(true, chatroomSeatIndex);
            }

            if (groupSeatsPanel != null) {
                groupSeatsPanel.updateSeatState(true, chatroomSeatIndex);
            }
        }
    }

    // 本地采集音量回调
    @Override
    public void onCapturedSoundLevelUpdate(int seatIndex, float soundLevel) {
        // Only the normal seat adapter animates local capture, and only for a valid seat above the
        // 1.0 threshold.
        if (soundLevel <= 1.0F) {
            return;
        }

        if (isFinishing()) {
            return;
        }

        boolean ret = ChatroomService.getInstance().isValiditySeat(seatIndex);
        if (!ret) {
            return;
        }

        if (seatsAdapter != null) {
            seatsAdapter.payloads(seatIndex);
        }
    }

    // 远端混流音量提示回调
    @Override
    public void onMixRemoteSoundLevelUpdate(HashMap<Integer, Float> soundLevels) {

        // A key above 10 is a user code; 10 or below is a seat index. Example: 5 animates seat 5,
        // while 10234 animates the seat of user 10234.
        for (Map.Entry<Integer, Float> entry : soundLevels.entrySet()) {

            int streamId = entry.getKey();
            float level = entry.getValue();
            if (level <= 1.0f) {
                continue;
            }

            // Without the adapter and the group panel, only a running PK can animate anything. Own
            // seats are tried first, then opponent seats during a remote PK.
            if (seatsAdapter == null && groupSeatsPanel == null) {
                if (pkSeatsPanel != null && ChatroomService.getInstance().isPking()) {

                    boolean needAnimation = false;
                    List<ChatRoomSeatInfo> seatsList = ChatroomService.getSeatsList();
                    for (ChatRoomSeatInfo seatInfo : seatsList) {
                        if (seatInfo.mStatus != 0 && seatInfo.mUser != null) {
                            boolean match = false;
                            if (streamId > 10) {// 大于10为用户id，否则为座位号
                                match = seatInfo.getUserCode() == streamId;
                            } else {
                                match = seatInfo.getCurrentSeat() == streamId;
                            }
                            if (match) {
                                needAnimation = ChatroomService.getInstance().isValiditySeat(seatInfo.getCurrentSeat());
                                if (needAnimation) {

                                    pkSeatsPanel.updateSeatState(true, seatInfo.getCurrentSeat());

                                    break;
                                }
                            }
                        }
                    }

                    if (!needAnimation && ChatroomService.getInstance().isRemotePking()) {
                        seatsList = ChatroomService.getInstance().getOpponentSeats();
                        for (ChatRoomSeatInfo seatInfo : seatsList) {
                            if (seatInfo.mStatus != 0 && seatInfo.mUser != null) {
                                boolean match = false;
                                if (streamId > 10) {// 大于10为用户id，否则为座位号
                                    match = seatInfo.getUserCode() == streamId;
                                } else {
                                    match = seatInfo.getCurrentSeat() == streamId;
                                }
                                if (match) {
                                    needAnimation = ChatroomService.getInstance().isValiditySeat(seatInfo.getCurrentSeat());
                                    if (needAnimation) {

                                        pkSeatsPanel.updateSeatState(false, seatInfo.getCurrentSeat());

                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                continue;
            }

            // With the normal holders present, the PK panel is not updated here; only the adapter
            // and the group panel animate.
            if (streamId > 10) {
                List<ChatRoomSeatInfo> seatsList = ChatroomService.getSeatsList();
                for (ChatRoomSeatInfo seatInfo : seatsList) {
                    if (seatInfo.mStatus != 0 && seatInfo.mUser != null) {
                        if (seatInfo.getUserCode() == streamId) {
                            boolean needAnimation = ChatroomService.getInstance().isValiditySeat(seatInfo.getCurrentSeat());
                            if (needAnimation) {
                                if (seatsAdapter != null) {
                                    seatsAdapter.payloads(seatInfo.getCurrentSeat());
                                }
                                if (groupSeatsPanel != null) {
                                    groupSeatsPanel.updateSeatState(true, seatInfo.getCurrentSeat());
                                }
                                break;
                            }
                        }
                    }
                }
            } else {
                boolean ret = ChatroomService.getInstance().isValiditySeat(streamId);
                if (!ret) {
                    continue;
                }
                if (seatsAdapter != null) {
                    seatsAdapter.payloads(streamId);
                }
                if (groupSeatsPanel != null) {
                    groupSeatsPanel.updateSeatState(true, streamId);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mPresenter != null) {
            // Marks the page active for the presenter, reloads the room vibe 500 ms later and
            // resumes each seat holder.
            mPresenter.setPageActive(true);
        }

        handler.postDelayed(this::refreshVibeDelayed, 500L);

        if (seatsAdapter != null) {
            seatsAdapter.onResume();
        }
        if (pkSeatsPanel != null) {
            pkSeatsPanel.onResume();
        }
        if (groupSeatsPanel != null) {
            groupSeatsPanel.onResume();
        }

        System.gc();

        // The screen stays on only while the page is in the foreground, since onPause clears the
        // flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Takes back the service callback in case another page registered itself while this one
        // was in the background.
        ChatroomService.getInstance().setChatRoomPageCallback(this);

    }

    private void refreshVibeDelayed() {
        if (mPresenter != null) {
            mPresenter.loadRoomVibe();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mPresenter != null) {
            mPresenter.setPageActive(false);
        }

        // Leaving the foreground closes the text input and keyboard, pauses the seat holders and
        // empties the SVGA loader's queue.
        mFlInput.setVisibility(View.GONE);
        com.jess.arms.utils.DeviceUtils.hideSoftInput(this, mEtComment);
        if (mPresenter != null) {
            mPresenter.onPagePause();
        }

        if (seatsAdapter != null) {
            seatsAdapter.onPause();
        }
        if (pkSeatsPanel != null) {
            pkSeatsPanel.onPause();
        }
        if (groupSeatsPanel != null) {
            groupSeatsPanel.onPause();
        }

        SvgaLoader.getInstance().clearQueue();

        System.gc();

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void setRoomUserCount(int personCount) {
        // The count is stored in the service. The displayed number is recomputed from
        // RoomGroupManager.
        ChatroomService.getInstance().setRoomCount(personCount);
        refreshOnlineCount();
    }

    private void refreshOnlineCount() {
        if (isFinishing()) {
            return;
        }
        if (tvRoomUserCount == null) {
            return;
        }
        // The shown count is the users in RoomGroupManager plus the top user, with a minimum of 1.
        // The personCount given to setRoomUserCount is stored in the service but not used here. For
        // example, no users and no top user shows 1.
        int topCount = RoomGroupManager.getInstance().getOnlineUsers().size();
        if (RoomGroupManager.getInstance().getTopUser() != null) {
            topCount++;
        }
        topCount = topCount < 1 ? 1 : topCount;

        // 更新房间最新在线人数
        if (roomInfo != null) {
            roomInfo.setOnlineUserCount(topCount);
        }

        // 房间在线人数改变
        {
            String resId = getResources().getString(2131822033);
            tvRoomUserCount.setText(String.format(resId, topCount));
        }
    }

    @Override
    public void setOnlineCount(int num) {

        // The Integer tag on the label is the seat-request count. onRemoteRequestSeat and
        // showSeatListPrompt cast it, so it must stay an Integer.
        if (tvSeatList == null) {
            return;
        }

        String resId = getResources().getString(2131822034);
        tvSeatList.setText(String.format(resId, num));
        tvSeatList.setTag(Integer.valueOf(num));
    }

    @Override
    public void updateMessageViews() {
        // Refreshes the message list directly on the main thread. From other threads the refresh
        // is posted to the handler.
        if (isMainThread()) {
            if (msgAdapter != null) {
                msgAdapter.notifyDataSetChanged();
            }
        } else {
            handler.post(this::refreshMsgAdapter);
        }
    }

    /**
     * Icons always reflect the live proxy's current state, so callers run this after every mic or
     * speaker change.
     */
    private void refreshMicSpeakerIcons() {
        if (isMicMuted()) {
            mTvMicState.setImageDrawable(getResources().getDrawable(2131231179));
        } else {
            mTvMicState.setImageDrawable(getResources().getDrawable(2131231198));
        }
        if (isSpeakerMuted()) {
            mTvSpeakerState.setImageDrawable(getResources().getDrawable(2131231196));
        } else {
            mTvSpeakerState.setImageDrawable(getResources().getDrawable(2131231217));
        }
    }

    private boolean isSpeakerMuted() {
        return AppLiveProxy.getInstance().isMuteSpeaker();
    }

    @Subscriber(tag = "tag_userinfo_change")
    public void onEventUserChange(MyUserInfo data) {// 更新用户信息

        // Profile changes go to the presenter and every seat holder present, unless the page is
        // finishing.
        if (isFinishing()) {
            return;
        }

        if (mPresenter != null) {
            mPresenter.onUserInfoChange(data);
        }

        if (seatsAdapter != null) {
            seatsAdapter.onUserInfoChange(data);
        }
        if (pkSeatsPanel != null) {
            pkSeatsPanel.updateUserInfo(data);
        }
        if (groupSeatsPanel != null) {
            groupSeatsPanel.updateUserInfo(data);
        }
    }

    @Subscriber(tag = "tag_chatroom_edit_info")
    public void onModifyInfo(ChatroomEditInfo data) {// 编辑房间信息

        if (data == null) {
            return;
        }

        if (tvRoomName == null || roomInfo == null) {
            return;
        }

        // Edits are ignored unless the seat adapter exists.
        if (seatsAdapter == null) {
            return;
        }

        // Type 0 renames the room, 4 sets the rule, 8 stores the welcome text only locally, 22
        // changes the room mode and relays out the seats, 24 sets the talk type and 32 the base
        // price. All except 8 are also sent to the server. Other types are ignored.
        if (data.getType() == 0) {// 房间名称

            roomInfo.setName(data.getContent());

            updateRoomName();
            mPresenter.updateRoomSetting("roomName", roomInfo.getName());

        } else if (data.getType() == 4) {// 房间规则
            roomInfo.setRule(data.getContent());
            mPresenter.updateRoomSetting("roomRule", roomInfo.getRule());
        } else if (data.getType() == 8) {
            roomInfo.setWelcome(data.getContent());
        } else if (data.getType() == 22) {// 房间模式
            {
                int mode = CommonUtils.parseIntSafe(data.getContent());
                mPresenter.updateRoomSetting("roomMode", mode);
                ChatroomService.getInstance().changeRoomMode(roomInfo, mode);
                onRoomModeChange(mode);
            }
        } else if (data.getType() == 24) {// 通话模式
            roomInfo.setTalkType(data.getTalkType());
            mPresenter.updateRoomSetting("roomTalkType", data.getTalkType());
        } else if (data.getType() == 32) {// 价格
            roomInfo.setTalkBasePrice(data.getTalkBasePrice());
            mPresenter.updateRoomSetting("roomTalkBasePrice", data.getTalkBasePrice());
        }
    }

    @Subscriber(tag = "tag_chatroom_seat_change_index")
    public void onEventUserChange(ChatRoomSeatInfo seatInfo) {// 用户状态改变

        if (isFinishing()) {
            return;
        }

        if (seatsAdapter == null) {
            return;
        }

        if (seatInfo == null) {
            return;
        }

        // A negative seat means no specific seat, so all seats are refreshed.
        if (seatInfo.getCurrentSeat() < 0) {
            refreshAllSeats();
        } else {
            refreshSeat(seatInfo.getCurrentSeat());
        }
    }

    @Subscriber(tag = "tag_im_unread_count_change")
    public void onEventIMUnreadCountChange(int itemsUnreadCount) {// 未读数量改变
        // Shows the unread IM count on the message badge.
        if (msgUnReadCount != null) {
            msgUnReadCount.setMessageNumber(itemsUnreadCount);
        }
    }

    @Subscriber(tag = "tag_chatroom_join_complete")
    public void onEventChatroomJoin(String event) {// 加入房间

        try {

            // The join-complete event ends loading, fills the adapter's online users and sets the
            // seat button. The message refresh follows 600 ms later.
            if (mFlLoading != null) {
                mFlLoading.setVisibility(View.GONE);
            }

            if (seatsAdapter != null) {
                seatsAdapter.initOnlineUsers();
                changeSeatControlBtn();
            }

            handler.postDelayed(this::onMsgChangeRefresh, 600L);
            ImManager.getInstance().syncCurrentUser(roomInfo);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(tag = "tag_chatroom_pk_time_data")
    public void onChatroomPKUpdate(ChatroomPKResp resp) {
        if (resp == null) {
            return;
        }
        if (pkSeatsPanel != null) {
            pkSeatsPanel.onChatroomPKUpdate(resp);
            // Both durations at 0 mean the PK is over, so the service leaves PK. This only happens
            // while the PK panel exists.
            if (resp.getPlayDuration() == 0 && resp.getBlockDuration() == 0) {
                onPKFinish();
            }
        }
    }

    @Subscriber(tag = "tag_re_login")
    public void onReLoginEvent(boolean success) {
        // Any re-login event leaves the room, whatever the success flag says.
        refreshSeatList();
    }

    @Subscriber(tag = "tag_room_info_change")
    public void onRoomInfoUpdateMessage(RoomInfoUpdateMessage msg) {

        if (msg == null || roomInfo == null) {
            return;
        }

        // A show code of 0 means unchanged. The presenter handles the rest of the update either
        // way.
        if (msg.getRoomShowCode() != 0) {
            roomInfo.setRoomShowCode(msg.getRoomShowCode());
            updatePopularity();
        }

        mPresenter.handleRoomInfoUpdate(msg);

    }

    @Subscriber(tag = "tag_chatroom_user_role_change")
    public void onRoomUserRoleChange(ChatroomUserRole param) {// 用户角色改变

        if (mPresenter == null) {
            return;
        }

        ChatRoomUser u = new ChatRoomUser(String.valueOf(param.getUserCode()), param.getNickname());
        List<ChatRoomUser> list = new ArrayList<>();
        list.add(u);

        Map<String, Object> map = new HashMap<>();

        // Type 0 maps to publisher, 4 to manager and 8 to mute, each with the add flag. Other
        // types send an empty JSON object to that single user.
        if (param.getType() == 0) {
            map.put("publisher_status", param.isAdd());
        } else if (param.getType() == 4) {// 房间管理
            map.put("manager_status", param.isAdd());
        } else if (param.getType() == 8) {// 禁言
            map.put("mute_status", param.isAdd());
        }

        mPresenter.sendRoleChangeMessage(gson.toJson(map), list);

    }

    @OnClick({2131298799, 2131298800, 2131298801})
    public void onWealthItemClick(View v) {

        // Any of the three avatars opens the wealth list for this room.
        Intent intent = new Intent();
        intent.putExtra("roomId", roomInfo.getId());
        WealthListActivity.start(this, intent, 4, 0);
    }

    @Override
    public void onRoomUserUpdate(String chatRoomId, boolean add, ArrayList<ChatRoomUser> users) {
        // Service updates are posted to the UI thread before touching views.
        handler.post(() -> {
            refreshOnlineUsers(add, users);
        });
    }

    private void refreshOnlineUsers(boolean add, ArrayList<ChatRoomUser> users) {

        // Only departures change RoomGroupManager here. Joins just refresh the count and seats.
        // seatsAdapter must exist.
        if (!add) {
            RoomGroupManager.getInstance().userLeave(users);
        }

        refreshOnlineCount();
        seatsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRoomModeChange(int newMode) {
        // The order label is re-evaluated from roomInfo's type id as it is when this runs.
        clearRoomTagViews();
        tvDiandan.setVisibility(roomInfo.getTypeId() == ChatroomTypeData.ORDER.getTypeId() ? View.VISIBLE : View.GONE);
        initSeatsLayout();
    }

    @Override
    public void onRoomStateUpdate(int newStatus) {
        // Status 2 ends loading and broadcasts the popularity 300 ms later. Other statuses do
        // nothing.
        if (newStatus == 2 && mFlLoading != null && handler != null) {

            handler.post(ChatRoomGroupActivity.this::hideLoadingView);
            handler.postDelayed(this::sendPopularity, 300L);
        }
    }

    private void hideLoadingView() {
        mFlLoading.setVisibility(View.GONE);
    }

    @Override
    public void onNetWorkStateChange(NetWorkState state) {
        if (state == null) {
            return;
        }
        // Any state other than NONE restarts the heartbeat score updater, if the room has it
        // enabled.
        if (state != NetWorkState.NONE && roomInfo.isStartHeartbeatScore()) {
            if (mPresenter != null) {
                mPresenter.startHeartbeatScore();
            }
        }
    }

    /**
     * 远端座位倒计时
     * @param seatIndex
     * @param countDown
     */
    @Override
    public void onRemoteSeatCountDown(int seatIndex, int countDown) {
        // The PK panel takes priority. As in updateSeatStatus the seat restarts at 0 and then at
        // countDown, but nothing is added and no message is sent.
        if (pkSeatsPanel != null) {
            pkSeatsPanel.onSeatAction(0, seatIndex, 0);
            pkSeatsPanel.onSeatAction(0, seatIndex, countDown);
        } else {
            if (seatsAdapter != null) {
                seatsAdapter.startCountDown(0, seatIndex, 0);
                seatsAdapter.startCountDown(0, seatIndex, countDown);
            }
        }
    }

    @Override
    public void onSeatLeave(int seatIndex, int userCode) {

        // The mall live host seat is left alone when its occupant leaves.
        if (ChatroomTypeData.isMallLive(roomInfo.getTypeId())
                && seatIndex == CacheCenter.mallHostSeat) { // 购物直播主播位不处理
            return;
        }

        if (seatsAdapter != null) {
            seatsAdapter.onSeatLeave(seatIndex, userCode);
        }
    }

    @Override
    public void onSwitchHeartbeatScore(boolean isStart) {

        // The adapter takes the heartbeat flag directly, while the panels receive it as their
        // seat-lock state.
        if (seatsAdapter != null) {
            seatsAdapter.setStartHeartbeatScore(isStart);
        }

        if (pkSeatsPanel != null) {
            pkSeatsPanel.setSeatLocked(isStart);
        }

        if (groupSeatsPanel != null) {
            groupSeatsPanel.setSeatLocked(isStart);
        }

        refreshAllSeats();
    }

    @Override
    public void onSeatLock(boolean lock, int seatIndex) {
        refreshSeat(seatIndex);
    }

    @Override
    public void onSeatMute(boolean mute, int seatIndex) {

        // Only a mute on this user's own seat touches the mic, and only while it is open. An
        // already-muted mic keeps its state, but the icons are redrawn either way.
        if (seatIndex == ChatroomService.getMySeatIndex()) {
            if (!isMicMuted()) {
                AppLiveProxy.getInstance().updateMic(false, mute);
                if (mPresenter != null) {
                    mPresenter.syncMicState(mute);
                }
            }
            refreshMicSpeakerIcons();
        }

        refreshSeat(seatIndex);
    }

    @Override
    public void onSeatsUpdate(ChatRoomSeat seat) {
        // While the gift dialog is open, TRUE is posted on the take-seat-change tag for
        // subscribers to that tag.
        if (mPresenter.isGiftDialogShowing()) {
            EventBus.getDefault().post(Boolean.TRUE, "tag_chatroom_take_seat_change");
        }
        if (seat != null) {
            refreshSeat(seat.index);
        } else {
            refreshAllSeats();
        }
    }

    @Override
    public void onSeatsUpdateByMultiRoom(ChatRoomSeat seat) {
        refreshAllSeats();
    }

    @Override
    public void onTakeSeatCallBack(int bigSeatId, ResultCode errorCode) {

        if (errorCode.isSuccess()) {

            // The pending flag is consumed only on success. A failed take leaves it set until the
            // next successful callback.
            if (takeSeatPending == 1) {
                takeSeatPending = 0;
                // Same arguments toggleMic uses to mute an open mic, so an auto-accepted pick-up
                // starts muted.
                AppLiveProxy.getInstance().updateMic(true, true);
            }

            refreshMicSpeakerIcons();

        } else {
            String msg = getResources().getString(2131821684);
            showMessage(msg);
        }

        changeSeatControlBtn();
        refreshSeat(bigSeatId);
    }

    @Override
    public void onLeaveSeatCallBack(final int bigSeatId, final ResultCode errorCode) {

        if (errorCode.isSuccess()) {
            changeSeatControlBtn();
        } else {
            String msg = getString(2131820798);
            showMessage(msg);
        }

        // The music dialog is released whether the leave succeeded or failed.
        releaseDialog();
        refreshSeat(bigSeatId);
    }

    @Override
    public void onLiveExtraInfoUpdate(ChatRoomUser user) {
        if (user == null) {
            return;
        }
        try {
            // Updates only apply to users found on a seat.
            ChatRoomSeatInfo seatInfo = ChatroomService.getChatRoomSeatInfoById(user.userID);
            if (seatInfo == null) {
                return;
            }
            if (mPresenter != null) {
                mPresenter.refreshSeatExtraInfo();
            }
            refreshSeat(seatInfo.getCurrentSeat());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserTakeSeat(ChatRoomUser user, int bigSeatId) {
        // In a talk room, when someone takes seat 0 while this user sits in seat 1, seat 1's
        // remaining time is broadcast. It comes from the PK panel during PK, otherwise from the
        // adapter or else the group panel.
        if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId() && bigSeatId == 0 && ChatroomService.getMySeatIndex() == 1) {
            int leftTime = 0;
            if (isPking() && pkSeatsPanel != null) {
                leftTime = pkSeatsPanel.findSeatIndex(1);
            } else {
                if (seatsAdapter != null) {
                    leftTime = seatsAdapter.getLeftTimeFromSeat(1);
                } else if (groupSeatsPanel != null) {
                    leftTime = groupSeatsPanel.findSeatIndex(1);
                }
            }
            sendCountDownMessage(1, leftTime);
        }

        // The seat button changes only when this user took the seat.
        if (LiveDataCenter.MY_INFO.equals(user)) {
            changeSeatControlBtn();
        }

        refreshSeat(bigSeatId);
    }

    // 用户被抱上座
    @Override
    public void onUserPickUp(ChatRoomUser fromUser, ChatRoomUser toUser, int bigSeatId) {

        AppLogger.logInfoWithTag(TAG, "onUserPickUp fromUser: " + fromUser
                + " toUser: " + toUser + " index: " + bigSeatId);

        // Skipped until both the message adapter and the seat button exist.
        if (msgAdapter == null || tvSeatControl == null) {
            return;
        }

        if (LiveDataCenter.MY_INFO.equals(toUser)) {
            // The seat control change for this user runs on the UI thread.
            runOnUiThread(() -> refreshSeatControl());
        }

        refreshSeat(bigSeatId);
    }

    private void startCountDown(int bigSeatId) {
        // Restarts the seat's countdown at 0. seatsAdapter must exist.
        seatsAdapter.startCountDown(0, bigSeatId, 0);
    }

    // 管理踢人
    @Override
    public void onUserKickOut(ChatRoomUser fromUser, ChatRoomUser toUser, int bigSeatId) {

        AppLogger.logInfoWithTag(TAG, "onUserKickOut fromUser: " + fromUser
                + " toUser: " + toUser + " fromIndex: " + bigSeatId);

        // Skipped until both the seat adapter and the seat button exist.
        if (seatsAdapter == null || tvSeatControl == null) {
            return;
        }

        // In a talk room the kicked seat's countdown is reset through the handler.
        if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
            if (handler != null) {
                handler.post(() -> startCountDown(bigSeatId));
            }
        }

        refreshSeat(bigSeatId);
    }

    @Override
    public void onUserLeaveSeat(ChatRoomUser user, int seat) {

        // In a talk room the countdown of the vacated seat is reset, and the button changes if it
        // was this user.
        if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
            if (seatsAdapter != null) {
                seatsAdapter.startCountDown(0, seat, 0);
            }
        }

        if (LiveDataCenter.MY_INFO.equals(user)) {
            changeSeatControlBtn();
        }

        refreshSeat(seat);
    }

    @Override
    public void onRemotePickup(String name) {
        // Remote pick-ups are ignored in single-seat rooms.
        if (roomInfo.getTypeId() == ChatroomTypeData.SINGLE_SEAT.getTypeId()) {
            return;
        }
        // With automatic acceptance the pending flag is set so the take callback mutes the mic.
        // The dialog path leaves the flag unset, so the mic is not muted automatically.
        if (LitePalUtil.isTakeUserUpSeat()) {
            takeSeatPending = 1;
            pickUpMySeat();
        } else {
            DialogUtils.showConfirmMessageDialog(this,
                    null,
                    name + getResources().getString(2131821855),
                    getResources().getString(2131820641),
                    getResources().getString(2131823166),
                    new DialogUtils.DialogCallbackAdapter() {
                        @Override
                        public void onDialogConfirm(View v) {
                            pickUpMySeat();
                        }
                    });
        }
    }

    @Override
    public void onRemoteRequestFeedback(boolean agree) {

        if (agree) {
            // A missing or non-Integer tag becomes -1, which makes takeSeatAt search for any
            // empty seat.
            Object objectTag = tvSeatControl.getTag(2131299849);
            int index = objectTag instanceof Integer ? (Integer) objectTag : -1;
            takeSeatAt(index);// 上麦申请被接受
        } else {
            // A refusal clears the request and resets the seat button text.
            if (tvSeatControl == null) {
                return;
            }
            tvSeatControl.setTag(null);
            tvSeatControl.setText(2131823166);
        }
    }

    @Override
    public void selfLeaveSeat() {
        // Clears the plain tag and resets the text; the keyed request index is left untouched.
        tvSeatControl.setTag(null);
        tvSeatControl.setText(2131823166);
    }

    @Override
    public void onRemoteRequestSeat(boolean onOrOff) {

        if (tvSeatList == null) {
            return;
        }

        // A missing tag starts the counter at 0, and requests withdrawn move it down but never
        // below 0. Example: tag 2 and a withdrawal give 1.
        Integer count = (Integer) tvSeatList.getTag();
        if (count == null) {
            count = 0;
            tvSeatList.setTag(count);
        }

        if (onOrOff) {
            count++;
        } else {
            count--;
        }

        if (count < 0) {
            count = 0;
        }

        // When the counter is not visible, the adjusted count is not stored, because only
        // setOnlineCount writes the tag.
        if (!isSeatRequestVisible()) {
            return;
        }

        // In PK or a single-seat room the label is hidden. Otherwise the count is shown and, if
        // above 0, a confirm dialog offers to open the seat list.
        if (isPking() || roomInfo.getTypeId() == ChatroomTypeData.SINGLE_SEAT.getTypeId()) {
            tvSeatList.setVisibility(View.GONE);
        } else {
            tvSeatList.setVisibility(View.VISIBLE);
            setOnlineCount(count);
            showSeatListPrompt();
        }
    }

    @Override
    public void onAutoMixerSoundLevelUpdate(HashMap<String, Float> soundLevels) {

        if (isFinishing()) {
            return;
        }

        for (Map.Entry<String, Float> entry : soundLevels.entrySet()) {

            String streamId = entry.getKey();
            float level = entry.getValue();
            // Levels up to 1.0 are skipped, and streams the proxy cannot map to a positive user
            // code are ignored.
            if (level <= 1.0f) {
                continue;
            }

            int userCode = AppLiveProxy.getInstance().getUserCodeBySteamId(streamId);
            if (userCode <= 0) {
                continue;
            }

            {

                // Own seats are searched first. Opponent seats on the PK panel are searched only
                // when no own seat animated and a remote PK is running.
                boolean needAnimation = false;
                List<ChatRoomSeatInfo> seatsList = ChatroomService.getSeatsList();
                for (ChatRoomSeatInfo seatInfo : seatsList) {
                    if (seatInfo.mStatus != 0 && seatInfo.mUser != null) {

                        if (seatInfo.getUserCode() == userCode) {

                            needAnimation = ChatroomService.getInstance().isValiditySeat(seatInfo.getCurrentSeat());
                            if (needAnimation) {

                                if (seatsAdapter != null) {
                                    seatsAdapter.payloads(seatInfo.getCurrentSeat());
                                }
                                if (pkSeatsPanel != null) {
                                    pkSeatsPanel.updateSeatState(true, seatInfo.getCurrentSeat());
                                }
                                if (groupSeatsPanel != null) {
                                    groupSeatsPanel.updateSeatState(true, seatInfo.getCurrentSeat());
                                }

                                break;
                            }
                        }
                    }
                }

                if (pkSeatsPanel != null && ChatroomService.getInstance().isPking() && !needAnimation && ChatroomService.getInstance().isRemotePking()) {
                    seatsList = ChatroomService.getInstance().getOpponentSeats();
                    for (ChatRoomSeatInfo seatInfo : seatsList) {
                        if (seatInfo.mStatus != 0 && seatInfo.mUser != null) {

                            if (seatInfo.getUserCode() == userCode) {

                                needAnimation = ChatroomService.getInstance().isValiditySeat(seatInfo.getCurrentSeat());
                                if (needAnimation) {

                                    pkSeatsPanel.updateSeatState(false, seatInfo.getCurrentSeat());

                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPKFinish() {
        // Asks the service to leave PK mode.
        ChatroomService.getInstance().exitPK();
    }

    @Override
    public void showTip(String name) {
        // Opening the input is delayed by 200 ms before the mention is written.
        handler.postDelayed(() -> fillCommentInput(name), 200L);
    }

    @Override
    public void showMessage(String content) {
        ToastUtils.showToastText(this, content);
    }

    private void showSeatListPrompt() {
        // Without a positive Integer count on the label, no prompt is shown.
        if (tvSeatList == null || tvSeatList.getTag() == null) {
            return;
        }

        Integer count = (Integer) tvSeatList.getTag();
        if (count <= 0) {
            return;
        }

        DialogUtils.showConfirmMessageDialog(this,
                null,
                getString(2131821584),
                getString(2131820641),
                getString(2131820917), new DialogUtils.DialogCallbackAdapter() {
                    @Override
                    public void onDialogConfirm(View v) {
                        // Confirming clicks the seat-list label, which requests the list through
                        // onClick.
                        tvSeatList.performClick();
                    }
                });
    }

    private void openRoomInfo(View v) {
        Intent intent = new Intent();
        intent.putExtra("chatroom_info", roomInfo);
        // Request code 1025 makes onActivityResult check the talk tip again when the info page
        // returns. Any open tip popup is closed.
        ChatroomInfoActivity.start(this, intent, 1025);
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private void bindTalkTip(String msg, View v) {
        {
            TextView tvView = v.findViewById(R.id.tv_content);
            tvView.setText(msg);
        }
        // The popup's button opens the room info page and closes this popup.
        v.findViewById(2131296471).setOnClickListener(view -> openRoomInfo(view));
    }

    private void showRoomSetting() {
        RoomSettingDialog dialog = new RoomSettingDialog(this);

        // The dialog reports the chosen item's string resource id, and onRoomSettingItemClick
        // dispatches on it.
        dialog.setListener(itemTypeId -> onRoomSettingItemClick(itemTypeId));
        dialog.setChatroomInfo(roomInfo);
        dialog.show();
    }

    private void onRoomSettingItemClick(int itemId) {
        // Items are keyed by their label's string resource id, and several ids share an action.
        // Unknown ids do nothing.
        switch (itemId) {
            case 2131820746:
            case 2131820773:
                mPresenter.showManageDialog(roomInfo);
                break;
            case 2131821275:
                mPresenter.recommendRoom();
                break;
            case 2131821659:
                new ChatroomIncomeDialog(roomInfo.getId(), RoleUtils.hasManageRoleIds(roomInfo.getRoleIds())).show(getSupportFragmentManager(), null);
                break;
            case 2131823456:
                mPresenter.showAnnouncementDialog();
                break;
            case 2131821655:
                LuckBagActivity.start(this, roomInfo.getId());
                break;
            case 2131821656:
                mPresenter.showSendRedPacketDialog();
                break;
            case 2131821657:
                WelfareBagActivity.start(this, roomInfo.getId());
                break;
            case 2131821665:
                new ChatroomPkDialog(this).show();
                break;
            case 2131821666:
                mPresenter.showLockSeatDialog(roomInfo);
                break;
            case 2131821667:
                mPresenter.showChildProtectDialog(roomInfo);
                break;
            case 2131821668:
            case 2131821676:
                mPresenter.showEarningsDialog(roomInfo);
                break;
            case 2131821669:
                mPresenter.showOnlineMicDialog();
                break;
            case 2131821670:
                mPresenter.showScreenSettingDialog(roomInfo);
                break;
            case 2131821671:
            case R.string.room_setting_room_manage: {
                Intent intent = new Intent();
                intent.putExtra("chatroom_info", roomInfo);
                ChatroomInfoActivity.start(this, intent, 1025);
                break;
            }
            case 2131821672:
                mPresenter.showGameRequirementDialog(roomInfo);
                break;
            case 2131821673:
            case 2131821682:
                mPresenter.showGameSettingDialog(roomInfo);
                break;
            case 2131821674:
                mPresenter.showCallModeDialog(roomInfo);
                break;
            case 2131821675:// 音乐
                onMusicButtonClick();
                break;
            case 2131821677:
                mPresenter.showOnlineUsersDialog();
                break;
            case 2131821678:
            case 2131821679:
                mPresenter.showChickenDrawDialog(roomInfo);
                break;
            case 2131821681:// 分享
                mPresenter.shareRoom(roomInfo, 3);
                break;
            default:
                break;
        }
    }

    /**
     * 更多菜单弹窗
     */
    private void showMoreMenu() {

        // 10 dp is the padding unit: 50 dp above the grid and 60 dp below.
        int itemPadding = com.jess.arms.utils.DeviceUtils.dpToPixel(this, 10f);

        // Item order matters: onMoreMenuItemClick dispatches on position, 0 to 3 in the order
        // added here.
        List<ItemNormalAdapter.ItemData> items = new ArrayList<>();
        items.add(new ItemNormalAdapter.ItemData(2131231990, getString(2131821348)));
        items.add(new ItemNormalAdapter.ItemData(2131231971, getString(2131821297)));
        items.add(new ItemNormalAdapter.ItemData(2131231921, getString(2131820995)));
        items.add(new ItemNormalAdapter.ItemData(2131231692, getString(2131820949)));

        ItemNormalAdapter adapter = new ItemNormalAdapter(this, items);
        adapter.setItemTextColor(2131100451);

        DialogPlusBuilder builder = DialogPlus.newDialog(this);
        builder.setContentBackgroundResource(2131230862);
        builder.setAdapter(adapter);				    // 设置内容布局
        builder.setPadding(0, itemPadding * 5, 0, itemPadding * 6);
        builder.setGravity(Gravity.TOP);	        // 位置
        builder.setOnItemClickListener((plusDialog, item, itemView, position) -> onMoreMenuItemClick(plusDialog, item, itemView, position));
        // Four columns, so all four items sit in one row. The grid spacing is adjusted only when
        // the holder view is a GridView.
        builder.setContentHolder(new GridHolder(4));

        final DialogPlus dialog = builder.create();
        View contentView = dialog.getHolderView();
        if (contentView instanceof GridView) {
            GridView gvContent = (GridView) contentView;
            gvContent.setSelector(2131100400);
            gvContent.setVerticalSpacing(com.jess.arms.utils.DeviceUtils.dpToPixel(this, 20f));
        }
        dialog.show();
    }

    private void onMoreMenuItemClick(DialogPlus dialog, Object itemData, View view, int position) {
        // Position 0 shares, 1 reports the room, 2 behaves like the back key and 3 leaves the
        // room. The menu is dismissed after any position.
        if (position == 0) {// 分享
            mPresenter.shareRoom(roomInfo, 3);
        } else if (position == 1) {// 举报
            Intent intent = new Intent();
            intent.putExtra("roomId", roomInfo.getId());
            intent.putExtra("showpicselect", true);
            ReportUserActivity.launch(this, 4, intent);
        } else if (position == 2) {
            onBackPressed();
        } else if (position == 3) {// 退出房间
            refreshSeatList();
        }

        dialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open gift dialog and does nothing else.
        if (mPresenter != null && mPresenter.isGiftDialogShowing()) {
            mPresenter.dismissGiftDialog();
            return;
        }

        // Without overlay permission, cancelling leaves the room. Confirming opens the overlay
        // settings with request code 1024, but only on Android M or later; on older versions
        // confirming does nothing.
        if (!com.yhao.floatwindow.PermissionUtil.hasPermission(this)) {
            // 弹出悬浮窗权限申请的dialog
            DialogUtils.showConfirmMessageDialog(this,
                    getString(2131821503),
                    getString(2131823523),
                    getString(2131820641),
                    getString(2131821365),
                    new DialogUtils.DialogCallbackAdapter() {

                        @Override
                        public void onDialogCancel() {
                            refreshSeatList();
                        }

                        @Override
                        public void onDialogConfirm(View v) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, 1024);
                            }
                        }
                    });

        } else {
            // With overlay permission the room continues in a floating window: roomInfo is passed
            // to the controller and the page finishes without leaving the room.
            Intent intent = new Intent();
            intent.putExtra("chatroom_info", roomInfo);
            FloatWindowController.getInstance().handleIntent(getApplicationContext(), intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the room info page (1025) may show the talk tip. Every result is also
        // forwarded to the group panel.
        if (requestCode == 1025) {
            showTalkTipPopup();
        }

        if (groupSeatsPanel != null) {
            groupSeatsPanel.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showTalkTipPopup() {

        // Only admins in talk rooms see the tip, and never while one is already showing.
        if (roomInfo.getTypeId() != ChatroomTypeData.TALK.getTypeId()) {
            return;
        }

        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        if (!checkTalkMode()) {
            return;
        }

        String tip = null;
        {
            // A missing or empty talk type list gives one tip, and a base price of 0 or less gives
            // another. When both are set there is nothing to remind, so no popup is shown.
            if (roomInfo.getTalkType() == null || roomInfo.getTalkType().length == 0) {
                tip = getResources().getString(2131821664);
            } else if (roomInfo.getTalkBasePrice() <= 0) {
                tip = getResources().getString(2131821663);
            } else {
                return;
            }
        }

        // 添加tips
        View talkTipView = View.inflate(this, 2131493737, null);
        {
            String msg = tip;
            // The popup does not close on outside touches. openRoomInfo is the place that closes
            // it.
            popupWindow = CustomPopupWindow.builder()
                    .contentView(talkTipView)
                    .customListener(contentView -> bindTalkTip(msg, contentView))
                    .isOutsideTouch(false)
                    .isWrap(true)
                    .build();

            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(false);
            popupWindow.show();
        }

    }

    private void initSuperRecyclerView() {

        // Built once. The top margin clears the status bar plus 10 dp, and the list is a
        // two-column grid.
        if (superRecyclerView == null) {
            View rcvOnLine = findViewById(2131297442);
            int topOffset = ImmersionBar.getStatusBarHeight(this) + ScreenUtils.dp2px(this, 10f);

            ((LinearLayout.LayoutParams) rcvOnLine.getLayoutParams()).setMargins(0, topOffset, 0, 0);

            superRecyclerView = findViewById(2131297997);
            superRecyclerView.setRefreshViewColor(Color.WHITE);
            RecyclerSetup.setupGridDefault(superRecyclerView, this, 2, true);

            superRecyclerView.setAdapter(mPresenter.getOnlineRoomAdapter());
            superRecyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
                // Refresh reloads from the start with true, load more appends with false. The
                // first page is requested right after setup.
                @Override
                public void onRefresh() {
                    mPresenter.loadOnlineRooms(true);
                }

                @Override
                public void onLoadMore() {
                    mPresenter.loadOnlineRooms(false);
                }
            });

            mPresenter.loadOnlineRooms(true);
        }
    }

    private void sendEmoji(int animType, EmojiUtils.EmojiItem emojiItem) {
        // The emoji goes through the IM manager, addressed by the room code as a string.
        ImManager.getInstance().sendChatroomEmoji(String.valueOf(roomInfo.getRoomCode()), animType, emojiItem);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Paired with initData, which restores the room from this key before looking at the
        // intent.
        outState.putParcelable("chatroom_info", roomInfo);
        super.onSaveInstanceState(outState);
    }

    @Subscriber(tag = "tag_chatroom_seat_play_end")
    public void onSeatAnimationEnd(boolean success) {

        // When a seat animation ends, the message adapter is told to continue with changed
        // messages and all seats refresh.
        if (msgAdapter != null) {
            msgAdapter.onMsgChange(true);
        }

        refreshAllSeats();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        hideNavigationBar();
    }

    private void fillCommentInput(String name) {
        if (tvComment == null || mEtComment == null) {
            return;
        }

        // Clicking the comment label opens the input and keyboard through onClick. The name then
        // replaces any text already typed, and the cursor moves to the end.
        tvComment.performClick();

        // 填充输入框
        {
            mEtComment.setText(name);
            mEtComment.setSelection(mEtComment.getText().toString().length());
        }
    }

    @Subscriber(tag = "tag_day_task_room_change")
    public void onDayTaskRoomChang(int type) {
        // Day task events reuse the same dispatcher as the launch action.
        handleDialogAction(type);
    }

    private void handleDialogAction(int type) {

        // The day task dialog is dismissed before the switch for every action type.
        if (dayTaskDialog != null && dayTaskDialog.getShowsDialog()) {
            dayTaskDialog.dismiss();
            dayTaskDialog = null;
        }

        // Action codes come from JoinChatroomInfo: gift dialog, message board, text input or the
        // more menu. Other codes only close the day task dialog.
        switch (type) {
            case JoinChatroomInfo.JOIN_ROOM_ACTION.DISMISS_DAY_TASK:
                if (dayTaskDialog != null && dayTaskDialog.getShowsDialog()) {
                    dayTaskDialog.dismiss();
                    dayTaskDialog = null;
                }
                break;
            case JoinChatroomInfo.JOIN_ROOM_ACTION.SHOW_GIFT:// 礼物
                mPresenter.showGiftDialog(0);
                break;
            case JoinChatroomInfo.JOIN_ROOM_ACTION.SHOW_PRIVATE_CHAT:// 留言板
                new MessageBaseDialog().show(getSupportFragmentManager(), null);
                break;
            case JoinChatroomInfo.JOIN_ROOM_ACTION.SHOW_SEND_MSG:// 输入框
                mFlInput.setVisibility(View.VISIBLE);
                mEtComment.requestFocus();
                com.jess.arms.utils.DeviceUtils.showSoftInput(this, mEtComment);
                break;
            case JoinChatroomInfo.JOIN_ROOM_ACTION.SHOW_SHARE:// 更多
                showMoreMenu();
                break;
            default:
                break;
        }
    }

    private void onDelayedInit(int dialogAction) {

        handleDialogAction(dialogAction);

        // The recharge package entry follows the stored switch. Without a stored switch it keeps
        // its layout visibility.
        EntrySwitchResp resp = LitePalUtil.getRechargePackageEntrySwitch();
        if (resp != null) {
            ivRechargePackageEntry.setVisibility(resp.isGiftSwitch() ? View.VISIBLE : View.GONE);
        }
        // A turntable state cached in the service is applied directly; otherwise the presenter
        // loads it.
        TurntableResp turntableResp = ChatroomService.getInstance().getTurntableResp();
        if (turntableResp != null) {
            if (mPresenter != null) {
                mPresenter.updateTurntable(turntableResp);
            }
        } else {
            if (mPresenter != null) {
                mPresenter.loadTurntableStatus();
            }
        }
    }

}
