/*
 * Runs the screen of one live voice chat room. It reads a JoinChatroomInfo from saved state or the
 * launch intent, registers itself as the page callback of the ChatroomService singleton, then
 * builds the seats, the message list, the input bar and the room header. Seats are drawn either by
 * a ChatroomSeatsAdapter in rvSeats or by a helperSeatsView panel (PK, group or KTV), and the
 * switch methods move SeatValue data between the two while keeping the other one null. Service,
 * audio-engine and EventBus callbacks all funnel into refreshSeatItemSafe or refreshChatViews,
 * which post to uiHandler when they are called off the main thread. The presenter does the network
 * calls and owns most dialogs, and LikeHandler batches taps on the room into delayed like reports.
 */
package net.mitetec.live.ui.chatroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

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
import com.jess.arms.widget.CustomPopupWindow;
import com.kaisengao.likeview.like.KsgLikeView;
import com.mob.tools.utils.SharePrefrenceHelper;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.GridHolder;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tencent.qgame.animplayer.AnimView;
import com.yhao.floatwindow.PermissionUtil;

import io.rong.callkit.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;

import video.player.util.cache.VideoCacheManager;

import net.mitetec.live.anim.ViewAnimations;
import net.mitetec.live.api.HttpHelper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.event.ChatroomEditInfo;
import net.mitetec.live.app.event.ChatroomUserRole;
import net.mitetec.live.app.event.JoinRoomMsg;
import net.mitetec.live.app.live.AppLiveProxy;
import net.mitetec.live.app.live.ChatRoomSeat;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.live.ChatRoomUser;
import net.mitetec.live.app.live.IChatRoomPageCallback;
import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.app.live.ResultCode;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.MobPushUtil;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.di.component.DaggerChatroomComponent;
import net.mitetec.live.di.module.ChatroomModule;
import net.mitetec.live.entity.EntrySwitchResp;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.TabEntity;
import net.mitetec.live.entity.chatroom.ChatroomGuardType;
import net.mitetec.live.entity.chatroom.ChatroomMsg;
import net.mitetec.live.entity.chatroom.ChatroomSeatList;
import net.mitetec.live.entity.chatroom.ChatroomTypeData;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.SeatValue;
import net.mitetec.live.entity.chatroom.draw.TurntableResp;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKResp;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKResult;
import net.mitetec.live.entity.chatroom.rtc.RoomLiveRecord;
import net.mitetec.live.entity.plaza.ListAdvBean;
import net.mitetec.live.entity.user.GetInputConfigHelperResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.im.message.ChatroomVipCardMessage;
import net.mitetec.live.im.message.RoomInfoUpdateMessage;
import net.mitetec.live.ui.base.ChatroomView;
import net.mitetec.live.presenter.chatroom.ChatroomPresenter;
import net.mitetec.live.ui.adapter.chatroom.ItemNormalAdapter;
import net.mitetec.live.contract.LiveRoomView;
import net.mitetec.live.ui.chatroom.banner.AdBannerHolder;
import net.mitetec.live.ui.chatroom.ktv.KSongListener;
import net.mitetec.live.ui.chatroom.ktvseat.ChatRoomCallback;
import net.mitetec.live.ui.chatroom.ktvseat.ChatRoomGroupSeatsPanel;
import net.mitetec.live.ui.chatroom.ktvseat.ChatRoomPkSeatsPanel;
import net.mitetec.live.ui.chatroom.ktvseat.ChatRoomView;
import net.mitetec.live.ui.chatroom.ktvseat.H5GameHelper;
import net.mitetec.live.ui.chatroom.ktvseat.KtvSeatPanel;
import net.mitetec.live.ui.chatroom.ktvseat.SeatPanelCallback;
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
import net.mitetec.live.widget.BaseLayoutManager;
import net.mitetec.live.widget.BeautifulNumberView;
import net.mitetec.live.widget.HorizScroll.InputConfigAdapter;
import net.mitetec.live.widget.HorizScroll.MyHorizontalScrollView;
import net.mitetec.live.widget.SmoothScrollLayoutManager;
import net.mitetec.live.widget.banner.ConvenientBanner;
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
import net.mitetec.live.widget.dialog.RoomSettingBoxLiveDialog;
import net.mitetec.live.widget.dialog.RoomSettingDialog;
import net.mitetec.live.widget.dialog.RoomSettingKTVDialog;
import net.mitetec.live.widget.dialog.RoomTicketCustomDialog;
import net.mitetec.live.widget.dialog.TextListDialog;
import net.mitetec.live.widget.dialog.setting.RoomSettingView;
import net.mitetec.live.widget.livegiftview.GiftAnimationLayout;
import net.mitetec.live.widget.livegiftview.GiftAnimator;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.slide_l_r.OnSlideListener;
import net.mitetec.live.widget.slide_l_r.RightSlideLayout;
import net.mitetec.live.widget.slide_l_r.SlideContainerLayout;
import net.mitetec.live.zego.adapter.ChatroomSeatsAdapter;
import net.mitetec.live.zego.adapter.MsgAdapter;
import net.mitetec.live.zego.utils.SystemUtil;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The presenter is injected in setupActivityComponent. The five interfaces make this page the
 * target of presenter view calls, of ChatroomService page callbacks and of seat-panel callbacks,
 * so most public methods are entry points driven from outside this class rather than from its own
 * code.
 */
public class ChatroomActivity extends BaseActivity<ChatroomPresenter> implements ChatroomView, IChatRoomPageCallback,
        SeatPanelCallback, ChatRoomCallback, LiveRoomView {

    /**
     * Used only as the log tag in onUserKickOut and onUserPickUp.
     */
    private static final String TAG = ChatroomActivity.class.getSimpleName();
    /**
     * State of the current room. It is saved in onSaveInstanceState and restored in initData, and
     * almost every method dereferences it without a null check, which is why initData finishes the
     * activity when no room info can be found.
     */
    private JoinChatroomInfo roomInfo;
    /**
     * Talk-room prompt built by showTalkPopup. openRoomInfo dismisses and clears it, and the
     * seat-0 paths in onClick and updateSeat refuse to take the seat while it is still showing.
     */
    private CustomPopupWindow popupWindow;
    /**
     * Alternative seat panel: ChatRoomPkSeatsPanel, ChatRoomGroupSeatsPanel or KtvSeatPanel. While
     * it is non-null, seat refreshes, countdowns and sound levels are forwarded to it, and
     * seatsAdapter is usually null.
     */
    private ChatRoomView helperSeatsView;
    /**
     * Looping player for a room's recorded file, used by mall rooms for viewers who are not the
     * owner. releaseVideoView stores its position before dropping it.
     */
    private VideoView videoView;
    /**
     * Host countdown box for mall rooms, looked up lazily on the first host-seat event in
     * onSeatLeave.
     */
    private LinearLayout mallHostLayout;
    /**
     * Built in initData only for mall rooms with a game URL. onPause, onResume and onDestroy
     * forward to it when it is set.
     */
    private H5GameHelper h5GameView;
    @BindView(2131297613)
    AnimView animView;
    /**
     * Nine per-seat animation views. They go to seatsAdapter in the normal layout, and
     * layoutSeatViews resizes only the first one.
     */
    @BindViews({2131298718, 2131298719, 2131298722, 2131298723, 2131298724, 2131298725, 2131298726, 2131298727,
            2131298728})
    List<SimpleDraweeView> animationList;
    /**
     * Shows the room display number when it differs from the room code; see updatePopularity.
     */
    @BindView(2131297303)
    BeautifulNumberView beautifulNumberView;
    /**
     * helperSeatsLayout and the talk fields below it stay null until inflateHelperSeats runs for a
     * talk room, so updateTalkSeatInfo and updateTalkModeViews return early in other room types.
     */
    private LinearLayout helperSeatsLayout;
    private LinearLayout helperTipLayout;
    /**
     * Six gift banner slots handed to the presenter once in initData.
     */
    @BindViews({2131297220, 2131297221, 2131297222, 2131297223, 2131297224, 2131297225})
    List<GiftAnimationLayout> giftAnimationLayoutList;
    /**
     * Two-item lists built by inflateHelperSeats. setupSeatLayout passes them to seatsAdapter in
     * place of the nine-item lists when the talk layout is active.
     */
    private List<SimpleDraweeView> helperAnimationViews;
    @BindView(2131297164)
    ImageView hasCanReceiveReward;
    /**
     * Quick-phrase strip above the input field; a chosen phrase is appended by appendInputContent.
     */
    @BindView(2131296825)
    MyHorizontalScrollView hscrlooView;
    private List<SVGAImageView> helperSvgaViews;
    @BindView(2131296956)
    ImageView ivCollect;
    @BindView(2131296984)
    ImageView ivGames;
    /**
     * Nine halo views, one per seat, passed to seatsAdapter for the normal layout.
     */
    @BindViews({2131297123, 2131297124, 2131297127, 2131297128, 2131297129, 2131297130, 2131297131, 2131297132,
            2131297133})
    List<ImageView> ivHaloViewList;
    @BindView(2131297064)
    SimpleDraweeView ivMyHead;
    @BindView(2131297100)
    ImageView ivRechargePackageEntry;
    @BindView(2131297146)
    ImageView ivSetting;
    private List<ImageView> helperHaloViews;
    private TextView talkTypeText;
    private TextView talkPriceText;
    @BindView(2131297233)
    LinearLayout layoutNormalSeats;
    @BindView(2131298243)
    RelativeLayout layoutRoot;
    @BindView(2131298131)
    RelativeLayout layoutTalkSeats;
    @BindView(2131297258)
    ConstraintLayout layoutVipCard;
    @BindView(2131297465)
    LinearLayout llUserTheCar;
    /**
     * Room list in the side slide panel, created on the first slide by setupRefreshList and null
     * until then.
     */
    private SuperRecyclerView refreshRecycler;
    @BindView(2131296723)
    EditText mEtComment;
    @BindView(2131296776)
    FrameLayout mFlInput;
    /**
     * Loading cover shown by initRoomViews and hidden by join completion or room state 2.
     */
    @BindView(2131296778)
    View mFlLoading;
    @BindView(2131299375)
    TextView mIvNameTitle;
    @BindView(2131297165)
    ImageView mIvTheCar;
    @BindView(2131297166)
    SimpleDraweeView mIvTheCarHead;
    @BindView(2131297284)
    KsgLikeView mKsgLikeView;
    @BindView(2131297057)
    ImageView mTvMicState;
    @BindView(2131297157)
    ImageView mTvSpeakerState;
    @BindView(2131298827)
    CommonTabLayout msgFilter;
    @BindView(2131296808)
    RoundMessageView msgGamesCount;
    @BindView(2131297514)
    RoundMessageView msgUnReadCount;
    /**
     * Serializes the role-change maps in onRoomUserRoleChange; cleared in onDestroy.
     */
    Gson gson;
    @BindView(2131298095)
    RelativeLayout rlHelperSeats;
    @BindView(2131298128)
    RelativeLayout rlNormalSeats;
    @BindView(2131298255)
    RecyclerView rvMessage;
    @BindView(2131298263)
    RecyclerView rvSeats;
    @BindView(2131298327)
    SlideContainerLayout screenLayout;
    @BindView(2131298701)
    SimpleDraweeView svAnimation;
    @BindView(2131298704)
    SimpleDraweeView svBackground;
    @BindView(2131298802)
    SVGAImageView svgaImageView;
    @BindView(2131298803)
    SVGAImageView svgaImageViewVibe;
    @BindViews({2131298804, 2131298805, 2131298808, 2131298809, 2131298810, 2131298811, 2131298812, 2131298813,
            2131298814})
    List<SVGAImageView> svgaList;
    @BindView(2131299076)
    TextView tvComment;
    @BindView(2131299130)
    TextView tvDiandan;
    @BindView(2131299530)
    TextView tvRoomHot;
    @BindView(2131299531)
    TextView tvRoomId;
    @BindView(2131299536)
    TextView tvRoomName;
    @BindView(2131299545)
    TextView tvRoomType;
    @BindView(2131299547)
    TextView tvRoomUserCount;
    @BindView(2131299554)
    TextView tvSeatControl;
    @BindView(2131299556)
    TextView tvSeatList;
    /**
     * Passed to MsgAdapter with the message list; clicking it clears the unread counter.
     */
    @BindView(R.id.tv_unread)
    TextView tvUnread;
    /**
     * LikeHandler created in initData. It runs posted UI work from any thread and carries messages
     * 1010 and 1011 for the like animation, and onDestroy removes everything still queued on it.
     */
    private Handler uiHandler;
    /**
     * Null while a helper panel shows the seats, and also in live-streaming freedom rooms and KTV
     * chorus rooms, where setupSeatsAdapter builds a panel instead.
     */
    private ChatroomSeatsAdapter seatsAdapter;
    @BindViews({2131298799, 2131298800, 2131298801})
    List<SimpleDraweeView> wealths;
    private MsgAdapter msgAdapter;
    /**
     * Created lazily by showMusicDialog. It is reused across openings until dismissMusicDialog
     * releases and nulls it.
     */
    private Dialog musicDialog;
    /**
     * Set when the day-task entry is clicked, so handleRoomAction can close it later.
     */
    private DayTaskDialog dayTaskDialog;
    /**
     * Visible-frame bottom from the first layout pass, used as the no-keyboard baseline. Later
     * passes compare the current bottom with it: baseline 2200 and bottom 1400 give 800, which
     * counts as an open keyboard.
     */
    private int keyboardHeight = 0;
    /**
     * Set to 1 only by onRemotePickup when seats are taken automatically. onTakeSeatCallBack
     * consumes it once, calls updateMic(true, true) and resets it to 0.
     */
    private byte autoTakeSeatFlag = 0;

    /**
     * Calls buyTicket for this room with the flag true. initData posts it 60 seconds after showing
     * the ticket notice on a first visit.
     */
    private void sendRedPacketRequest() {
        mPresenter.buyTicket(roomInfo, true);
    }

    /**
     * Main-thread body that updateMessageViews posts when it is called from another thread.
     */
    private void notifyMsgAdapterChanged() {
        if (msgAdapter != null) msgAdapter.notifyDataSetChanged();
    }

    /**
     * Posted 300 ms after initData with the launch action type. It handles that action first, then
     * sets the recharge entry from the stored switch (unchanged when no switch is stored), then
     * shows a turntable already cached in the service or asks the presenter to handle turntable
     * messages.
     */
    private void updateTurntableState(int action) {
        handleRoomAction(action);
        EntrySwitchResp resp = LitePalUtil.getRechargePackageEntrySwitch();
        if (resp != null) {
            ivRechargePackageEntry.setVisibility(resp.isGiftSwitch() ? View.VISIBLE : View.GONE);
        }
        TurntableResp turntableResp = ChatroomService.getInstance().getTurntableResp();
        if (turntableResp != null) {
            if (mPresenter != null) mPresenter.showTurntable(turntableResp);
        } else {
            if (mPresenter != null) mPresenter.handleTurntableMessage();
        }
    }

    /**
     * Posted 600 ms after join completion. It passes false to onMsgChange, whereas
     * onSeatAnimationEnd passes true, and then redraws the seats.
     */
    private void refreshMsgAdapter() {
        if (msgAdapter != null) msgAdapter.onMsgChange(false);
        refreshChatViews();
    }

    /**
     * Appends the tapped phrase to the current text and puts the cursor at the end. For example,
     * "hi" plus "welcome" gives "hiwelcome" with the cursor at 9.
     */
    private void appendInputContent(List<GetInputConfigHelperResp> configTypeList, View view, int position) {
        mEtComment.setText(mEtComment.getText().toString() + configTypeList.get(position).getContent());
        mEtComment.setSelection(mEtComment.getText().toString().length());
    }

    /**
     * Takes the count from ChatroomService, raises anything below 1 to 1, writes it back into
     * roomInfo and formats it into the header. A reported 0 is shown as 1.
     */
    private void updateRoomUserCount() {
        int value = ChatroomService.getInstance().getRoomUserCount();
        if (value < 1) value = 1;
        if (roomInfo != null) roomInfo.setOnlineUserCount(value);
        String text = getResources().getString(2131822033);
        tvRoomUserCount.setText(String.format(text, Integer.valueOf(value)));
    }

    /**
     * Every finger lift on the message list counts as one like. Returning false lets the list
     * still scroll and deliver item clicks.
     */
    private boolean onMsgListTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) onLikeClick();
        return false;
    }

    /**
     * Main-thread body that refreshChatViews posts; it also closes any dialogs the helper panel
     * holds.
     */
    private void refreshSeats() {
        if (seatsAdapter != null) seatsAdapter.notifyDataSetChanged();
        if (helperSeatsView != null) helperSeatsView.dismissDialogs();
    }

    /**
     * Touching the seat grid closes the gift dialog. Returning false lets the touch reach the
     * seats.
     */
    private boolean onSeatListTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (mPresenter != null) mPresenter.dismissGiftDialog();
        }
        return false;
    }

    /**
     * Main-thread body that refreshSeatItemSafe posts for a single seat.
     */
    private void refreshSeatItem(int seatIndex) {
        if (seatsAdapter != null) seatsAdapter.notifyItemChanged(seatIndex);
        if (helperSeatsView != null) helperSeatsView.setCurrentSeat(seatIndex);
    }

    /**
     * Wired to the talk tip layout. It asks to extend talk time only while seat 1 has at most 800
     * left according to seatsAdapter, and shows a toast otherwise. seatsAdapter must be non-null
     * here.
     */
    private void onSeatPickClick(View tvSeat) {
        if (seatsAdapter.getLeftTimeFromSeat(1) <= 800) {
            mPresenter.preTalkExtendTime(tvSeat);
        } else {
            ToastUtils.showLongToastText(this, getResources().getString(2131821583));
        }
    }

    /**
     * The confirm button only asks the service to leave; the outcome comes back through
     * onLeaveSeatCallBack. Cancel redraws the seat button, which the click may have changed.
     */
    private void showLeaveSeatDialog() {
        DialogUtils.showConfirmMessageDialog(this,
                null,
                getResources().getString(2131822016) + "?",
                getResources().getString(2131820641),
                getResources().getString(2131820693), new DialogUtils.DialogCallback() {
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

    /**
     * The music dialog is offered only to users who are on a seat, as isOnSeat defines it.
     */
    private void checkAndShowMusicDialog() {
        if (!isOnSeat()) {
            showMessage(getResources().getString(2131822109));
            return;
        }
        showMusicDialog();
    }

    /**
     * Runs posted from initData and onRoomModeChange, after the views are bound. Talk rooms turn
     * free seat taking off and show the host prompt, mall rooms keep their own layout, and other
     * rooms size the first seat and set a top margin on every later seat.
     */
    private void layoutSeatViews() {
        // The bound view lists can be missing when the inflated layout lacks them, for example in
        // the mall layouts, so nothing is laid out then.
        if (animationList == null || svgaList == null) return;
        if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
            roomInfo.setTakeSeatFree(false);
            showTalkPopup();
            return;
        }
        if (ChatroomTypeData.isMallLive(roomInfo.getTypeId())) return;
        int index = 1;
        int maxLeftRightMargin;
        int minLeftRightMargin;
        int minTopMargin;
        int seatPadding;
        // Single-seat rooms get one large seat: a 112dp effect view and a 76dp avatar animation
        // lifted 10dp, with 20dp gaps. Other rooms use 66dp, 46dp, a 2dp lift and 10dp gaps.
        if (roomInfo.getTypeId() == ChatroomTypeData.SINGLE_SEAT.getTypeId()) {
            maxLeftRightMargin = ScreenUtils.dp2px(getApplicationContext(), 112.0F);
            minLeftRightMargin = ScreenUtils.dp2px(getApplicationContext(), 76.0F);
            minTopMargin = -ScreenUtils.dp2px(getApplicationContext(), 10.0F);
            seatPadding = ScreenUtils.dp2px(getApplicationContext(), 20.0F);
        } else if (roomInfo.getTypeId() == ChatroomTypeData.FREEDOM.getTypeId()) {
            // Freedom rooms always switch free seat taking on at this point, whatever the server
            // sent.
            roomInfo.setTakeSeatFree(true);
            maxLeftRightMargin = ScreenUtils.dp2px(getApplicationContext(), 66.0F);
            minLeftRightMargin = ScreenUtils.dp2px(getApplicationContext(), 46.0F);
            minTopMargin = -ScreenUtils.dp2px(getApplicationContext(), 2.0F);
            seatPadding = ScreenUtils.dp2px(getApplicationContext(), 10.0F);
        } else {
            maxLeftRightMargin = ScreenUtils.dp2px(getApplicationContext(), 66.0F);
            minLeftRightMargin = ScreenUtils.dp2px(getApplicationContext(), 46.0F);
            minTopMargin = -ScreenUtils.dp2px(getApplicationContext(), 2.0F);
            seatPadding = ScreenUtils.dp2px(getApplicationContext(), 10.0F);
        }

        ImageView imageView1 = svgaList.get(0);
        RelativeLayout.LayoutParams params0 = (RelativeLayout.LayoutParams) imageView1.getLayoutParams();
        params0.width = maxLeftRightMargin;
        params0.height = maxLeftRightMargin;
        params0.setMargins(0, minTopMargin, 0, 0);
        imageView1.setLayoutParams(params0);
        animationList.get(0).getLayoutParams().width = minLeftRightMargin;
        animationList.get(0).getLayoutParams().height = minLeftRightMargin;

        int autoMargin = ScreenUtils.dp2px(getApplicationContext(), 8.0F);

        // Each seat's effect view sits in a RelativeLayout whose LinearLayout parent takes the
        // margin. Seats 1 to 4 get the room's seat gap and seats 5 and on get 8dp: with nine
        // views, seats 5 to 8 get 8dp.
        while (index < svgaList.size()) {
            RelativeLayout layout1 = (RelativeLayout) svgaList.get(index).getParent();
            ((LinearLayout.LayoutParams) layout1.getLayoutParams()).setMargins(0, index <= 4 ? seatPadding : autoMargin, 0, 0);
            layout1.requestLayout();
            index++;
        }
    }

    /**
     * Plays the room's recording through the video cache proxy. It replaces any earlier player,
     * loops the video and tags the player with the origin URL, so releaseVideoView can save the
     * position under the same key that is looked up here.
     */
    private void playRecordVideo(String fileUrl) {
        if (TextUtils.isEmpty(fileUrl)) return;
        String originUrl = ImageUrlConfig.getGlobalUrl(fileUrl);
        FrameLayout videoLayout = (FrameLayout) findViewById(2131297475);
        if (videoLayout == null) return;
        videoLayout.setVisibility(View.VISIBLE);
        videoLayout.removeAllViews();
        String playUrl = VideoCacheManager.getProxy(this).getProxyUrl(originUrl);
        if (videoView != null) videoView.release();
        videoView = new VideoView(this);
        videoView.setLooping(true);
        videoView.setRenderViewFactory(com.doikki.dkplayer.widget.TikTokRenderViewFactory.create());
        videoView.setUrl(playUrl);
        videoView.setTag(originUrl);
        videoLayout.addView(videoView, 0);
        videoView.start();

        // Resumes from the position saved the last time this file was released, when one exists.
        RoomLiveRecord record = LitePalUtil.getRoomLiveRecordByFile(originUrl);
        if (record != null) {
            videoView.skipPositionWhenPlay((int) record.getCurrentPosition());
        }
    }

    /**
     * Saves the playback position under the URL tag, then pauses, releases and shuts down the
     * cache proxy. Because videoView is nulled, a second call does nothing.
     */
    private void releaseVideoView() {
        if (videoView != null) {
            Object tag = videoView.getTag();
            if (tag instanceof String) {
                LitePalUtil.saveRoomLiveRecord((String) tag, videoView.getCurrentPosition());
            }
            videoView.pause();
            videoView.release();
            VideoCacheManager.getProxy(this).shutdown();
            videoView = null;
        }
    }

    /**
     * Releases audio playback first when the dialog supports it, then dismisses it. Nulling it
     * makes the next showMusicDialog build a fresh dialog.
     */
    private void dismissMusicDialog() {
        if (musicDialog != null) {
            if (musicDialog instanceof AudioPlaybackControl) {
                ((AudioPlaybackControl) musicDialog).release();
            }
            if (musicDialog.isShowing()) {
                musicDialog.dismiss();
            }
            musicDialog = null;
        }
    }

    /**
     * Flips the local ticket flag and sends a "room_ticket" room event with the chosen ticket
     * entity id.
     */
    private void toggleTicketSwitch(int entityId) {
        roomInfo.setTicketSwitch(!roomInfo.isTicketSwitch());
        mPresenter.sendRoomEvent("room_ticket", entityId);
    }

    /**
     * Broadcasts a room message such as {"countDown": 1, "seconds": 120}. The "countDown" key
     * carries the seat index, not a duration.
     */
    private void sendCountDownMessage(int seat, int seconds) {
        Map<String, Object> map = new HashMap<>();
        map.put("countDown", seat);
        map.put("seconds", seconds);
        ChatroomService.getInstance().sendRoomMessage(map);
    }

    /**
     * Request code 1025 makes onActivityResult re-run showTalkPopup when room info returns. The
     * talk prompt is closed first so it isn't left over the new screen.
     */
    private void openRoomInfo(View view) {
        Intent intent = new Intent();
        intent.putExtra("chatroom_info", roomInfo);
        ChatroomInfoActivity.start(this, intent, 1025);
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Builds the take/leave tip shown to the room. Freedom and mall seats are numbered index + 1,
     * so index 2 reads as 3. In other rooms seat 0 has its own host wording and the rest use the
     * raw index, so index 2 reads as 2. The mall host seat sends no tip at all.
     */
    private void sendSeatTipMessage(boolean isTakeSeat, int index) {
        String message;
        if (roomInfo.getTypeId() == ChatroomTypeData.FREEDOM.getTypeId()) {
            message = String.format(getResources().getString(isTakeSeat ? 2131822019 : 2131822017), Integer.valueOf(index + 1));
        } else if (ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {
            if (index != CacheCenter.mallHostSeat) {
                message = String.format(getResources().getString(isTakeSeat ? 2131822019 : 2131822017), Integer.valueOf(index + 1));
            } else {
                message = null;
            }
        } else if (index == 0) {
            message = getResources().getString(isTakeSeat ? 2131822018 : 2131822015);
        } else {
            message = String.format(getResources().getString(isTakeSeat ? 2131822019 : 2131822017), Integer.valueOf(index));
        }
        if (message != null) ChatroomService.getInstance().sendRoomTipsMessage(message);
    }

    /**
     * Chooses the grid for the room type: two columns for talk, one for single seat, a vertical
     * list for mall live, and four columns for the rest. It also hides the PK entry for guard,
     * freedom, single-seat and mall rooms and hides the seat controls in single-seat rooms.
     */
    private void setupSeatLayout() {
        if (seatsAdapter == null) return;
        seatsAdapter.setRoomModel(roomInfo.getTypeId());
        int roomTypeId = roomInfo.getTypeId();
        View pkEntry = findViewById(2131297425);
        pkEntry.setVisibility(roomTypeId != ChatroomTypeData.GUARD.getTypeId() &&
                roomTypeId != ChatroomTypeData.FREEDOM.getTypeId() &&
                roomTypeId != ChatroomTypeData.SINGLE_SEAT.getTypeId() &&
                roomTypeId != ChatroomTypeData.ROOM_MALL_LIVE.getTypeId() ? View.VISIBLE : View.GONE);
        View seatControlLayout = findViewById(2131297426);
        seatControlLayout.setVisibility(roomTypeId == ChatroomTypeData.SINGLE_SEAT.getTypeId() ? View.GONE : View.VISIBLE);
        boolean switchLayout = false;
        // Only talk rooms swap to the separate talk seat layout and use the helper animation and
        // halo lists.
        if (roomTypeId == ChatroomTypeData.TALK.getTypeId()) {
            rvSeats.setLayoutManager(new GridLayoutManager(this, 2));
            switchLayout = true;
        } else if (roomTypeId == ChatroomTypeData.SINGLE_SEAT.getTypeId()) {
            rvSeats.setLayoutManager(new GridLayoutManager(this, 1));
        } else if (roomTypeId == ChatroomTypeData.ROOM_MALL_LIVE.getTypeId()) {
            LinearLayoutManager linearLayoutManager = new BaseLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rvSeats.setLayoutManager(linearLayoutManager);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // the host seat takes the whole first row
                    if (position == 0) {
                        return 4;
                    }
                    return 1;
                }
            });
            rvSeats.setLayoutManager(layoutManager);
        }
        layoutNormalSeats.setVisibility(switchLayout ? View.GONE : View.VISIBLE);
        layoutTalkSeats.setVisibility(switchLayout ? View.VISIBLE : View.GONE);
        if (switchLayout) {
            inflateHelperSeats();
            // Side padding is 16% of the screen width: 1080 px gives 172 px per side, and the tip
            // layout's right padding is half that, 86 px.
            int helperPadding = (int) (ScreenUtils.getScreenWidth(this) * 0.16F);
            int helperPaddingTop = ScreenUtils.dp2px(this, 46.0F);
            // Content in the talk layout sits 6dp higher than the seat grid, which is padded 46dp
            // from the top.
            int paddingTop = helperPaddingTop - ScreenUtils.dp2px(this, 6.0F);
            helperSeatsLayout.setPadding(helperPadding, paddingTop, helperPadding, 0);
            helperTipLayout.setPadding(0, paddingTop, helperPadding / 2, 0);
            rvSeats.setPadding(helperPadding, helperPaddingTop, helperPadding, 0);
            seatsAdapter.setAnimationList(helperAnimationViews, helperSvgaViews);
            seatsAdapter.setSeatHaloView(helperHaloViews);
        } else {
            rvSeats.setPadding(0, 0, 0, 0);
            seatsAdapter.setAnimationList(animationList, svgaList);
            seatsAdapter.setSeatHaloView(ivHaloViewList);
        }
        // Runs after the adapter's room model is set, because the margins depend on its item
        // count.
        updateSeatMargins();
    }

    /**
     * The emoji goes through the IM manager, addressed by the room code as a string.
     */
    private void sendEmojiMessage(int index, EmojiUtils.EmojiItem item) {
        ImManager.getInstance().sendChatroomEmoji(String.valueOf(roomInfo.getRoomCode()), index, item);
    }

    /**
     * Four menu entries in a four-column grid dropped from the top, padded 50dp above and 60dp
     * below. Positions 0 to 3 are handled in onMenuItemClick.
     */
    private void showMoreMenu() {
        int spacing = com.jess.arms.utils.DeviceUtils.dpToPixel(this, 10.0F);
        List<ItemNormalAdapter.ItemData> data = new ArrayList<>();
        data.add(new ItemNormalAdapter.ItemData(2131231990, getResources().getString(2131821348)));
        data.add(new ItemNormalAdapter.ItemData(2131231971, getResources().getString(2131821297)));
        data.add(new ItemNormalAdapter.ItemData(2131231921, getResources().getString(2131820995)));
        data.add(new ItemNormalAdapter.ItemData(2131231692, getResources().getString(2131820949)));
        ItemNormalAdapter adapter = new ItemNormalAdapter(this, data);
        adapter.setItemTextColor(2131100451);
        DialogPlusBuilder b = DialogPlus.newDialog(this);
        b.setContentBackgroundResource(2131230862);
        b.setAdapter(adapter);
        b.setPadding(0, spacing * 5, 0, spacing * 6);
        b.setGravity(Gravity.TOP);
        b.setOnItemClickListener((dialog, item, view, position) -> onMenuItemClick(dialog, item, view, position));
        b.setContentHolder(new GridHolder(4));
        DialogPlus plus = b.create();
        View view = plus.getHolderView();
        if (view instanceof GridView) {
            ((GridView) view).setSelector(2131100400);
            ((GridView) view).setVerticalSpacing(com.jess.arms.utils.DeviceUtils.dpToPixel(this, 20.0F));
        }
        plus.show();
    }

    /**
     * Taking a talk seat needs seat 0 to be in status 1, the status updateSeat treats as occupied.
     * The free seat is chosen by findFreeSeatIndex and the request goes through the presenter with
     * the seat button as anchor.
     */
    private void tryPickTalkSeat(int seat) {
        if (ChatroomService.getSeats().get(0).mStatus != 1) {
            showMessage(getResources().getString(2131821647));
            return;
        }
        int index = findFreeSeatIndex(-1);
        if (index == -1) {
            showMessage(getResources().getString(2131822001));
            return;
        }
        mPresenter.applyTalkSeat(tvSeatControl, index);
    }

    /**
     * Picks the music dialog by the live SDK in use. One SDK gets ChatroomMusicDialog when the
     * start setting's music value is 1 and the other dialog otherwise, the other SDK gets its own
     * dialog, and with neither a waiting toast is shown.
     */
    private void showMusicDialog() {
        if (musicDialog == null) {
            if (AppLiveProxy.isZegoSDK()) {
                StartSetting startSetting = LitePalUtil.getStartSetting();
                if (startSetting != null && startSetting.getMusicSetting() == 1) {
                    musicDialog = new ChatroomMusicDialog(this);
                } else {
                    musicDialog = new ChatroomTencentMusicDialog(this);
                }
            } else if (AppLiveProxy.isAgoraSDK()) {
                musicDialog = new ChatroomMusicDialogAgora(this);
            }
        }
        if (musicDialog == null) {
            showMessage("waiting...");
            return;
        }
        // A reused dialog is flushed before showing again so it refreshes its playback state.
        if (musicDialog instanceof AudioPlaybackControl) {
            ((AudioPlaybackControl) musicDialog).flush();
        }
        musicDialog.show();
    }

    /**
     * Flips the engine's microphone mute, then redraws the icons and reports the new state, read
     * back from the engine after the change.
     */
    private void toggleMic() {
        if (mTvMicState == null) return;
        boolean muted = isMicMuted();
        AppLiveProxy.getInstance().updateMic(true, !muted);
        updateMicSpeakerIcons();
        mPresenter.setSeatMicState(isMicMuted());
    }

    private void handleGameAction(int res) {
        handleGameIndex(res);
    }

    /**
     * Lists every ChatroomGuardType by name with its id as value; the chosen id goes to
     * onGuardTypeSelected.
     */
    private void showGuardTypeDialog() {
        ChatroomGuardType[] types = ChatroomGuardType.values();
        ArrayList items = new ArrayList<>();
        for (ChatroomGuardType value : types) {
            TextListDialog.TextListItem item = new TextListDialog.TextListItem();
            item.setName(value.getGuard());
            item.setValue(value.getId());
            items.add(item);
        }
        String title = getResources().getString(2131821210);
        new TextListDialog(this, items, title, (parent, view, position, id) ->
                onGuardTypeSelected(items, parent, view, position, id)).show();
    }

    /**
     * Moves the seats between the grid and the PK panel: differentRoom true shows
     * ChatRoomPkSeatsPanel and false goes back to the grid. A call that asks for the state already
     * shown returns at once, and the method is synchronized so overlapping switches can't
     * interleave.
     */
    private synchronized void switchHelperSeats(boolean differentRoom, boolean isHost) {
        if (differentRoom && helperSeatsView != null || !differentRoom && helperSeatsView == null) return;
        rlNormalSeats.setVisibility(differentRoom ? View.GONE : View.VISIBLE);
        rlHelperSeats.setVisibility(differentRoom ? View.VISIBLE : View.GONE);
        tvSeatList.setVisibility(View.GONE);
        // The container is emptied before initView so panels from earlier switches don't stack.
        rlHelperSeats.removeAllViews();
        List<SeatValue> seatValues = new ArrayList<>();
        if (differentRoom) {
            if (helperSeatsView == null) helperSeatsView = new ChatRoomPkSeatsPanel(this);
            helperSeatsView.initView(rlHelperSeats, roomInfo, mPresenter);
            if (helperSeatsView instanceof ChatRoomPkSeatsPanel) {
                ((ChatRoomPkSeatsPanel) helperSeatsView).refreshLayout(isHost);
            }
            // Mall rooms keep their own layout and only toggle the PK controls; seat values are
            // not moved for them.
            if (ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {
                setMallLiveLayout(true);
            } else {
                rvSeats.setAdapter(null);
                if (seatsAdapter != null) {
                    seatValues.addAll(seatsAdapter.getSeatValues());
                    seatsAdapter.onRelease();
                    seatsAdapter = null;
                }
                // Every transfer between grid and panel, in either direction, adds 1 to each
                // value's seat sequence: a value at 3 arrives as 4.
                for (SeatValue seatValue : seatValues) {
                    seatValue.setSeatSeq(seatValue.getSeatSeq() + 1);
                }
                helperSeatsView.setSeatValues(seatValues);
            }
        } else {
            if (ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {
                setMallLiveLayout(false);
                if (helperSeatsView != null) helperSeatsView.refreshSeats();
                helperSeatsView = null;
            } else {
                if (helperSeatsView != null) {
                    List<SeatValue> values = helperSeatsView.getSeatValues();
                    if (values != null && !values.isEmpty()) {
                        seatValues.addAll(values);
                    } else if (roomInfo.isStartHeartbeatScore()) {
                        mPresenter.loadSeatValues();
                    }
                    helperSeatsView.refreshSeats();
                }
                // When a grid adapter already exists, the method returns here and skips the vibe
                // update and the seat button redraw below.
                if (seatsAdapter != null) return;
                helperSeatsView = null;
                setupSeatsAdapter();
                if (seatsAdapter != null) {
                    seatsAdapter.setSeats(ChatroomService.getSeats());
                    updateSeatMargins();
                    for (SeatValue seatValue : seatValues) {
                        seatValue.setSeatSeq(seatValue.getSeatSeq() + 1);
                    }
                    seatsAdapter.setSeatValues(seatValues);
                }
            }
        }
        if (mPresenter != null) mPresenter.updateVibeView();
        changeSeatControlBtn();
    }

    /**
     * Shows the talk prompt only to the room master of a talk room, and not twice. With talk types
     * set and a base price above 0 there is nothing to prompt; otherwise the text depends on
     * whether talk types are set.
     */
    private void showTalkPopup() {
        if (roomInfo.getTypeId() != ChatroomTypeData.TALK.getTypeId()) return;
        if (popupWindow != null && popupWindow.isShowing()) return;
        if (!isRoomMaster()) return;
        String talkText;
        if (roomInfo.getTalkType() != null && roomInfo.getTalkType().length != 0) {
            if (roomInfo.getTalkBasePrice() > 0) return;
            talkText = getResources().getString(2131821663);
        } else {
            talkText = getResources().getString(2131821664);
        }
        View contentView = View.inflate(this, 2131493737, null);
        popupWindow = CustomPopupWindow.builder().contentView(contentView)
                .customListener(v -> bindTalkPopup(talkText, v)).isOutsideTouch(false)
                .isWrap(true).build();
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.show();
    }

    /**
     * Same pattern as toggleMic, but for the speaker; there is no presenter report.
     */
    private void toggleSpeaker() {
        boolean muted = isSpeakerMuted();
        AppLiveProxy.getInstance().updateSpeaker(!muted);
        updateMicSpeakerIcons();
    }

    private void refreshDrawStatus() {
        if (mPresenter != null) mPresenter.updateVibeView();
    }

    /**
     * tvSeatList's tag holds the pending seat request count written by setOnlineCount. The prompt
     * appears only when that count is above 0, and confirming clicks the list button to open the
     * requests.
     */
    private void showSeatListPrompt() {
        if (tvSeatList == null || tvSeatList.getTag() == null) {
            return;
        }
        if ((Integer) tvSeatList.getTag() <= 0) return;
        DialogUtils.showConfirmMessageDialog(this,
                null,
                getResources().getString(2131821584),
                getResources().getString(2131820641),
                getResources().getString(2131820917), new DialogUtils.DialogCallbackAdapter() {
                    @Override
                    public void onDialogConfirm(View v) {
                        tvSeatList.performClick();
                    }
                });
    }

    /**
     * isRemotePk true shows the PK controls, hides the bottom bar and the game area and shrinks
     * the web game to height 0, and false does the reverse. When a remote PK starts, a user whose
     * seat index isn't the host seat is asked to leave.
     */
    private void setMallLiveLayout(boolean isRemotePk) {
        rlNormalSeats.setVisibility(View.GONE);
        View controller = findViewById(2131298177);
        if (controller != null) controller.setVisibility(isRemotePk ? View.VISIBLE : View.GONE);
        View bottomLayout = findViewById(2131296574);
        if (bottomLayout != null) bottomLayout.setVisibility(isRemotePk ? View.GONE : View.VISIBLE);
        adjustH5GameHeight(!isRemotePk);
        View gameLayout = findViewById(2131298325);
        if (gameLayout != null) gameLayout.setVisibility(!isRemotePk ? View.VISIBLE : View.GONE);
        if (isRemotePk && ChatroomService.getMySeatIndex() != CacheCenter.mallHostSeat) {
            ChatroomService.getInstance().preLeaveSeat();
        }
    }

    /**
     * KTV rooms get the KTV settings dialog, wired to the seat panel as the PK callback when that
     * panel is a KtvSeatPanel; mall rooms get the box-live variant. Each item reports its label
     * resource id to onSettingItemClick.
     */
    private void showRoomSettingDialog() {
        RoomSettingView settingView;
        if (ChatroomTypeData.isKTVRoom(roomInfo)) {
            settingView = new RoomSettingKTVDialog(this);
            if (helperSeatsView instanceof KtvSeatPanel) settingView.setPkCallback((KSongListener) helperSeatsView);
        } else if (ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {
            settingView = new RoomSettingBoxLiveDialog(this);
        } else {
            settingView = new RoomSettingDialog(this);
        }
        settingView.setListener(index -> onSettingItemClick(index));
        settingView.setChatroomInfo(roomInfo);
        settingView.show();
    }

    /**
     * Sizes the web game to the aspect given by the width and height query parameters of its URL,
     * defaulting to 750 by 630. On a 1080 px wide screen with no parameters the height is 1080 *
     * 630 / 750 = 907. Hiding sets the height to 0, and any parse or lookup error is printed and
     * ignored.
     */
    private void adjustH5GameHeight(boolean isShow) {
        try {
            View view = findViewById(2131298236);
            if (view == null) return;
            if (isShow) {
                Map<String, String> params = CommonUtils.parseQueryParams(roomInfo.getH5Game1Url());
                float width = 0.0F, height = 0.0F;
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if ("width".equals(entry.getKey())) width = CommonUtils.parseIntSafe(entry.getValue());
                    if ("height".equals(entry.getKey())) height = CommonUtils.parseIntSafe(entry.getValue());
                }
                if (width <= 0.0F) width = 750.0F;
                if (height <= 0.0F) height = 630.0F;
                view.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth(this) * height / width);
            } else {
                view.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideLoadingView() {
        mFlLoading.setVisibility(View.GONE);
    }

    /**
     * Seat requests are managed only when seats aren't free to take and RoleUtils reports the
     * owner on the first seat.
     */
    private boolean isSeatPickAllowed() {
        return !roomInfo.isTakeSeatFree() && RoleUtils.isOwnerOnFirstSeat(roomInfo);
    }

    /**
     * Clears the field and returns the trimmed text, or null when the field is empty. Input of
     * only spaces is cleared and returned as "", which sendChatMessage then treats as empty.
     */
    private String takeInputText() {
        Editable editable = mEtComment.getText();
        if (editable != null && !TextUtils.isEmpty(editable.toString())) {
            mEtComment.setText("");
            return editable.toString().trim();
        }
        return null;
    }

    /**
     * Game codes: 1 red packet, 2 prize draw check, 3 and 6 lucky wheel with that code, 4 cash
     * cow, 5 only sets the blind-box source flag to 2, 7 draw wheel, 8 recharge. Other codes do
     * nothing. The codes come from the games dialog or the ivGames tag set by updateGamesEntry.
     */
    private void handleGameIndex(int res) {
        if (res == 1) {
            mPresenter.showRedPacketDialog(roomInfo.getRedPacketStatus(), roomInfo.getRedPacketLeftTime());
        } else if (res == 2) {
            mPresenter.checkPrizeDrawJoin();
        } else if (res == 3) {
            mPresenter.showLuckyWheel(3);
        } else if (res == 6) {
            mPresenter.showLuckyWheel(6);
        } else if (res == 4) {
            mPresenter.showCashCowDialog();
        } else if (res == 5) {
            CacheCenter.blindboxsource = 2;
        } else if (res == 7) {
            mPresenter.showDrawWheel();
        } else if (res == 8) {
            mPresenter.showRechargeDialog();
        }
    }

    /**
     * Returns the first seat with status 0 within both the service list and the number of seats
     * drawn, or type when none fits. Outside freedom and mall rooms, seat 0 is skipped for
     * non-masters and so is any seat the adapter says can't be taken. For a non-master with seats
     * [occupied, empty but blocked, empty] the result is 2.
     */
    private int findFreeSeatIndex(int type) {
        List<ChatRoomSeatInfo> seats = ChatroomService.getSeats();
        int count;
        if (helperSeatsView != null) {
            count = helperSeatsView.getSeatCount();
        } else {
            count = seatsAdapter != null ? seatsAdapter.getItemCount() : 0;
        }
        for (int i = 0; i < seats.size() && i < count; i++) {
            if (seats.get(i).mStatus == 0) {
                if (roomInfo.getTypeId() != ChatroomTypeData.FREEDOM.getTypeId()
                        && !ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {
                    if (i == 0 && !isRoomMaster()) continue;
                    if (i != 0 && seatsAdapter != null && !seatsAdapter.isTakeSeat(i)) continue;
                }
                return i;
            }
        }
        return type;
    }

    /**
     * Broadcasts the room's popularity value under "room_popularity"; onRoomStateUpdate sends it
     * once the room is ready.
     */
    private void sendPopularityMessage() {
        Map<String, Object> map = new HashMap<>();
        map.put("room_popularity", roomInfo.getPopularity());
        ChatroomService.getInstance().sendRoomMessage(map);
    }

    /**
     * The like view's tag counts taps not yet reported. Each tap restarts the one-second 1011
     * timer, so three quick taps become one likeRoom call with 3, and cancels the idle 1010
     * animation, which LikeHandler restarts after the report.
     */
    private void onLikeClick() {
        if (mKsgLikeView.getTag() == null) {
            mKsgLikeView.setTag(Integer.valueOf(0));
        }
        mKsgLikeView.setTag(Integer.valueOf((Integer) mKsgLikeView.getTag() + 1));
        uiHandler.removeMessages(1011);
        uiHandler.sendEmptyMessageDelayed(1011, 1000L);
        mKsgLikeView.addFavor();
        uiHandler.removeMessages(1010);
    }

    /**
     * Returns the first seat with status 0 whose 1-based number isn't listed in roomInfo's
     * seatsHasUser, or type when none fits. With seatsHasUser {1}, index 0 is skipped even when
     * its status is 0.
     */
    private int findKtvFreeSeat(int type) {
        List<ChatRoomSeatInfo> seats = ChatroomService.getSeats();
        int count;
        if (helperSeatsView != null) {
            count = helperSeatsView.getSeatCount();
        } else {
            count = seatsAdapter != null ? seatsAdapter.getItemCount() : 0;
        }
        for (int i = 0; i < seats.size() && i < count; i++) {
            if (seats.get(i).mStatus != 0) {
                continue;
            }
            int[] seatsHasUser = roomInfo.getSeatsHasUser();
            boolean occupied = false;
            if (seatsHasUser != null && seatsHasUser.length > 0) {
                for (int seat : seatsHasUser) {
                    if (i + 1 == seat) {
                        occupied = true;
                        break;
                    }
                }
            }
            if (!occupied) return i;
        }
        return type;
    }

    /**
     * Order rooms take seat 8 only, and get(8) needs at least nine seats. The take itself is done
     * by takeSeatAt.
     */
    private void pickOrderSeat() {
        // Status 0 marks an empty seat, as in the other seat scans.
        if (ChatroomService.getSeats().get(8).mStatus == 0) {
            takeSeatAt(8);
        } else {
            showMessage(getResources().getString(2131822001));
        }
    }

    /**
     * Fills the input hint and the user's avatar, and shows the quick-phrase strip only when
     * phrases are stored locally.
     */
    private void initChatViews() {
        mEtComment.setHint(2131820973);
        MyUserInfo myUserInfo = mPresenter.getCurrentUser();
        if (myUserInfo != null) {
            FrescoUtils.loadAvatar(ivMyHead, ImageUrlConfig.getGlobalUrl(myUserInfo.getAvatarUpdate()));
        }
        List<GetInputConfigHelperResp> configTypeList = LitePal.findAll(GetInputConfigHelperResp.class);
        hscrlooView.setOnItemClickListener((view, position) -> appendInputContent(configTypeList, view, position));
        if (configTypeList != null && configTypeList.size() > 0) {
            hscrlooView.setVisibility(View.VISIBLE);
            hscrlooView.initDatas(new InputConfigAdapter(this, configTypeList));
        } else {
            hscrlooView.setVisibility(View.GONE);
        }
    }

    /**
     * After joining, an empty grid is filled from the service before the seat margins and the seat
     * button are recomputed.
     */
    private void refreshSeatsIfEmpty() {
        if (seatsAdapter != null && seatsAdapter.getItemCount() == 0) {
            seatsAdapter.setSeats(ChatroomService.getSeats());
            updateSeatMargins();
            changeSeatControlBtn();
        }
        uiHandler.postDelayed(() -> refreshMsgAdapter(), 600L);
    }

    /**
     * Three outcomes: live-streaming freedom rooms switch to the group panel, KTV chorus rooms
     * build a KtvSeatPanel and hide the rule, list and type labels, and all other rooms get a new
     * ChatroomSeatsAdapter bound to rvSeats. The first two leave seatsAdapter null.
     */
    private void setupSeatsAdapter() {
        if (roomInfo.isLiveStreamingMode() && roomInfo.getTypeId() == ChatroomTypeData.FREEDOM.getTypeId()) {
            findViewById(2131299445).setVisibility(View.GONE);
            switchSeatMode(true);
            return;
        }
        if (ChatroomTypeData.isKTVChorus(roomInfo)) {
            findViewById(2131299445).setVisibility(View.GONE);
            findViewById(2131299556).setVisibility(View.GONE);
            ((ConstraintLayout.LayoutParams) findViewById(2131297418).getLayoutParams()).leftMargin = 0;
            tvRoomId.setPadding(0, 0, 0, 6);
            rlNormalSeats.setVisibility(View.GONE);
            rlHelperSeats.setVisibility(View.VISIBLE);
            tvSeatList.setVisibility(View.GONE);
            tvRoomType.setVisibility(View.GONE);
            rlHelperSeats.removeAllViews();
            if (helperSeatsView == null) helperSeatsView = new KtvSeatPanel(this);
            helperSeatsView.initView(rlHelperSeats, roomInfo, mPresenter);
            changeSeatControlBtn();
            return;
        }
        seatsAdapter = new ChatroomSeatsAdapter(this);
        seatsAdapter.setStartHeartbeatScore(roomInfo.isStartHeartbeatScore());
        seatsAdapter.setOnChatroomSeatClickListener(new ChatroomSeatsAdapter.OnChatroomSeatClickListener() {
            @Override
            public void onChatroomSeatClick(View view, ChatRoomSeatInfo partner) {
                // While the gift dialog is open, tapping a seat retargets the gift to that seat
                // instead of opening seat actions; the one view id handled separately closes the
                // dialog.
                if (mPresenter.isGiftDialogShowing()) {
                    if (view.getId() == 2131296586) {
                        mPresenter.dismissGiftDialog();
                    } else {
                        mPresenter.refreshGiftDialog(partner);
                    }
                    return;
                }
                // That view id is ignored when no gift dialog is open.
                if (view.getId() == 2131296586) {
                    return;
                }
                updateSeat(partner);
            }

            @Override
            public void onItemLongClick(View view, ChatRoomSeatInfo chatRoomSeatInfo) {
                // A long press on that view fills "@name " into the input, like a long press on a
                // message.
                if (view.getId() == 2131297120) {
                    if (chatRoomSeatInfo == null) return;
                    showTip("@" + chatRoomSeatInfo.getUserName() + " ");
                }
            }
        });
        setupSeatLayout();
        // Talk rooms restore seat countdowns the service kept while no page was showing, restart
        // its background countdown with (1, 0), then load the seats.
        if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
            Map<Integer, Integer> countDownSeats = ChatroomService.getInstance().getSeatCountDown();
            if (countDownSeats != null && !countDownSeats.isEmpty()) {
                for (Map.Entry<Integer, Integer> cd : countDownSeats.entrySet()) {
                    seatsAdapter.startCountDown(1, cd.getKey().intValue(), cd.getValue().intValue());
                }
                ChatroomService.getInstance().startBackgroundCountdown(1, 0);
            }
            seatsAdapter.setSeats(ChatroomService.getSeats());
        }
        rvSeats.setAdapter(seatsAdapter);
        setupSeatsRecycler();
    }

    /**
     * Resets the talk countdown of the given seat to 0.
     */
    private void startSeatCountDown(int seat) {
        seatsAdapter.startCountDown(0, seat, 0);
    }

    /**
     * Both icons are read from the engine, so this always shows the current mute state.
     */
    private void updateMicSpeakerIcons() {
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

    /**
     * Watches the root layout to spot the soft keyboard and keep the input bar above it.
     */
    private void setupKeyboardListener() {
        layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private void scrollInput(int keyboardHeight) {
                if (mFlInput == null) {
                    return;
                }
                mFlInput.scrollTo(0, keyboardHeight);
            }

            @Override
            public void onGlobalLayout() {
                try {
                    // Resizes caused while a presenter dialog is busy are ignored.
                    if (mPresenter != null && mPresenter.isDialogBusy()) return;
                    if (layoutRoot == null) return;
                    Rect rect = new Rect();
                    layoutRoot.getWindowVisibleDisplayFrame(rect);
                    // The first visible-frame bottom becomes the no-keyboard baseline and is never
                    // updated after that.
                    if (keyboardHeight == 0) keyboardHeight = Math.max(keyboardHeight, rect.bottom);
                    // The local deliberately shadows the field: it is the baseline minus the
                    // current bottom, which is how far the keyboard covers.
                    int keyboardHeight = ChatroomActivity.this.keyboardHeight - rect.bottom;
                    if (mFlInput == null) return;
                    // More than 100 px is treated as an open keyboard; smaller changes count as
                    // closed.
                    if (keyboardHeight > 100) {
                        // The TRUE tag marks that the bar was opened with the keyboard, so closing
                        // the keyboard hides it again. Before that first open, a closed keyboard
                        // leaves the bar's visibility alone.
                        mFlInput.setTag(Boolean.TRUE);
                        // The scroll waits 100 ms for the layout to settle.
                        uiHandler.postDelayed(() -> scrollInput(keyboardHeight), 100L);
                        mFlInput.setVisibility(View.VISIBLE);
                        mEtComment.requestFocus();
                    } else {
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
        });
    }

    /**
     * Callable from any thread; the text update runs on the UI thread and is skipped once the page
     * is finishing.
     */
    private void refreshRoomUserCount() {
        if (!isFinishing() && tvRoomUserCount != null) {
            runOnUiThread(() -> updateRoomUserCount());
        }
    }

    /**
     * Group-panel counterpart of switchHelperSeats for live-streaming freedom rooms: isRemote true
     * shows ChatRoomGroupSeatsPanel and false rebuilds the grid. It returns at once when the
     * requested side already exists, and seat sequences again gain 1 per transfer.
     */
    private void switchSeatMode(boolean isRemote) {
        if (isRemote && helperSeatsView != null || !isRemote && seatsAdapter != null) return;
        rlNormalSeats.setVisibility(isRemote ? View.GONE : View.VISIBLE);
        rlHelperSeats.setVisibility(isRemote ? View.VISIBLE : View.GONE);
        tvSeatList.setVisibility(View.GONE);
        rlHelperSeats.removeAllViews();
        List<SeatValue> seatValues = new ArrayList<>();
        if (isRemote) {
            rvSeats.setAdapter(null);
            if (seatsAdapter != null) {
                seatValues.addAll(seatsAdapter.getSeatValues());
                seatsAdapter.onRelease();
            }
            seatsAdapter = null;
            if (helperSeatsView == null) helperSeatsView = new ChatRoomGroupSeatsPanel(this);
            helperSeatsView.initView(rlHelperSeats, roomInfo, mPresenter);
            for (SeatValue seatValue : seatValues) {
                seatValue.setSeatSeq(seatValue.getSeatSeq() + 1);
            }
            helperSeatsView.setSeatValues(seatValues);
        } else {
            if (helperSeatsView != null) {
                List<SeatValue> values = helperSeatsView.getSeatValues();
                if (values != null && !values.isEmpty()) {
                    seatValues.addAll(values);
                } else if (roomInfo.isStartHeartbeatScore()) {
                    mPresenter.loadSeatValues();
                }
                helperSeatsView.refreshSeats();
            }
            helperSeatsView = null;
            // The grid path relies on setupSeatsAdapter creating an adapter, because the next
            // lines use it without a check.
            setupSeatsAdapter();
            seatsAdapter.setSeats(ChatroomService.getSeats());
            updateSeatMargins();
            for (SeatValue seatValue : seatValues) {
                seatValue.setSeatSeq(seatValue.getSeatSeq() + 1);
            }
            seatsAdapter.setSeatValues(seatValues);
        }
        changeSeatControlBtn();
    }

    /**
     * Calls toggleMic only when isMicMuted is false, then redraws the seat button. onUserPickUp
     * runs it on the UI thread when the current user is picked up.
     */
    private void ensureMicOn() {
        if (!isMicMuted()) toggleMic();
        changeSeatControlBtn();
    }

    private void setupMsgAdapter() {
        msgAdapter = new MsgAdapter(this, rvMessage, tvUnread);
        msgAdapter.setOnChildClickListener(new MsgAdapter.ChildViewClickListener() {
            @Override
            public void onItemClick(View item) {
                if (mPresenter == null) return;
                if (item.getId() == 2131299171) {
                    if (roomInfo.isFollowed()) {
                        showMessage(CommonUtils.getStringRes(getApplicationContext(), 2131821376));
                    } else {
                        mPresenter.toggleFollowRoom(roomInfo);
                    }
                } else {
                    mPresenter.dismissGiftDialog();
                    onLikeClick();
                }
            }

            @Override
            public void onItemLongClick(View item) {
                if (item.getId() == 2131298738) {
                    if (item.getTag() == null) {
                        return;
                    }
                    ChatroomMsg msg = (ChatroomMsg) item.getTag();
                    showTip("@" + msg.getUserName() + " ");
                }
            }

            @Override
            public void onUserClick(ChatroomMsg data) {
                if (ClickUtils.isFastClick()) return;
                if (data != null && mPresenter != null) {
                    int userId = CommonUtils.parseIntSafe(data.getUserCode());
                    mPresenter.showUserInfoById(userId, data.isRobot());
                }
            }
        });
        rvMessage.setAdapter(msgAdapter);
        rvMessage.setOnTouchListener((v, e) -> onMsgListTouch(v, e));
        rvMessage.setLayoutManager(new SmoothScrollLayoutManager(this));
    }

    /**
     * Three filter tabs; the selected position is passed straight to msgAdapter.filterMessage, and
     * reselecting does nothing.
     */
    private void setupMsgTabs() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity(getResources().getString(2131820578)));
        mTabEntities.add(new TabEntity(getResources().getString(2131820991)));
        mTabEntities.add(new TabEntity(getResources().getString(2131820863)));
        msgFilter.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                msgAdapter.filterMessage(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        msgFilter.setTabData(mTabEntities);
        msgFilter.notifyDataSetChanged();
    }

    /**
     * Shown by showWelcomeAnimation and hidden again 4 seconds later by hideAnimationImage.
     */
    private void showAnimationImage(String url) {
        if (svAnimation == null) return;
        svAnimation.setVisibility(View.VISIBLE);
        FrescoUtils.loadImage(svAnimation, url);
    }

    /**
     * Shows seat 1's talk type, or "" when seat 1 is null, and shows the tip only while the
     * current user sits on seat 1. Only talk rooms, and only once the talk views exist.
     */
    private void updateTalkSeatInfo() {
        if (talkTypeText == null) return;
        if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
            List<ChatRoomSeatInfo> seats = ChatroomService.getSeats();
            ChatRoomSeatInfo seat1 = seats.get(1);
            String talkTypeStr = seat1 != null ? seat1.getTalkType() : "";
            talkTypeText.setText(talkTypeStr);
            boolean showTip = isOnSeat() && ChatroomService.getMySeatIndex() == 1;
            if (helperTipLayout != null) helperTipLayout.setVisibility(showTip ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The RecyclerView tag makes this run once per activity, so the decoration and the touch
     * listener aren't added again when the adapter is rebuilt.
     */
    private void setupSeatsRecycler() {
        if (rvSeats.getTag() != null) return;
        rvSeats.setTag(Boolean.TRUE);
        rvSeats.setHasFixedSize(true);
        RecyclerView.ItemAnimator animator = rvSeats.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        rvSeats.invalidateItemDecorations();
        rvSeats.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int spaceValue = com.jess.arms.utils.DeviceUtils.dpToPixel(ChatroomActivity.this,
                        seatsAdapter.getItemCount() == ChatroomService.seats_count ? 2.0F : 8.0F);
                outRect.set(spaceValue, spaceValue, spaceValue, spaceValue);
            }
        });
        rvSeats.setOnTouchListener((v, event) -> onSeatListTouch(v, event));
    }

    /**
     * Built on the first slide of the side panel: the header is pushed below the status bar plus
     * 10dp, the list uses a two-column grid with the presenter's adapter, and the first page loads
     * right away.
     */
    private void setupRefreshList() {
        if (refreshRecycler == null) {
            View headerView = findViewById(2131297442);
            int marginTop = ImmersionBar.getStatusBarHeight(this) + ScreenUtils.dp2px(this, 10.0F);
            ((LinearLayout.LayoutParams) headerView.getLayoutParams()).setMargins(0, marginTop, 0, 0);
            refreshRecycler = (SuperRecyclerView) findViewById(2131297997);
            refreshRecycler.setRefreshViewColor(-1);
            RecyclerSetup.setupGridDefault(refreshRecycler, this, 2, true);
            refreshRecycler.setAdapter(mPresenter.getRoomListAdapter());
            refreshRecycler.setLoadingListener(new SuperRecyclerView.LoadingListener() {
                @Override
                public void onLoadMore() {
                    if (mPresenter != null) mPresenter.loadRoomList(false);
                }

                @Override
                public void onRefresh() {
                    if (mPresenter != null) mPresenter.loadRoomList(true);
                }
            });
            mPresenter.loadRoomList(true);
        }
    }

    private void hideAnimationImage() {
        if (svAnimation == null) return;
        // Resource 0 clears the image so the finished animation doesn't stay in memory.
        svAnimation.setImageResource(0);
        svAnimation.setVisibility(View.GONE);
    }

    /**
     * Builds the room views in a fixed order: seats, then messages, then the keyboard watcher,
     * then header values. Room data loads last, so the views exist before its callbacks arrive.
     */
    private void initRoomViews() {
        tvDiandan.setVisibility(roomInfo.getTypeId() == ChatroomTypeData.ORDER.getTypeId() ? View.VISIBLE : View.GONE);
        mFlLoading.setVisibility(View.VISIBLE);
        updateMicSpeakerIcons();
        setupSeatsAdapter();
        setupMsgAdapter();
        setupKeyboardListener();
        setFollowed(roomInfo.isFollowed());
        showRoomTag(roomInfo.getTagId());
        if (roomInfo.isStartHeartbeatScore()) {
            mPresenter.loadSeatValues();
        }
        updateRoomName();
        hasCanReceiveReward(roomInfo.getHasCanReceiveReward());
        setRoomUserCount(roomInfo.getOnlineUserCount());
        updatePopularity();
        updateLockViews();
        updateTalkModeViews();
        changeBackground(roomInfo.getCurrentBgImage());
        mPresenter.loadRoomData();
    }

    /**
     * A grid showing exactly seats_count seats is pulled up (-6dp on the outer layout, -14dp on
     * the seat box); single-seat rooms are pushed down 40dp; the rest use 0. Mall rooms are
     * skipped, and other rooms need seatsAdapter to be non-null.
     */
    private void updateSeatMargins() {
        if (ChatroomTypeData.isMallLive(roomInfo.getTypeId())) return;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) findViewById(2131297427).getLayoutParams();
        linearParams.topMargin = seatsAdapter.getItemCount() == ChatroomService.seats_count
                ? -com.jess.arms.utils.DeviceUtils.dpToPixel(this, 6.0F) : 0;
        int topMargin = 0;
        if (seatsAdapter.getItemCount() == ChatroomService.seats_count) {
            topMargin = -com.jess.arms.utils.DeviceUtils.dpToPixel(this, 14.0F);
        } else if (roomInfo.getTypeId() == ChatroomTypeData.SINGLE_SEAT.getTypeId()) {
            topMargin = com.jess.arms.utils.DeviceUtils.dpToPixel(this, 40.0F);
        }
        ((RelativeLayout.LayoutParams) rlNormalSeats.getLayoutParams()).topMargin = topMargin;
    }

    /**
     * Opens the input bar by clicking the comment box, then puts the name in with the cursor at
     * the end. showTip calls this 200 ms later.
     */
    private void fillCommentText(String name) {
        if (tvComment != null && mEtComment != null) {
            tvComment.performClick();
            mEtComment.setText(name);
            mEtComment.setSelection(mEtComment.getText().toString().length());
        }
    }

    /**
     * Inflates the talk seat layout once; later calls return because helperSeatsLayout is already
     * set.
     */
    private void inflateHelperSeats() {
        if (helperSeatsLayout != null) return;
        View view = View.inflate(this, 2131493338, null);
        helperSeatsLayout = (LinearLayout) view.findViewById(2131297232);
        talkTypeText = (TextView) view.findViewById(2131299639);
        talkPriceText = (TextView) view.findViewById(2131299003);
        helperTipLayout = (LinearLayout) view.findViewById(2131297228);
        helperTipLayout.setOnClickListener(v -> onSeatPickClick(v));
        helperAnimationViews = new ArrayList<>();
        helperAnimationViews.add(view.findViewById(2131298729));
        helperAnimationViews.add(view.findViewById(2131298730));
        helperSvgaViews = new ArrayList<>();
        helperSvgaViews.add(view.findViewById(2131298816));
        helperSvgaViews.add(view.findViewById(2131298817));
        helperHaloViews = new ArrayList<>();
        helperHaloViews.add(view.findViewById(2131297134));
        helperHaloViews.add(view.findViewById(2131297135));
        layoutTalkSeats.addView(view);
    }

    private void postLayoutSeats() {
        uiHandler.post(() -> layoutSeatViews());
    }

    /**
     * Menu positions: 0 share, 1 report the room, 2 back, 3 refreshSeatList (which leaves the
     * room). Every choice closes the dialog.
     */
    private void onMenuItemClick(DialogPlus dialog, Object item, View view, int position) {
        if (position == 0) {
            mPresenter.shareRoom(roomInfo, 3);
        } else if (position == 1) {
            Intent intent = new Intent();
            intent.putExtra("roomId", roomInfo.getId());
            ReportUserActivity.launch(this, 4, intent);
        } else if (position == 2) {
            onBackPressed();
        } else if (position == 3) {
            refreshSeatList();
        }
        dialog.dismiss();
    }

    /**
     * Answers a remote pick-up. Guard rooms pick a guard type and talk rooms go through
     * tryPickTalkSeat. Normal, double-look and freedom rooms take any free seat, while boss and
     * order rooms take seat 8 when it is empty and otherwise any seat. Other types do nothing.
     */
    private void pickUpSeat() {
        if (roomInfo.getTypeId() == ChatroomTypeData.GUARD.getTypeId()) {
            showGuardTypeDialog();
        } else if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
            tryPickTalkSeat(1);
        } else if (roomInfo.getTypeId() != ChatroomTypeData.BOSS.getTypeId()
                && roomInfo.getTypeId() != ChatroomTypeData.ORDER.getTypeId()) {
            if ((roomInfo.getTypeId() == ChatroomTypeData.NORMAL.getTypeId()
                    || roomInfo.getTypeId() == ChatroomTypeData.DOUBLE_LOOK.getTypeId()
                    || roomInfo.getTypeId() == ChatroomTypeData.FREEDOM.getTypeId()) && takeSeatAt(-1)) {
                ChatroomService.getInstance().onMySeatPickUpOrKickOut(null, true);
            }
        } else if (takeSeatAt(ChatroomService.getSeats().get(8).mStatus == 0 ? 8 : -1)) {
            ChatroomService.getInstance().onMySeatPickUpOrKickOut(null, true);
        }
    }

    private void onGuardTypeSelected(ArrayList items, AdapterView parent, View view, int position, long id) {
        // The chosen item's value is the guard type id; -1 leaves the seat choice to the
        // presenter.
        int guardId = (Integer) ((TextListDialog.TextListItem) items.get(position)).getValue();
        mPresenter.applyGuardSeat(guardId, -1);
    }

    private boolean isMicMuted() {
        return AppLiveProxy.getInstance().isMuteMic();
    }

    /**
     * True when the service reports the user on mic. In mall rooms the owner counts as seated even
     * when not on mic.
     */
    private boolean isOnSeat() {
        boolean onMic = ChatroomService.isOnMic();
        return !onMic && ChatroomTypeData.isMallLive(roomInfo.getTypeId())
                && mPresenter.getCurrentUser().getUserCode() == roomInfo.getOwnerCode() ? true : onMic;
    }

    private void bindTalkPopup(String talkText, View contentView) {
        ((TextView) contentView.findViewById(R.id.tv_content)).setText(talkText);
        contentView.findViewById(2131296471).setOnClickListener(v -> openRoomInfo(v));
    }

    private boolean isPking3() {
        return ChatroomService.getInstance().isPking();
    }

    private boolean isSpeakerMuted() {
        return AppLiveProxy.getInstance().isMuteSpeaker();
    }

    /**
     * The keys are string resource ids of the chosen setting labels, so several labels, such as
     * open and close variants, share one action.
     */
    private void onSettingItemClick(int res) {
        switch (res) {
            case 2131820746:
            case 2131820773:
            case R.string.room_setting_take_seat_free:
                mPresenter.toggleFreeTakeSeat(roomInfo);
                break;
            case 2131820949:
                refreshSeatList();
                break;
            case 2131821127:
                ivGames.performClick();
                break;
            case 2131821275:
                mPresenter.showRanking();
                break;
            case 2131821659:
                // The income dialog shows management features when the user's role ids include a
                // manage role.
                new ChatroomIncomeDialog(roomInfo.getId(), RoleUtils.hasManageRoleIds(roomInfo.getRoleIds()))
                        .show(getSupportFragmentManager(), null);
                break;
            case 2131823456:
                mPresenter.showSendGiftRecord();
                break;
            case 2131821134:
                mPresenter.toggleCallAudio(roomInfo);
                break;
            case 2131821135: {
                RoomTicketCustomDialog ticketCustomDialog = new RoomTicketCustomDialog(this, roomInfo.getId());
                ticketCustomDialog.setOnTicketSelectedListener(entityId -> toggleTicketSwitch(entityId));
                ticketCustomDialog.show();
                break;
            }
            case 2131821655:
                LuckBagActivity.start(this, roomInfo.getId());
                break;
            case 2131821656:
                mPresenter.showGameSetting();
                break;
            case 2131821657:
                WelfareBagActivity.start(this, roomInfo.getId());
                break;
            case 2131821665:
                new ChatroomPkDialog(this).show();
                break;
            case 2131821666:
            case R.string.room_setting_a_password:
            case R.string.room_setting_open_a_password:
                mPresenter.showLockRoomDialog(roomInfo);
                break;
            case 2131821667:
                mPresenter.showLyricSetting(roomInfo);
                break;
            case 2131821668:
            case 2131821676:
            case R.string.room_setting_show_screen_open:
            case R.string.room_setting_show_screen_close:
                mPresenter.toggleScreenMessage(roomInfo);
                break;
            case 2131821669:
                mPresenter.closeRoom();
                break;
            case 2131821670:
                mPresenter.showBackgroundSetting(roomInfo);
                break;
            case 2131821671:
            case R.string.room_setting_room_manage: {
                Intent intent = new Intent();
                intent.putExtra("chatroom_info", roomInfo);
                ChatroomInfoActivity.start(this, intent, 1025);
                break;
            }
            case 2131821672:
                mPresenter.toggleEffectSwitch(roomInfo);
                break;
            case 2131821673:
            case 2131821682:
                mPresenter.showIdentitySetting(roomInfo);
                break;
            case 2131821674:
                mPresenter.showRoomTypeDialog(roomInfo);
                break;
            case 2131821675:
                checkAndShowMusicDialog();
                break;
            case 2131821677:
            case R.string.room_setting_kick_out:
                mPresenter.showOnlineUsers();
                break;
            case 2131821678:
            case 2131821679:
            case R.string.room_member_manage:
                mPresenter.showManagerSetting(roomInfo);
                break;
            case 2131821681:
                mPresenter.shareRoom(roomInfo, 3);
                break;
            default:
                break;
        }
    }

    /**
     * Any open day-task dialog is closed first, whatever the action, and then the launch action is
     * handled.
     */
    private void handleRoomAction(int res) {
        if (dayTaskDialog != null && dayTaskDialog.getShowsDialog()) {
            dayTaskDialog.dismiss();
            dayTaskDialog = null;
        }
        switch (res) {
            case JoinChatroomInfo.JOIN_ROOM_ACTION.DISMISS_DAY_TASK:
                if (dayTaskDialog != null && dayTaskDialog.getShowsDialog()) {
                    dayTaskDialog.dismiss();
                    dayTaskDialog = null;
                }
                break;
            case JoinChatroomInfo.JOIN_ROOM_ACTION.SHOW_GIFT:
                mPresenter.showGiftPanel(0);
                break;
            case JoinChatroomInfo.JOIN_ROOM_ACTION.SHOW_PRIVATE_CHAT:
                new MessageBaseDialog().show(getSupportFragmentManager(), null);
                break;
            case JoinChatroomInfo.JOIN_ROOM_ACTION.SHOW_SEND_MSG:
                mFlInput.setVisibility(View.VISIBLE);
                mEtComment.requestFocus();
                com.jess.arms.utils.DeviceUtils.showSoftInput(this, mEtComment);
                break;
            case JoinChatroomInfo.JOIN_ROOM_ACTION.SHOW_SHARE:
                showMoreMenu();
                break;
            default:
                break;
        }
    }

    /**
     * In mall rooms the overlay group passes its click on to the root (gift dialog close and
     * like), and the host avatar opens the owner's profile.
     */
    private void onMallViewClick(View view) {
        if (view.getId() == 2131297245) {
            layoutRoot.performClick();
        } else if (view.getId() == 2131298777) {
            mPresenter.showUserInfoById(roomInfo.getOwnerCode(), false);
        }
    }

    private void updateMicStatus() {
        if (mPresenter != null) mPresenter.setSeatMicState(isMicMuted());
    }

    private void showH5Game() {
        adjustH5GameHeight(true);
    }

    private void updateDrawStatusView() {
        if (mPresenter != null) mPresenter.handleTurntableMessage();
    }

    @Override
    public List<SimpleDraweeView> getSeatAvatars() {
        // Returns the three wealth avatars bound in this page.
        return wealths;
    }

    /**
     * Builds the page once the views are bound: it resolves the room, registers with
     * ChatroomService, lays out the seats and messages, applies mall-room extras and schedules the
     * delayed like, turntable and launch-action work.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Boolean tagValue = Boolean.TRUE;
        mKsgLikeView.addLikeImages(Integer.valueOf(2131232187), Integer.valueOf(2131232188),
                Integer.valueOf(2131232189));
        uiHandler = new LikeHandler(this);
        // The saved instance wins over the intent, so a recreated page keeps any room changes made
        // before it was killed.
        if (savedInstanceState != null) {
            roomInfo = (JoinChatroomInfo) savedInstanceState.getParcelable("chatroom_info");
        }
        Intent intent = getIntent();
        int actionType;
        if (intent != null) {
            if (roomInfo == null) {
                roomInfo = (JoinChatroomInfo) intent.getParcelableExtra("chatroom_info");
            }
            actionType = intent.getIntExtra("action_type", 0);
        } else {
            actionType = 0;
        }
        // Without room info nothing can be built, so the page shows a toast and closes.
        if (roomInfo == null) {
            ToastUtils.showToastText(this, getResources().getString(2131820790) + ":init");
            finish();
            return;
        }
        if (!ImManager.getInstance().isConnected() && mPresenter != null) {
            ImManager.getInstance().connectIm(mPresenter.getCurrentUser());
        }
        // The service gets the page callback and an intent carrying the room before any seat work
        // starts, because the seat setup below reads service state.
        ChatroomService service = ChatroomService.getInstance();
        service.setChatRoomPageCallback(this);
        Intent serviceIntent = new Intent();
        serviceIntent.putExtra("chatroom_info", roomInfo);
        service.setIntent(serviceIntent, this);
        // Posted so the seat layout runs after initData returns.
        postLayoutSeats();
        mPresenter.initRoom(roomInfo.getId(), roomInfo.getRoomCode());
        initRoomViews();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) svgaImageViewVibe.getLayoutParams();
        // The vibe effect view is made a square as wide as the screen.
        layoutParams.height = layoutParams.width = ScreenUtils.getScreenWidth(this);
        svgaImageViewVibe.setLayoutParams(layoutParams);
        mPresenter.initGiftAnimationLayouts(giftAnimationLayoutList);
        updateGamesEntry();
        updateTalkSeatInfo();
        // Copies the unread count from a live MainActivity, since the unread event may have been
        // posted before this page subscribed.
        for (Activity activity : com.jess.arms.integration.AppManager.getAppManager().getActivityList()) {
            if (activity instanceof MainActivity) {
                onEventIMUnreadCountChange(((MainActivity) activity).getMessageCount());
                break;
            }
        }
        // The extra entry appears only in single-seat rooms with chickenPK equal to 1.
        if (roomInfo.getChickenPK() == 1 && roomInfo.getTypeId() == ChatroomTypeData.SINGLE_SEAT.getTypeId()) {
            findViewById(2131296840).setVisibility(View.VISIBLE);
        }
        setupMsgTabs();
        // Wobbles the view whose click opens the gift panel.
        ViewAnimations.wobble((ImageView) findViewById(2131297143));
        screenLayout.addSlideView((RightSlideLayout) findViewById(2131297241));
        screenLayout.setSlideListener(new OnSlideListener() {
            @Override
            public void onSlide(int state) {
                // Slide state 0 builds and loads the room list the first time the side panel
                // slides.
                if (state == 0) {
                    setupRefreshList();
                }
            }
        });
        if (ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {
            MyUserInfo userInfo = mPresenter.getCurrentUser();
            SimpleDraweeView hostAvatar = (SimpleDraweeView) findViewById(2131298777);
            // The owner takes the host seat when not already on mic and sees their own avatar,
            // tagged so onSeatsUpdate doesn't load it again; other users watch the recording.
            if (userInfo.getUserCode() == roomInfo.getOwnerCode()) {
                if (!ChatroomService.isOnMic()) {
                    mPresenter.takeHostSeat();
                }
                tvSeatControl.setVisibility(View.GONE);
                FrescoUtils.loadSizedAvatar(hostAvatar, userInfo.getAvatarUpdate(true), 300, 300);
                hostAvatar.setTag(tagValue);
            } else {
                playRecordVideo(roomInfo.getRecordFile());
            }
            View.OnClickListener listener = v -> onMallViewClick(v);
            ViewGroup group = (ViewGroup) findViewById(2131297245);
            // Every child except two is registered as a clear view of the slide container, which
            // likely lets one gesture hide them together.
            for (int i = 0; i < group.getChildCount(); i++) {
                View childAt = group.getChildAt(i);
                if (childAt.getId() != 2131298177 && childAt.getId() != 2131297465) {
                    screenLayout.addClearViews(childAt);
                }
            }
            screenLayout.addClearViews(mKsgLikeView);
            group.setOnClickListener(listener);
            hostAvatar.setOnClickListener(listener);
            // With a web game, the like button and like view are hidden and the game is sized on
            // the next loop pass, unless a remote PK is running, in which case the PK layout keeps
            // it at height 0.
            if (!TextUtils.isEmpty(roomInfo.getH5Game1Url())) {
                findViewById(2131297044).setVisibility(View.GONE);
                mKsgLikeView.setVisibility(View.GONE);
                WebView webView = (WebView) findViewById(2131299865);
                h5GameView = new H5GameHelper(this, webView, roomInfo.getH5Game1Url());
                if (!ChatroomService.getInstance().isRemotePking()) {
                    uiHandler.post(() -> showH5Game());
                }
            }
            // Non-owners of a ticketed room without a ticket: the first visit stores a flag under
            // a key built from the user code and room id, shows a notice and buys 60 seconds
            // later; later visits buy at once.
            if (roomInfo.isTicketSwitch() && !roomInfo.isBuyTicket() && userInfo.getUserCode() != roomInfo.getOwnerCode()) {
                SharePrefrenceHelper helper = new SharePrefrenceHelper(this);
                helper.open("mitetec");
                if (helper.getBoolean(String.valueOf(userInfo.getUserCode() + roomInfo.getId()), false)) {
                    mPresenter.buyTicket(roomInfo, true);
                } else {
                    helper.putBoolean(String.valueOf(userInfo.getUserCode() + roomInfo.getId()), tagValue);
                    DialogUtils.showMessageDialog(this, "", getString(2131821417));
                    uiHandler.postDelayed(() -> sendRedPacketRequest(), 60000L);
                }
            }
        }
        // Starts the idle like animation after 2 seconds.
        uiHandler.sendEmptyMessageDelayed(1010, 2000L);
        initChatViews();
        if (ChatroomService.getInstance().isLeaveRoom()) {
            View reconnectView = findViewById(2131298107);
            if (reconnectView != null) {
                reconnectView.setVisibility(View.VISIBLE);
            }
        }
        updateScreenshot();
        // The action is copied into a local that the lambda can capture.
        int action = actionType;
        uiHandler.postDelayed(() -> updateTurntableState(action), 300L);
    }

    @Override
    public SVGAImageView getSvgaView() {
        return svgaImageView;
    }

    /**
     * Shows the entrance banner for an arriving user: car image, formatted name and avatar, then
     * the presenter's slide animation. uri must be non-null.
     */
    @Override
    public void showBackgroundImage(Uri uri, String name, String carUrl) {
        GlideEngine.createGlideEngine().loadImage(this, ImageUrlConfig.getGlobalUrl(carUrl), mIvTheCar);
        String title = CommonUtils.getFormattedStringRes(this, 2131820783, name);
        mIvNameTitle.setText(title);
        FrescoUtils.loadSizedAvatar(mIvTheCarHead, uri.toString(), 100, 100);
        mPresenter.createSlideAnimator(llUserTheCar).start();
    }

    @Override
    public void kickOutSeatUser(ChatRoomSeatInfo seatInfo) {
        // Kicks only seats that hold a user.
        if (seatInfo != null && seatInfo.mUser != null) {
            ChatroomService.getInstance().kickOut(seatInfo.mUser);
        }
    }

    /**
     * Extends a countdown by adding the current value to seconds and restarting it. With 30 left
     * and 60 added, the seat restarts at 90 and the room is told 90. The panel path adds
     * helperSeatsView.findSeatIndex(seat); the grid path adds getLeftTimeFromSeat(seat).
     */
    @Override
    public void updateSeatStatus(int seat, int seconds) {
        if (helperSeatsView != null) {
            seconds += helperSeatsView.findSeatIndex(seat);
            // Resetting to 0 before the new start restarts the timer from the new value instead of
            // stacking on the old one.
            helperSeatsView.onSeatAction(0, seat, 0);
            helperSeatsView.onSeatAction(0, seat, seconds);
        } else if (seatsAdapter != null) {
            seconds += seatsAdapter.getLeftTimeFromSeat(seat);
            seatsAdapter.startCountDown(0, seat, 0);
            seatsAdapter.startCountDown(0, seat, seconds);
        }
        sendCountDownMessage(seat, seconds);
    }

    /**
     * The count is written both into the text and into the tag; showSeatListPrompt and
     * onRemoteRequestSeat read it back from the tag.
     */
    @Override
    public void setOnlineCount(int onlineCount) {
        if (tvSeatList == null) return;
        String txt = getResources().getString(2131822034);
        tvSeatList.setText(String.format(txt, Integer.valueOf(onlineCount)));
        tvSeatList.setTag(Integer.valueOf(onlineCount));
    }

    @Override
    public boolean isRoomMaster() {
        // Room-master checks throughout the page go through this RoleUtils call.
        return RoleUtils.isRole120(roomInfo);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChatroomComponent.Builder builder = DaggerChatroomComponent.builder();
        builder.appComponent(appComponent);
        builder.chatroomModule(new ChatroomModule(this));
        builder.build().inject(this);
    }

    /**
     * Picks the layout before binding: mall rooms use one of two layouts depending on whether a
     * web game is present, and other rooms use the default. Saved state is checked first, then the
     * intent's typeId and h5Game extras.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar barConfig = ImmersionBar.with(this);
        barConfig.transparentStatusBar();
        barConfig.init();
        if (savedInstanceState != null && ChatroomTypeData.isMallLive(savedInstanceState.getInt("typeId", 0))) {
            if (!TextUtils.isEmpty(savedInstanceState.getString("h5Game"))) {
                return 2131492915;
            }
            return 2131492914;
        }
        if (getIntent() != null && ChatroomTypeData.isMallLive(getIntent().getIntExtra("typeId", 0))) {
            if (getIntent().hasExtra("h5Game")) {
                return 2131492915;
            }
            return 2131492914;
        }
        return 2131492909;
    }

    /**
     * Only the room master can stop a PK. The exit API runs only when exitApi is true, then the
     * local seats switch back and the room is told the PK finished.
     */
    @Override
    public void stopPk(boolean exitApi) {
        if (!isRoomMaster()) {
            showMessage(getResources().getString(2131821053));
            return;
        }
        if (exitApi) {
            ChatroomService.getInstance().exitPKApi(exitApi);
        }
        onPKFinish();
        ChatroomService.getInstance().sendPKFinishToChatRoom();
    }

    /**
     * Shows a VIP card at 70% of the screen width and hides it again when its animation ends.
     * Errors are printed and ignored.
     */
    @Override
    public void showVipCard(ChatroomVipCardMessage msg) {
        try {
            if (msg != null && !TextUtils.isEmpty(msg.getCardCover())) {
                layoutVipCard.setVisibility(View.VISIBLE);
                layoutVipCard.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth(this) * 0.7F);
                FrescoUtils.loadHeadImage((SimpleDraweeView) layoutVipCard.findViewById(2131298752), msg.getCardCover(), 12);
                AnimatorSet alphaAnim = GiftAnimator.createCardAnimator(layoutVipCard, this);
                alphaAnim.setStartDelay(200L);
                alphaAnim.addListener(new AnimatorListenerAdapter() {
                    // Newer platforms call the two-argument overload and older ones the single
                    // one, which forwards here, so the card is hidden once either way.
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
                alphaAnim.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showWelcomeAnimation(String notice) {
        // Nothing is shown for an empty notice.
        if (!TextUtils.isEmpty(notice)) {
            uiHandler.post(() -> showAnimationImage(notice));
            uiHandler.postDelayed(() -> hideAnimationImage(), 4000L);
        }
    }

    /**
     * The return value tells the caller whether to close the input bar. Non-masters who are muted
     * or whose room hides screen messages get a toast and true; empty input gets a toast and
     * false, so the bar stays open.
     */
    public boolean sendChatMessage() {
        if (!isRoomMaster()) {
            if (roomInfo.isMuted()) {
                showMessage(getResources().getString(2131823532));
                return true;
            }
            if (!roomInfo.isShowScreen()) {
                showMessage(getResources().getString(2131822804));
                return true;
            }
        }
        String message = takeInputText();
        if (TextUtils.isEmpty(message)) {
            showMessage(getResources().getString(2131821832));
            return false;
        }
        mPresenter.sendTextMessage(roomInfo.getRoomCode(), message);
        return true;
    }

    /**
     * Users whose VIP level is outside the stored range lose the games entry. Otherwise each
     * active game adds 1 to count; one game stores its code in the tag so a click opens it
     * directly, and several clear the tag and show count on the badge. Red packet status 2 plus
     * cash-cow mode gives count 2, a null tag and badge 2.
     */
    @Override
    public void updateGamesEntry() {
        MyUserInfo userInfo = mPresenter.getCurrentUser();
        StartSetting startSetting = LitePalUtil.getStartSetting();
        if (userInfo != null && startSetting != null) {
            int minVipLevel = CommonUtils.parseIntSafe(startSetting.getCashCowOrChatroomPrizeDrawMinVipLevel());
            int maxVipLevel = CommonUtils.parseIntSafe(startSetting.getCashCowOrChatroomPrizeDrawMaxVipLevel());
            if (userInfo.getVipLevel() < minVipLevel || userInfo.getVipLevel() > maxVipLevel) {
                ivGames.setVisibility(View.GONE);
                msgGamesCount.setVisibility(View.GONE);
                return;
            }
        }
        int count = 0;
        boolean redPackEnable = false, prizeDrawEnable = false;
        int redPacketStatus = roomInfo.getRedPacketStatus();
        int prizeDrawStatus = roomInfo.getPrizeDrawStatus();
        if (redPacketStatus == 1 || redPacketStatus == 2) {
            count += 1;
            redPackEnable = true;
        }
        if (prizeDrawStatus == 1) {
            count += 1;
            prizeDrawEnable = true;
        }
        if (roomInfo.isPrizeDrawMode()) count += 1;
        if (roomInfo.isPrizeDrawGoldMode()) count += 1;
        if (roomInfo.isCashCowMode()) count += 1;

        ChatroomTypeData.isMallLive(roomInfo.getTypeId());
        ivGames.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        msgGamesCount.setVisibility(count == 0 ? View.GONE : View.VISIBLE);

        if (count == 0) return;

        // Exactly one condition is true here, so exactly one tag line fires.
        if (count == 1) {
            if (redPackEnable) ivGames.setTag(Integer.valueOf(1));
            if (prizeDrawEnable) ivGames.setTag(Integer.valueOf(2));
            if (roomInfo.isPrizeDrawMode()) ivGames.setTag(Integer.valueOf(3));
            if (roomInfo.isPrizeDrawGoldMode()) ivGames.setTag(Integer.valueOf(6));
            if (roomInfo.isCashCowMode()) ivGames.setTag(Integer.valueOf(4));
            msgGamesCount.setMessageNumber(0);
        } else {
            ivGames.setTag(null);
            msgGamesCount.setMessageNumber(count);
        }
    }

    /**
     * Only ends the refresh and load-more spinners of the room list, once that list exists.
     */
    @Override
    public void setHeartbeatScoreVisible(boolean scoreVisible) {
        if (refreshRecycler == null) {
            return;
        }
        refreshRecycler.completeRefresh();
        refreshRecycler.completeLoadMore();
    }

    /**
     * index -1 picks the first free seat. Taking fails for no free seat, for seat 0 in
     * live-streaming mode by a non-master, and for teen accounts, each with a toast. After
     * success, talk rooms update the voice change, and a muted mic is reported to the seat 700 ms
     * later.
     */
    @Override
    public boolean takeSeatAt(int index) {
        if (index == -1) {
            index = findFreeSeatIndex(-1);
        }
        if (index == -1) {
            showMessage(getResources().getString(2131822001));
            return false;
        }
        if (index == 0 && roomInfo.isLiveStreamingMode() && !isRoomMaster()) {
            showMessage(getResources().getString(2131821055));
            return false;
        }
        MyUserInfo info = mPresenter.getCurrentUser();
        if (info != null && info.isTeenType()) {
            showMessage(getResources().getString(2131823462));
            return false;
        }
        boolean res = ChatroomService.getInstance().takeSeatAtIndex(index);
        if (res) {
            if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
                ChatroomService.getInstance().updateVoiceChange();
            }
            if (isMicMuted() && uiHandler != null) {
                uiHandler.postDelayed(() -> updateMicStatus(), 700L);
            }
        }
        return res;
    }

    /**
     * KTV chorus rooms always use a fixed drawable. Other rooms keep the current background when
     * the URL is empty; a .gif URL loads through Glide with a placeholder and other URLs through
     * Fresco at half the screen size.
     */
    @Override
    public void changeBackground(String background) {
        if (svBackground == null) return;
        if (ChatroomTypeData.isKTVChorus(roomInfo)) {
            svBackground.setImageResource(2131231607);
        } else {
            if (TextUtils.isEmpty(background)) {
                return;
            }
            int width = (int) (com.jess.arms.utils.DeviceUtils.getScreenWidth(this) / 2.0);
            int height = (int) (com.jess.arms.utils.DeviceUtils.getScreenHeight(this) / 2.0);
            String globalUrl = ImageUrlConfig.getGlobalUrl(background);
            if (globalUrl.endsWith(".gif")) {
                GlideEngine.createGlideEngine().loadAsGifImageByPlaceholder(this, globalUrl, svBackground, 2131230910);
            } else {
                FrescoUtils.loadSizedAvatar(svBackground, globalUrl, width, height);
            }
        }
    }

    /**
     * Redraws the take/leave button and the mic icon from isOnSeat. A seated owner who manages
     * requests sees the request list unless a PK is running or the room is single-seat, and
     * leaving a talk seat resets the service's incrementTime.
     */
    @Override
    public void changeSeatControlBtn() {
        boolean onSeat = isOnSeat();
        if (tvSeatControl == null || mTvMicState == null) return;
        tvSeatControl.setText(onSeat ? 2131822016 : 2131823166);
        // Leaving clears the button's plain tag. The keyed tag holding the requested seat index is
        // not touched.
        if (!onSeat) tvSeatControl.setTag(null);
        tvSeatControl.setClickable(true);
        mTvMicState.setVisibility(onSeat ? View.VISIBLE : View.GONE);
        if (onSeat && isSeatPickAllowed()) {
            if (!isPking3() && roomInfo.getTypeId() != ChatroomTypeData.SINGLE_SEAT.getTypeId()) {
                tvSeatList.setVisibility(View.VISIBLE);
                mPresenter.showSeatRequestList(false);
            } else {
                tvSeatList.setVisibility(View.GONE);
            }
        }
        if (!onSeat && helperTipLayout != null) {
            ChatroomService.incrementTime = 0;
        }
        if (helperSeatsView != null) helperSeatsView.changeSeatControlBtn();
        // The group panel never shows the request list.
        if (helperSeatsView instanceof ChatRoomGroupSeatsPanel) {
            tvSeatList.setVisibility(View.GONE);
        }
    }

    @Override
    public void clearSeatHeartCount(int seatIndex) {
        // Both seat views are updated when both exist.
        if (seatsAdapter != null) seatsAdapter.clearSeatValues(seatIndex);
        if (helperSeatsView != null) helperSeatsView.showSeatAt(seatIndex);
    }

    @Override
    public void updateSeats(List<ChatRoomSeatInfo> value) {
        if (seatsAdapter != null) {
            seatsAdapter.onGiftItemSelect(value);
        }
        if (helperSeatsView != null) {
            helperSeatsView.updateSeats(value);
        }
    }

    @Override
    public SVGAImageView getSvgaGiftView() {
        // The full-width vibe view is used only for the normal seat grid in non-streaming rooms
        // outside mall rooms and small SDK devices; otherwise it is hidden and null is returned.
        if (!roomInfo.isLiveStreamingMode() && helperSeatsView == null && !SystemUtil.isSmallSdk()
                && !ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {
            return svgaImageViewVibe;
        }
        svgaImageViewVibe.setVisibility(View.GONE);
        return null;
    }

    /**
     * Despite its name this leaves the room: it stores the video position, finishes the page and
     * destroys the service session. The menu, settings, kick-out and re-login paths all use it.
     */
    @Override
    public void refreshSeatList() {
        releaseVideoView();
        if (mPresenter != null) mPresenter.doNothing();
        finish();
        ChatroomService.getInstance().onDestroy();
    }

    /**
     * Full seat redraw from any thread; off the main thread the work is posted to uiHandler.
     */
    public void refreshChatViews() {
        if (isMainThread()) {
            if (seatsAdapter != null) seatsAdapter.notifyDataSetChanged();
            if (helperSeatsView != null) helperSeatsView.dismissDialogs();
        } else {
            uiHandler.post(() -> refreshSeats());
        }
    }

    @Override
    public Handler getHandler() {
        return uiHandler;
    }

    @Override
    public JoinChatroomInfo getJoinChatroomInfo() {
        return roomInfo;
    }

    @Override
    public TextureView getLocalVideo() {
        // The local camera surface lives in the layout; view-less layouts return null.
        return (TextureView) findViewById(2131297474);
    }

    /**
     * Reads the PK room id before onPKFinish and the exit clear the PK state, then leaves this
     * room. When an id is known and MainActivity is alive, a loading dialog shows on the topmost
     * other activity and the join event is posted 1.5 seconds later.
     */
    @Override
    public void switchToPkRoom() {
        ChatroomPKResp pkResp = ChatroomService.getInstance().getChatroomPKResp();
        int roomId = pkResp != null ? pkResp.getPkRoomId() : 0;
        onPKFinish();
        refreshSeatList();
        if (roomId <= 0) return;
        MainActivity mainActivity = (MainActivity) com.jess.arms.integration.AppManager.getAppManager().findActivity(MainActivity.class);
        if (mainActivity == null) return;
        List<Activity> list = com.jess.arms.integration.AppManager.getAppManager().getActivityList();
        Activity activity = null;
        // The activity list is scanned from the end for the first page that isn't a chatroom, to
        // host the loading dialog.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (!(list.get(i) instanceof ChatroomActivity)) {
                activity = list.get(i);
                break;
            }
        }
        DialogUtils.getInstance().showLoading(activity);
        DialogUtils.getInstance().setLoadingText(getResources().getString(2131820969));
        mainActivity.getHandler().postDelayed(() -> {
            DialogUtils.getInstance().dismissLoading();
            JoinRoomMsg msg = new JoinRoomMsg(String.valueOf(roomId), null, true);
            EventBus.getDefault().post(msg, "tag_join_room");
        }, 1500L);
    }

    /**
     * Indexes the service rejects fall back to a full redraw; valid ones update one seat, posted
     * when called off the main thread.
     */
    public void refreshSeatItemSafe(int seatIndex) {
        if (!ChatroomService.getInstance().isValiditySeat(seatIndex)) {
            refreshChatViews();
            return;
        }
        if (isMainThread()) {
            if (seatsAdapter != null) seatsAdapter.notifyItemChanged(seatIndex);
            if (helperSeatsView != null) helperSeatsView.setCurrentSeat(seatIndex);
        } else {
            uiHandler.post(() -> refreshSeatItem(seatIndex));
        }
    }

    @Subscriber(tag = "tag_receive_reward")
    public void hasCanReceiveReward(int hasCanReceiveReward) {
        if (this.hasCanReceiveReward == null) return;
        this.hasCanReceiveReward.setVisibility(hasCanReceiveReward == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public AnimView getAnimView() {
        return animView;
    }

    @Override
    public void muteOtherRoom() {
        ChatroomService.getInstance().muteTaRoom();
    }

    @Override
    public void showTip(String name) {
        uiHandler.postDelayed(() -> fillCommentText(name), 200L);
    }

    @Override
    public void updateSeatAvatar(ChatRoomSeatInfo partner, int index) {
        refreshSeatItemSafe(index);
    }

    @Override
    public void kickOutRoom() {
        refreshSeatList();
    }

    /**
     * Number of seats drawn, from whichever seat view is active, or 0 before either exists.
     */
    @Override
    public int getSeatCount() {
        if (seatsAdapter != null) return seatsAdapter.getItemCount();
        if (helperSeatsView != null) return helperSeatsView.getSeatCount();
        return 0;
    }

    @Override
    public void setRoomListLoadMoreEnabled(boolean isFree) {
        if (refreshRecycler == null) {
            return;
        }
        refreshRecycler.setLoadMoreEnabled(isFree);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1025 is the room-info screen opened from the talk prompt or the settings; the
        // prompt is checked again on return. All results also reach the helper panel.
        if (requestCode == 1025) {
            showTalkPopup();
        }
        if (helperSeatsView != null) helperSeatsView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A local level lights the seat whose user has that user code and stops at the first match. A
     * remote level is used only during a remote PK with a helper panel, and only to light an
     * opponent seat.
     */
    @Override
    public void onAudioVolumeIndication(boolean isLocal, int userCode, int volume) {
        if (isLocal) {
            for (ChatRoomSeatInfo seat : ChatroomService.getSeatsList()) {
                if (seat.mStatus == 0 || seat.mUser == null || seat.getUserCode() != userCode
                        || !ChatroomService.getInstance().isValiditySeat(seat.getCurrentSeat())) continue;
                // The Boolean.TRUE payload lets the adapter do a partial bind instead of rebinding
                // the whole seat.
                if (seatsAdapter != null) seatsAdapter.notifyItemChanged(seat.getCurrentSeat(), Boolean.TRUE);
                if (helperSeatsView != null) helperSeatsView.updateSeatState(true, seat.getCurrentSeat());
                return;
            }
            return;
        }
        if (helperSeatsView != null && ChatroomService.getInstance().isPking()
                && ChatroomService.getInstance().isRemotePking()) {
            for (ChatRoomSeatInfo seat : ChatroomService.getInstance().getOpponentSeats()) {
                if (seat.mStatus == 0 || seat.mUser == null || seat.getUserCode() != userCode
                        || !ChatroomService.getInstance().isValiditySeat(seat.getCurrentSeat())) continue;
                helperSeatsView.updateSeatState(false, seat.getCurrentSeat());
                return;
            }
        }
    }

    /**
     * Levels of 1.0 or below are ignored. Each stream id is mapped to a user code, own seats are
     * checked first, and only unmatched users are looked up among opponent seats during a remote
     * PK.
     */
    @Override
    public void onAutoMixerSoundLevelUpdate(HashMap<String, Float> value) {
        if (isFinishing()) return;
        for (Map.Entry<String, Float> entry : value.entrySet()) {
            String steamId = entry.getKey();
            if (entry.getValue() <= 1.0F) continue;
            int userCode = AppLiveProxy.getInstance().getUserCodeBySteamId(steamId);
            if (userCode <= 0) continue;

            boolean updated = false;
            for (ChatRoomSeatInfo seat : ChatroomService.getSeatsList()) {
                if (seat.mStatus == 0 || seat.mUser == null || seat.getUserCode() != userCode
                        || !ChatroomService.getInstance().isValiditySeat(seat.getCurrentSeat())) continue;
                if (seatsAdapter != null) seatsAdapter.notifyItemChanged(seat.getCurrentSeat(), Boolean.TRUE);
                if (helperSeatsView != null) helperSeatsView.updateSeatState(true, seat.getCurrentSeat());
                updated = true;
                break;
            }

            if (helperSeatsView != null && ChatroomService.getInstance().isPking() && !updated
                    && ChatroomService.getInstance().isRemotePking()) {
                for (ChatRoomSeatInfo seat : ChatroomService.getInstance().getOpponentSeats()) {
                    if (seat.mStatus != 0 && seat.mUser != null && seat.getUserCode() == userCode
                            && ChatroomService.getInstance().isValiditySeat(seat.getCurrentSeat())) {
                        helperSeatsView.updateSeatState(false, seat.getCurrentSeat());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Back closes an open gift dialog first. Without the overlay permission, the user either
     * leaves the room (cancel) or is sent to the overlay settings with request 1024 on API 23 and
     * up (confirm). With the permission, the room intent goes to FloatWindowController and the
     * page finishes.
     */
    @Override
    public void onBackPressed() {
        if (mPresenter != null && mPresenter.isGiftDialogShowing()) {
            mPresenter.dismissGiftDialog();
            return;
        }
        if (!isFinishing() && !PermissionUtil.hasPermission(this)) {
            DialogUtils.showConfirmMessageDialog(this,
                    getResources().getString(2131821503),
                    getResources().getString(2131823523),
                    getResources().getString(2131820641),
                    getResources().getString(2131821365),
                    new DialogUtils.DialogCallbackAdapter() {
                        @Override
                        public void onDialogCancel() {
                            refreshSeatList();
                        }

                        @Override
                        public void onDialogConfirm(View v) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, 1024);
                            }
                        }
                    });
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("chatroom_info", roomInfo);
        FloatWindowController.getInstance().handleIntent(getApplicationContext(), intent);
        finish();
    }

    @Override
    public void onCapturedSoundLevelUpdate(int seatIndex, float value) {
        // Levels of 1.0 or below are noise; finishing pages and invalid seats are skipped as well.
        if (value <= 1.0F) return;
        if (isFinishing()) return;
        if (!ChatroomService.getInstance().isValiditySeat(seatIndex)) return;
        if (seatsAdapter != null) seatsAdapter.notifyItemChanged(seatIndex, Boolean.TRUE);
        if (helperSeatsView != null) helperSeatsView.updateSeatState(true, seatIndex);
    }

    @OnClick({2131297115, 2131297057, 2131297157, 2131299607, 2131296971, 2131299076, 2131297141, 2131297143,
            2131299556, 2131299554, 2131297146, 2131296776, 2131296956, 2131299445, 2131299130, 2131297044, 2131297072,
            2131296962, 2131297229, 2131299547, 2131298243, 2131296984, 2131299695, 2131296840, 2131299229, 2131299224,
            2131296447, 2131299074, 2131299073, 2131299521, 2131299520, 2131299518, 2131297241, 2131297100})
    public void onClick(View view) {
        // Click dispatch for the bound view ids; each case names its own action.
        switch (view.getId()) {
            case 2131296447:
                // Reconnect hides the reconnect bar and clears the service's leave state only
                // while online; offline users get a toast.
                if (HttpHelper.isOnline(this)) {
                    View viewReconnect = findViewById(2131298107);
                    if (viewReconnect != null) viewReconnect.setVisibility(View.GONE);
                    ChatroomService.getInstance().controlLeaveRoomStatus(false, -1);
                } else {
                    showMessage(getResources().getString(2131821980));
                }
                break;
            case 2131296776:
                com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
                mFlInput.setVisibility(View.GONE);
                break;
            case 2131296840: {
                StartSetting s = LitePalUtil.getStartSetting();
                if (s != null && !TextUtils.isEmpty(s.getChickenUrl())) {
                    WebViewActivity.startWebViewActivity(this, s.getChickenUrl(), null);
                }
                break;
            }
            case 2131296956:
            case 2131299073:
            case 2131299074:
                mPresenter.toggleFollowRoom(roomInfo);
                break;
            case 2131296962:
                dayTaskDialog = new DayTaskDialog();
                dayTaskDialog.show(getSupportFragmentManager(), null);
                break;
            case 2131296971: {
                ChatroomEmojiDialog dialog = new ChatroomEmojiDialog(this);
                dialog.setEmojiSelectListener((index, item) -> sendEmojiMessage(index, item));
                dialog.show();
                break;
            }
            case 2131296984: {
                // A tag set by updateGamesEntry means a single game is active and opens it
                // directly; otherwise the games dialog lists them.
                if (ivGames.getTag() != null) {
                    handleGameIndex((Integer) ivGames.getTag());
                    break;
                }
                ChatroomGames chatroomGames = new ChatroomGames(this);
                chatroomGames.bindItems(roomInfo);
                chatroomGames.setListener(res -> handleGameAction(res));
                chatroomGames.show();
                break;
            }
            case 2131297044:
                onLikeClick();
                ViewAnimations.pulse(view, 300L);
                break;
            case 2131297057:
                toggleMic();
                break;
            case 2131297072:
                new MessageBaseDialog().show(getSupportFragmentManager(), null);
                break;
            case 2131297100:
                mPresenter.showRechargeDialog();
                break;
            case 2131297115:
                showMoreMenu();
                break;
            case 2131297141:
                // The bar and keyboard close only when sendChatMessage returns true.
                if (sendChatMessage()) {
                    mFlInput.setVisibility(View.GONE);
                    com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
                }
                break;
            case 2131297143:
                mPresenter.showGiftPanel(0);
                break;
            case 2131297146:
                showRoomSettingDialog();
                break;
            case 2131297157:
                toggleSpeaker();
                break;
            case 2131297241:
                screenLayout.sliderGoneWithAnim();
                break;
            case 2131298243:
                mPresenter.dismissGiftDialog();
                onLikeClick();
                break;
            case 2131299076:
                mFlInput.setVisibility(View.VISIBLE);
                mEtComment.requestFocus();
                com.jess.arms.utils.DeviceUtils.showSoftInput(this, mEtComment);
                break;
            case 2131299130:
                // In order rooms the master on seat 0 serves the customer on seat 8 (status 1) or
                // gets a toast when it's empty; everyone else tries to take seat 8.
                if (ChatroomTypeData.isOrder(roomInfo)) {
                    if (isRoomMaster() && ChatroomService.getMySeatIndex() == 0) {
                        ChatRoomSeatInfo seat = ChatroomService.getSeats().get(8);
                        if (seat.mStatus == 1) {
                            mPresenter.showOrderDialog(seat);
                            break;
                        }
                        ToastUtils.showToastText(this, getResources().getString(2131821635));
                        break;
                    }
                    pickOrderSeat();
                }
                break;
            case 2131299224: {
                Intent intent = new Intent();
                intent.putExtra("roomId", roomInfo.getId());
                WealthListActivity.start(this, intent, 4, 1);
                break;
            }
            case 2131299229: {
                Intent intent = new Intent();
                intent.putExtra("roomId", roomInfo.getId());
                WealthListActivity.start(this, intent, 4, 0);
                break;
            }
            case 2131299445:
                ((TextView) DialogUtils.showTitledMessageDialog(this, getString(2131823460), roomInfo.getRule())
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
                mPresenter.showOnlineUsers();
                break;
            case 2131299554: {
                // Fast repeat taps are dropped. A seated user is asked to leave; others take a
                // seat by room type: order seat 8, guard type choice, talk rules, free taking, or
                // a seat request through the presenter.
                if (ClickUtils.isFastClick()) return;
                if (isOnSeat()) {
                    showLeaveSeatDialog();
                    break;
                }
                if (roomInfo.getTypeId() == ChatroomTypeData.ORDER.getTypeId()) {
                    pickOrderSeat();
                    return;
                }
                if (roomInfo.getTypeId() == ChatroomTypeData.GUARD.getTypeId()) {
                    showGuardTypeDialog();
                    return;
                }
                if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
                    // The talk master takes seat 0 only after the prompt is gone; a visible prompt
                    // means room info still needs filling in.
                    if (isRoomMaster()) {
                        showTalkPopup();
                        if (popupWindow != null && popupWindow.isShowing()) {
                            showMessage(getResources().getString(2131823179));
                            return;
                        }
                        takeSeatAt(0);
                    } else {
                        tryPickTalkSeat(-1);
                    }
                    return;
                }
                if (roomInfo.isTakeSeatFree()) {
                    takeSeatAt(-1);
                    break;
                }
                int index = findFreeSeatIndex(-1);
                if (index == -1) {
                    showMessage(getResources().getString(2131822001));
                    break;
                }
                mPresenter.onSeatRankClick(tvSeatControl, index);
                // The requested index is kept under a keyed tag so onRemoteRequestFeedback can
                // take that seat once approved.
                tvSeatControl.setTag(2131299849, Integer.valueOf(index));
                break;
            }
            case 2131299556:
                mPresenter.showSeatRequestList(true);
                break;
            case R.id.tv_unread:
                msgAdapter.clearUnReadMsg();
                break;
            default:
                break;
        }
    }

    @Subscriber(tag = "tag_day_task_room_change")
    public void onDayTaskRoomChang(int res) {
        handleRoomAction(res);
    }

    /**
     * Releases views, the handler queue, the video and the music dialog before the base teardown.
     */
    @Override
    protected void onDestroy() {
        if (helperSeatsView != null) helperSeatsView.refreshSeats();
        if (msgAdapter != null) msgAdapter.onRelease();
        if (h5GameView != null) h5GameView.onDestroy();
        if (uiHandler != null) uiHandler.removeCallbacksAndMessages(null);
        releaseVideoView();
        dismissMusicDialog();
        FrameLayout videoLayout = (FrameLayout) findViewById(2131297475);
        if (videoLayout != null) {
            videoLayout.removeAllViews();
        }
        gson = null;
        // A live talk session hands seat 1's remaining time, minus one, to the service's
        // background countdown so it keeps running without the page.
        if (ChatroomService.isJoinRoom && roomInfo != null && roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
            if (seatsAdapter != null) {
                int leftTime = seatsAdapter.getLeftTimeFromSeat(1);
                ChatroomService.getInstance().startBackgroundCountdown(1, leftTime - 1);
            }
        }
        if (seatsAdapter != null) seatsAdapter.onRelease();
        // Unregisters only when the service still points at this page, so a page registered after
        // it keeps its callback.
        if (this == ChatroomService.getInstance().getChatRoomPageCallback()) {
            ChatroomService.getInstance().setChatRoomPageCallback(null);
        }
        MobPushUtil.lockMarquee(false);
        super.onDestroy();
    }

    /**
     * Join completion for this room's code shows the PK panel when a PK runs in the room;
     * otherwise it fills the seats and, in KTV rooms set to auto-take, takes a free seat. Any
     * other code means a cross-room PK and shows the panel in guest mode.
     */
    @Subscriber(tag = "tag_chatroom_join_complete")
    public void onEventChatroomJoin(String roomCodeText) {
        try {
            if (isFinishing()) return;
            if (mFlLoading != null) mFlLoading.setVisibility(View.GONE);
            if (String.valueOf(roomInfo.getRoomCode()).equals(roomCodeText)) {
                if (ChatroomService.getInstance().isInRoomPK()) {
                    switchHelperSeats(true, true);
                } else {
                    refreshSeatsIfEmpty();
                    if (roomInfo.isTakeSeatAfterJoin() && ChatroomTypeData.isKTVRoom(roomInfo) && !isOnSeat()) {
                        int emptySeat = findKtvFreeSeat(-1);
                        if (emptySeat >= 0) takeSeatAt(emptySeat);
                    }
                }
            } else {
                switchHelperSeats(true, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(tag = "tag_im_unread_count_change")
    public void onEventIMUnreadCountChange(int unreadCount) {
        if (msgUnReadCount != null) msgUnReadCount.setMessageNumber(unreadCount);
    }

    @Subscriber(tag = "tag_chatroom_pk_result")
    public void onEventPKResult(ChatroomPKResult pkResult) {
        mPresenter.playPkResult(pkResult);
    }

    /**
     * Negative seat indexes redraw everything; others redraw one seat. Nothing happens without the
     * grid adapter.
     */
    @Subscriber(tag = "tag_chatroom_seat_change_index")
    public void onEventUserChange(ChatRoomSeatInfo changeSeatInfo) {
        if (isFinishing() || seatsAdapter == null || changeSeatInfo == null) {
            return;
        }
        if (changeSeatInfo.getCurrentSeat() < 0) {
            refreshChatViews();
        } else {
            refreshSeatItemSafe(changeSeatInfo.getCurrentSeat());
        }
    }

    /**
     * A successful leave posts the seat tip unless the seat list hides identities. Either way the
     * music dialog closes, since it needs a seat, and the seat redraws.
     */
    @Override
    public void onLeaveSeatCallBack(int index, ResultCode result) {
        if (result.isSuccess()) {
            changeSeatControlBtn();
            ChatroomSeatList seatInfo = ChatroomService.getInstance().getSeatInfo();
            if (seatInfo == null || !seatInfo.isHideIdentity()) sendSeatTipMessage(false, index);
        } else {
            showMessage(getString(2131820798));
        }
        dismissMusicDialog();
        refreshSeatItemSafe(index);
    }

    /**
     * Redraws the talk info, then the seat of the updated user and stops the gift dialog when that
     * user is seated. Errors are printed and ignored.
     */
    @Override
    public void onLiveExtraInfoUpdate(ChatRoomUser info) {
        try {
            updateTalkSeatInfo();
            if (info == null) return;
            ChatRoomSeatInfo seat = ChatroomService.getChatRoomSeatInfoById(info.userID);
            if (seat == null) return;
            if (mPresenter != null) mPresenter.stopGiftDialog();
            refreshSeatItemSafe(seat.getCurrentSeat());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each key is either a seat index or, above 10, a user code, and levels of 1.0 or below are
     * skipped. With no grid during a PK, the keys light own seats in the panel or, during a remote
     * PK, opponent seats; otherwise the grid and panel seats light by user code or by index.
     */
    @Override
    public void onMixRemoteSoundLevelUpdate(HashMap<Integer, Float> value) {
        for (Map.Entry<Integer, Float> entry : value.entrySet()) {
            int streamId = entry.getKey();
            if (entry.getValue() <= 1.0F) continue;
            if (seatsAdapter == null && ChatroomService.getInstance().isPking()) {
                if (helperSeatsView != null && ChatroomService.getInstance().isPking()) {
                    boolean updated = false;
                    for (ChatRoomSeatInfo seat : ChatroomService.getSeatsList()) {
                        // values above 10 are user codes, smaller ones are seat indexes
                        boolean matched = streamId > 10 ? seat.getUserCode() == streamId : seat.getCurrentSeat() == streamId;
                        if (seat.mStatus == 0 || seat.mUser == null || !matched
                                || !ChatroomService.getInstance().isValiditySeat(seat.getCurrentSeat())) continue;
                        helperSeatsView.updateSeatState(true, seat.getCurrentSeat());
                        updated = true;
                        break;
                    }
                    if (!updated && ChatroomService.getInstance().isRemotePking()) {
                        for (ChatRoomSeatInfo seat : ChatroomService.getInstance().getOpponentSeats()) {
                            boolean matched = streamId > 10 ? seat.getUserCode() == streamId : seat.getCurrentSeat() == streamId;
                            if (seat.mStatus != 0 && seat.mUser != null && matched
                                    && ChatroomService.getInstance().isValiditySeat(seat.getCurrentSeat())) {
                                helperSeatsView.updateSeatState(false, seat.getCurrentSeat());
                                break;
                            }
                        }
                    }
                }
                // During a PK without a grid, the key is fully handled above.
                continue;
            }
            if (streamId > 10) {
                for (ChatRoomSeatInfo seat : ChatroomService.getSeatsList()) {
                    if (seat.mStatus != 0 && seat.mUser != null && seat.getUserCode() == streamId
                            && ChatroomService.getInstance().isValiditySeat(seat.getCurrentSeat())) {
                        if (seatsAdapter != null) seatsAdapter.notifyItemChanged(seat.getCurrentSeat(), Boolean.TRUE);
                        if (helperSeatsView != null) helperSeatsView.updateSeatState(true, seat.getCurrentSeat());
                        break;
                    }
                }
                continue;
            }
            if (!ChatroomService.getInstance().isValiditySeat(streamId)) continue;
            if (seatsAdapter != null) seatsAdapter.notifyItemChanged(streamId, Boolean.TRUE);
            if (helperSeatsView != null) helperSeatsView.updateSeatState(true, streamId);
        }
    }

    /**
     * Content types: 0 name, 4 rule, 8 welcome (stored locally only), 22 room mode, 24 talk type,
     * 32 talk base price. Each is applied locally and, except 8, sent to the room as an event.
     */
    @Subscriber(tag = "tag_chatroom_edit_info")
    public void onModifyInfo(ChatroomEditInfo info) {
        if (info != null && roomInfo != null) {
            if (info.getType() == 0) {
                roomInfo.setName(info.getContent());
                updateRoomName();
                mPresenter.sendRoomEvent("roomName", roomInfo.getName());
            } else if (info.getType() == 4) {
                roomInfo.setRule(info.getContent());
                mPresenter.sendRoomEvent("roomRule", roomInfo.getRule());
            } else if (info.getType() == 8) {
                roomInfo.setWelcome(info.getContent());
            } else if (info.getType() == 22) {
                // A mode that can't be parsed becomes whatever parseIntSafe returns, and it is
                // applied to the service before the layout is rebuilt.
                int roomMode = CommonUtils.parseIntSafe(info.getContent());
                mPresenter.sendRoomEvent("roomMode", roomMode);
                ChatroomService.getInstance().changeRoomMode(roomInfo, roomMode);
                onRoomModeChange(roomMode);
            } else if (info.getType() == 24) {
                roomInfo.setTalkType(info.getTalkType());
                mPresenter.sendRoomEvent("roomTalkType", info.getTalkType());
            } else if (info.getType() == 32) {
                roomInfo.setTalkBasePrice(info.getTalkBasePrice());
                mPresenter.sendRoomEvent("roomTalkBasePrice", info.getTalkBasePrice());
                updateTalkModeViews();
            }
        }
    }

    @Override
    public void onNetWorkStateChange(NetWorkState state) {
        if (state == null) return;
        // Regaining a connection reloads seat scores while heartbeat scoring is on.
        if (state != NetWorkState.NONE && roomInfo.isStartHeartbeatScore()) {
            if (mPresenter != null) mPresenter.loadSeatValues();
        }
    }

    @Override
    public void onPKFinish() {
        // isInRoomPK is read before exitPK clears the PK state.
        switchHelperSeats(false, ChatroomService.getInstance().isInRoomPK());
        ChatroomService.getInstance().exitPK();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing marks the chat as hidden, closes the input bar and keyboard, pauses the seat
        // views and the game, clears queued SVGA plays and lets the screen sleep again.
        if (mPresenter != null) mPresenter.setChatroomVisible(false);
        mFlInput.setVisibility(View.GONE);
        com.jess.arms.utils.DeviceUtils.hideSoftInput(this, mEtComment);
        if (mPresenter != null) mPresenter.hideVibe();
        if (seatsAdapter != null) seatsAdapter.onPause();
        if (helperSeatsView != null) helperSeatsView.onPause();
        if (h5GameView != null) h5GameView.onPause();
        SvgaLoader.getInstance().clearQueue();
        System.gc();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AppLiveProxy.getInstance().onPause();
    }

    @Subscriber(tag = "tag_re_login")
    public void onReLoginEvent(boolean event) {
        refreshSeatList();
    }

    /**
     * Single-seat rooms ignore pick-ups. With the auto-accept setting on, the seat is taken at
     * once and the flag makes onTakeSeatCallBack switch the mic; otherwise a confirm dialog asks
     * first.
     */
    @Override
    public void onRemotePickup(String from) {
        if (roomInfo.getTypeId() == ChatroomTypeData.SINGLE_SEAT.getTypeId()) return;
        if (LitePalUtil.isTakeUserUpSeat()) {
            autoTakeSeatFlag = 1;
            pickUpSeat();
        } else {
            DialogUtils.showConfirmMessageDialog(this,
                    null,
                    from + getResources().getString(2131821855),
                    getResources().getString(2131820641),
                    getResources().getString(2131823166), new DialogUtils.DialogCallbackAdapter() {
                        @Override
                        public void onDialogConfirm(View v) {
                            pickUpSeat();
                        }
                    });
        }
    }

    @Override
    public void onRemoteRequestFeedback(boolean isAllowed) {
        if (isAllowed) {
            Object values = tvSeatControl.getTag(2131299849);
            takeSeatAt(values instanceof Integer ? (Integer) values : -1);
        } else {
            if (tvSeatControl == null) return;
            tvSeatControl.setTag(null);
            tvSeatControl.setText(2131823166);
        }
    }

    /**
     * Updates the pending request count and never lets it drop below 0: a tag of 0 with isAdd
     * false stays 0. The count is written back only on the path where the owner manages requests
     * and no PK runs, which also prompts the owner.
     */
    @Override
    public void onRemoteRequestSeat(boolean isAdd) {
        if (tvSeatList == null) return;
        if (tvSeatList.getTag() == null) tvSeatList.setTag(Integer.valueOf(0));
        int requestCount = (Integer) tvSeatList.getTag();
        requestCount += isAdd ? 1 : -1;
        if (requestCount < 0) requestCount = 0;
        if (!isSeatPickAllowed()) return;
        if (!isPking3() && roomInfo.getTypeId() != ChatroomTypeData.SINGLE_SEAT.getTypeId()) {
            tvSeatList.setVisibility(View.VISIBLE);
            setOnlineCount(requestCount);
            showSeatListPrompt();
        } else {
            tvSeatList.setVisibility(View.GONE);
        }
    }

    /**
     * A countdown from another member restarts locally at the given seconds without being
     * broadcast again.
     */
    @Override
    public void onRemoteSeatCountDown(int seat, int seconds) {
        if (helperSeatsView != null) {
            helperSeatsView.onSeatAction(0, seat, 0);
            helperSeatsView.onSeatAction(0, seat, seconds);
        } else if (seatsAdapter != null) {
            seatsAdapter.startCountDown(0, seat, 0);
            seatsAdapter.startCountDown(0, seat, seconds);
        }
    }

    /**
     * Each remote uid is mapped to a seat index by the engine; quiet levels and invalid seats are
     * skipped.
     */
    @Override
    public void onRemoteSoundLevelUpdate(HashMap<String, Float> value) {
        if (isFinishing()) return;
        for (Map.Entry<String, Float> entry : value.entrySet()) {
            String uid = entry.getKey();
            if (entry.getValue() <= 1.0F) continue;
            int seatIndex = AppLiveProxy.getInstance().getStreamIndex(uid);
            if (!ChatroomService.getInstance().isValiditySeat(seatIndex)) continue;
            if (seatsAdapter != null) seatsAdapter.notifyItemChanged(seatIndex, Boolean.TRUE);
            if (helperSeatsView != null) helperSeatsView.updateSeatState(true, seatIndex);
        }
    }

    /**
     * Resuming re-registers this page with the service, keeps the screen on, resumes the seat
     * views and the game, and refreshes the vibe view after 500 ms.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) mPresenter.setChatroomVisible(true);
        uiHandler.postDelayed(() -> refreshDrawStatus(), 500L);
        if (seatsAdapter != null) seatsAdapter.onResume();
        if (helperSeatsView != null) helperSeatsView.onResume();
        if (h5GameView != null) h5GameView.onResume();
        System.gc();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ChatroomService.getInstance().setChatRoomPageCallback(this);
        AppLiveProxy.getInstance().onResume();
    }

    @Subscriber(tag = "tag_room_info_change")
    public void onRoomInfoUpdateMessage(RoomInfoUpdateMessage message) {
        if (message != null && roomInfo != null) {
            // A show code of 0 means the message doesn't change it.
            if (message.getRoomShowCode() != 0) {
                roomInfo.setRoomShowCode(message.getRoomShowCode());
                updatePopularity();
            }
            mPresenter.onRoomInfoUpdate(message);
        }
    }

    /**
     * A mode change lays the seats out again, shows the order entry only in order rooms and
     * rebuilds the grid for the new type.
     */
    @Override
    public void onRoomModeChange(int roomMode) {
        postLayoutSeats();
        tvDiandan.setVisibility(roomInfo.getTypeId() == ChatroomTypeData.ORDER.getTypeId() ? View.VISIBLE : View.GONE);
        setupSeatLayout();
    }

    @Override
    public void onRoomStateUpdate(int state) {
        // State 2 hides the loading cover and broadcasts popularity 300 ms later.
        if (state == 2 && mFlLoading != null) {
            if (uiHandler != null) {
                uiHandler.post(() -> hideLoadingView());
                uiHandler.postDelayed(() -> sendPopularityMessage(), 300L);
            }
        }
    }

    /**
     * Role types 0, 4 and 8 become a one-key map (publisher, manager or mute status) sent for one
     * user. Any other type sends an empty map.
     */
    @Subscriber(tag = "tag_chatroom_user_role_change")
    public void onRoomUserRoleChange(ChatroomUserRole role) {
        if (mPresenter == null) {
            return;
        }
        ChatRoomUser user = new ChatRoomUser(String.valueOf(role.getUserCode()), role.getNickname());
        List<ChatRoomUser> list = new ArrayList<>();
        list.add(user);
        Map map = new HashMap<>();
        if (role.getType() == 0) {
            map.put("publisher_status", role.isAdd());
        } else if (role.getType() == 4) {
            map.put("manager_status", role.isAdd());
        } else if (role.getType() == 8) {
            map.put("mute_status", role.isAdd());
        }
        mPresenter.sendUserRoleMessage(gson.toJson(map), list);
    }

    @Override
    public void onRoomUserUpdate(String toRoomCode, boolean isAdd, ArrayList<ChatRoomUser> countList) {
        refreshRoomUserCount();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("chatroom_info", roomInfo);
        super.onSaveInstanceState(outState);
    }

    @Subscriber(tag = "tag_chatroom_seat_play_end")
    public void onSeatAnimationEnd(boolean isFinish) {
        if (msgAdapter != null) msgAdapter.onMsgChange(true);
        refreshChatViews();
    }

    /**
     * The mall host seat has its own countdown box: -1 hides it, and any other value shows the
     * host avatar (loaded once) and a label such as "(15)". Other seats go to the grid adapter.
     */
    @Override
    public void onSeatLeave(int seatIndex, int seconds) {
        if (ChatroomTypeData.isMallLive(roomInfo.getTypeId()) && seatIndex == CacheCenter.mallHostSeat) {
            if (mallHostLayout == null) mallHostLayout = (LinearLayout) findViewById(2131297348);
            mallHostLayout.setVisibility(seconds == -1 ? View.GONE : View.VISIBLE);
            if (mallHostLayout.getVisibility() == View.GONE) return;
            SimpleDraweeView hostSeatView = (SimpleDraweeView) mallHostLayout.findViewById(2131297013);
            TextView timeView = (TextView) mallHostLayout.findViewById(2131299238);
            if (hostSeatView.getTag() == null) {
                ChatRoomSeatInfo hostSeatInfo = ChatroomService.getSeatsList().get(CacheCenter.mallHostSeat);
                if (hostSeatInfo != null) FrescoUtils.loadSizedAvatar(hostSeatView, hostSeatInfo.getAvatar(true), 300, 300);
                hostSeatView.setTag(Boolean.TRUE);
            }
            timeView.setText(CommonUtils.getStringRes(this, 2131821841) + "(" + seconds + ")");
        } else {
            if (seatsAdapter != null) seatsAdapter.onSeatLeave(seatIndex, seconds);
        }
    }

    @Override
    public void onSeatLock(boolean isLocked, int index) {
        refreshSeatItemSafe(index);
    }

    /**
     * On the user's own seat, a remote mute or unmute is applied only while the mic isn't already
     * muted locally. The icons are redrawn either way.
     */
    @Override
    public void onSeatMute(boolean isMute, int index) {
        if (index == ChatroomService.getMySeatIndex()) {
            if (!isMicMuted()) {
                AppLiveProxy.getInstance().updateMic(false, isMute);
                if (mPresenter != null) mPresenter.setSeatMicState(isMute);
            }
            updateMicSpeakerIcons();
        }
        refreshSeatItemSafe(index);
    }

    /**
     * Every seat update is broadcast as a take-seat change. In mall rooms the host avatar loads
     * once on the first update of the host seat.
     */
    @Override
    public void onSeatsUpdate(ChatRoomSeat value) {
        mPresenter.isGiftDialogShowing();
        Boolean tagValue = Boolean.TRUE;
        EventBus.getDefault().post(tagValue, "tag_chatroom_take_seat_change");
        if (value != null) {
            refreshSeatItemSafe(value.index);
        } else {
            refreshChatViews();
        }
        if (ChatroomTypeData.isMallLive(roomInfo.getTypeId()) && value != null && value.index == CacheCenter.mallHostSeat) {
            SimpleDraweeView hostSeatView = (SimpleDraweeView) findViewById(2131298777);
            if (hostSeatView.getTag() == null) {
                ChatRoomSeatInfo hostSeatInfo = ChatroomService.getSeatsList().get(CacheCenter.mallHostSeat);
                uiHandler.post(() -> FrescoUtils.loadSizedAvatar(hostSeatView, hostSeatInfo.getAvatar(true), 300, 300));
                hostSeatView.setTag(tagValue);
            }
        }
    }

    @Override
    public void onSeatsUpdateByMultiRoom(ChatRoomSeat value) {
        refreshChatViews();
    }

    @Override
    public void onSwitchHeartbeatScore(boolean result) {
        if (seatsAdapter != null) seatsAdapter.setStartHeartbeatScore(result);
        if (helperSeatsView != null) helperSeatsView.setSeatLocked(result);
        refreshChatViews();
    }

    /**
     * A successful take posts the tip and, for an automatic pick-up, switches the mic once; a
     * failure shows a toast. The button and seat redraw either way.
     */
    @Override
    public void onTakeSeatCallBack(int index, ResultCode result) {
        if (result.isSuccess()) {
            if (autoTakeSeatFlag == 1) {
                autoTakeSeatFlag = 0;
                AppLiveProxy.getInstance().updateMic(true, true);
            }
            sendSeatTipMessage(true, index);
            updateMicSpeakerIcons();
        } else {
            showMessage(getResources().getString(2131821684));
        }
        changeSeatControlBtn();
        refreshSeatItemSafe(index);
    }

    /**
     * In talk rooms a kicked seat's countdown resets on the UI thread; nothing happens before the
     * grid and seat button exist.
     */
    @Override
    public void onUserKickOut(ChatRoomUser fromUser, ChatRoomUser toUser, int seat) {
        AppLogger.logInfoWithTag(TAG, "onUserKickOut fromUser: " + fromUser + " toUser: " + toUser + " fromIndex: " + seat);
        if (seatsAdapter != null && tvSeatControl != null) {
            if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
                if (uiHandler != null) uiHandler.post(() -> startSeatCountDown(seat));
            }
            refreshSeatItemSafe(seat);
        }
    }

    /**
     * In talk rooms the seat's countdown resets to 0. The current user's own leave also updates
     * the talk info and the seat button.
     */
    @Override
    public void onUserLeaveSeat(ChatRoomUser user, int seat) {
        if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
            if (seatsAdapter != null) seatsAdapter.startCountDown(0, seat, 0);
            if (LiveDataCenter.MY_INFO.equals(user)) updateTalkSeatInfo();
        }
        if (LiveDataCenter.MY_INFO.equals(user)) changeSeatControlBtn();
        refreshSeatItemSafe(seat);
    }

    /**
     * Being picked up runs ensureMicOn on the UI thread; the seat redraws once the message adapter
     * and seat button exist.
     */
    @Override
    public void onUserPickUp(ChatRoomUser fromUser, ChatRoomUser toUser, int seat) {
        AppLogger.logInfoWithTag(TAG, "onUserPickUp fromUser: " + fromUser + " toUser: " + toUser + " index: " + seat);
        if (msgAdapter != null && tvSeatControl != null) {
            if (LiveDataCenter.MY_INFO.equals(toUser)) {
                runOnUiThread(() -> ensureMicOn());
            }
            refreshSeatItemSafe(seat);
        }
    }

    /**
     * When the host takes seat 0 in a talk room while the current user holds seat 1, that user
     * broadcasts seat 1's remaining time so the host's timer matches.
     */
    @Override
    public void onUserTakeSeat(ChatRoomUser user, int seat) {
        if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
            if (seat == 0 && ChatroomService.getMySeatIndex() == 1) {
                int leftTime = 0;
                if (helperSeatsView != null) {
                    leftTime = helperSeatsView.findSeatIndex(1);
                } else if (seatsAdapter != null) {
                    leftTime = seatsAdapter.getLeftTimeFromSeat(1);
                }
                sendCountDownMessage(1, leftTime);
            }
            if (LiveDataCenter.MY_INFO.equals(user)) updateTalkSeatInfo();
        }
        if (LiveDataCenter.MY_INFO.equals(user)) changeSeatControlBtn();
        refreshSeatItemSafe(seat);
    }

    /**
     * All three wealth avatars open the same wealth list.
     */
    @OnClick({2131298799, 2131298800, 2131298801})
    public void onWealthItemClick(View view) {
        Intent it = new Intent();
        it.putExtra("roomId", roomInfo.getId());
        WealthListActivity.start(this, it, 4, 0);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes can restore the navigation bar, so it is hidden again.
        hideNavigationBar();
    }

    @Override
    public void updateSeatValues(List<SeatValue> seatList) {
        if (seatsAdapter != null) seatsAdapter.setSeatValues(seatList);
        if (helperSeatsView != null) helperSeatsView.setSeatValues(seatList);
        refreshChatViews();
    }

    /**
     * Only the room master opens PK menus: invites when isInvite is true, otherwise the settings
     * for that seat index.
     */
    @Override
    public void showPkMenu(View view, boolean isInvite, int index) {
        if (!isRoomMaster()) {
            showMessage(getResources().getString(2131821054));
            return;
        }
        if (isInvite) {
            mPresenter.showPkInvite(view);
        } else {
            mPresenter.showPkSetting(view, index);
        }
    }

    public boolean isMainThread() {
        // Compares the calling thread's Looper with the main Looper.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public void selfLeaveSeat() {
        // Resets the seat button to its take-seat state and refreshes the talk tip.
        tvSeatControl.setTag(null);
        tvSeatControl.setText(2131823166);
        updateTalkSeatInfo();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }

    @Override
    public void showRoomTag(int typeId) {
        // The tag name comes from local storage by tag id.
        if (tvRoomType != null) tvRoomType.setText(LitePalUtil.getChatroomTagById(typeId));
    }

    @Override
    public void showTicketNotification() {
        mPresenter.onTicketClick(roomInfo);
    }

    @Override
    public void setRoomUserCount(int count) {
        // The service stores the count and the header reads it back, raised to at least 1.
        ChatroomService.getInstance().setRoomCount(count);
        refreshRoomUserCount();
    }

    @Override
    public void updateDrawStatus() {
        // Called from other threads; the presenter work runs on the UI thread.
        runOnUiThread(() -> updateDrawStatusView());
    }

    /**
     * Moves the host's video view into this page. A view can have only one parent, so it is
     * removed from the old one first. During a remote PK it goes into the PK panel as the local
     * view, otherwise into the video frame.
     */
    @Override
    public void updateLocalHostVideo(View view) {
        releaseVideoView();
        FrameLayout videoLayout = (FrameLayout) findViewById(2131297475);
        if (videoLayout == null) return;
        videoLayout.removeAllViews();
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        if (ChatroomService.getInstance().isRemotePking() && helperSeatsView instanceof ChatRoomPkSeatsPanel) {
            videoLayout.setVisibility(View.GONE);
            ((ChatRoomPkSeatsPanel) helperSeatsView).setCustomViews(view, null);
        } else {
            videoLayout.setVisibility(View.VISIBLE);
            videoLayout.addView(view);
        }
    }

    @Override
    public void updateLockViews() {
        if (isFinishing()) return;
        ImageView tvLock = (ImageView) findViewById(2131296843);
        if (tvLock != null) {
            tvLock.setVisibility(roomInfo.isHasPwd() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void updateMessageViews() {
        if (isMainThread()) {
            if (msgAdapter != null) msgAdapter.notifyDataSetChanged();
        } else {
            uiHandler.post(() -> notifyMsgAdapterChanged());
        }
    }

    /**
     * The ID label shows the display code. When it differs from the room code, the number moves
     * into the number view and the label keeps only "ID:": room 1234 with display code 8888 shows
     * "ID:" followed by the styled 8888.
     */
    @Override
    public void updatePopularity() {
        if (tvRoomId == null) return;
        tvRoomId.setText("ID:" + roomInfo.getRoomShowCode());
        if (roomInfo.getRoomCode() != roomInfo.getRoomShowCode()) {
            beautifulNumberView.setVisibility(View.VISIBLE);
            tvRoomId.setText("ID:");
            beautifulNumberView.setTextNumber(roomInfo.getRoomShowCode());
        } else {
            beautifulNumberView.setVisibility(View.GONE);
            tvRoomId.setText("ID:" + roomInfo.getRoomShowCode());
        }
        tvRoomHot.setText(String.valueOf(roomInfo.getPopularity()));
    }

    /**
     * Only during a remote PK: the remote video is detached from its old parent and handed to the
     * PK panel as the opponent view.
     */
    @Override
    public void updateRemotePKVideo(View view) {
        if (!ChatroomService.getInstance().isRemotePking()) {
            return;
        }
        releaseVideoView();
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        if (helperSeatsView instanceof ChatRoomPkSeatsPanel) {
            ((ChatRoomPkSeatsPanel) helperSeatsView).setCustomViews(null, view);
        }
    }

    @Override
    public void updateRoomName() {
        if (tvRoomName != null) tvRoomName.setText(roomInfo.getName());
    }

    @Override
    public void updateScreenshot() {
        // FLAG_SECURE blocks screenshots and recording while the room disallows them.
        if (roomInfo.isCanScreenshot()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Talk rooms show a free label at a base price of 0 or below, and the formatted price
     * otherwise.
     */
    @Override
    public void updateTalkModeViews() {
        if (talkPriceText == null) return;
        if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
            if (roomInfo.getTalkBasePrice() <= 0) {
                talkPriceText.setText(2131821066);
            } else {
                talkPriceText.setText(String.format(getResources().getString(2131820679), Integer.valueOf(roomInfo.getTalkBasePrice())));
            }
        }
    }

    @Override
    public void updateVibe() {
        if (mPresenter != null) mPresenter.updateVibeView();
    }

    /**
     * Following hides both follow buttons. Unfollowing doesn't show them again.
     */
    @Override
    public void setFollowed(boolean isVisible) {
        ChatroomService.getInstance().setFollowed(isVisible);
        if (isVisible) {
            findViewById(2131299074).setVisibility(View.GONE);
            findViewById(2131299073).setVisibility(View.GONE);
        }
    }

    /**
     * The banner height follows the first ad's aspect from the layout-params width: width 1000
     * with a 750 by 200 ad gives 266. Paging, dots and auto-turning every 3 seconds apply only to
     * two or more ads; a single ad wobbles instead.
     */
    @Override
    public void showBanners(List<ListAdvBean> list) {
        if (list != null && !list.isEmpty()) {
            ConvenientBanner banner = (ConvenientBanner) findViewById(2131298285);
            banner.setVisibility(View.VISIBLE);
            ListAdvBean bean = list.get(0);
            if (bean.getHeight() != 0 && bean.getWidth() != 0) {
                ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                layoutParams.height = (int) (layoutParams.width * 1.0F * bean.getHeight() / bean.getWidth());
            }
            banner.setPointViewVisible(list.size() > 1);
            banner.setManualPageable(list.size() > 1);
            banner.setCanLoop(list.size() > 1);
            banner.setPages(AdBannerHolder::new, list);
            if (banner.isCanLoop()) {
                banner.setPageIndicator(new int[]{2131232458, 2131232460});
                banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        .setPageIndicatorMargin(-1, -1, -1, com.jess.arms.utils.DeviceUtils.dpToPixel(getApplicationContext(), 2.0F));
                banner.startTurning(3000L);
            } else {
                ViewAnimations.wobble(banner);
            }
        }
    }

    /**
     * Handles a seat tap. An occupied seat (status 1) shows its user; other statuses above 0
     * except 2 do nothing. A seated user tapping an empty or status-2 seat gets the seat menu only
     * with a manage role, or as special role from seat 0 or in a freedom room.
     */
    @Override
    public void updateSeat(ChatRoomSeatInfo info) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        int index = ChatroomService.getSeats().indexOf(info);
        if (index == -1) {
            return;
        }
        boolean takeSeatFree = roomInfo.isTakeSeatFree();
        boolean onSeat = isOnSeat();
        int status = info.mStatus;
        if (status != 0 && status != 2) {
            if (status == 1) {
                mPresenter.showSeatUserInfo(info, roomInfo);
                refreshSeatItemSafe(index);
            }
        } else if (onSeat) {
            boolean canMoveSeat = RoleUtils.hasManageRole(roomInfo);
            boolean isHostRole = RoleUtils.isSpecialRole(roomInfo);
            if (!canMoveSeat && (!isHostRole || ChatroomService.getMySeatIndex() != 0 && !ChatroomTypeData.isFreedom(roomInfo))) {
                showMessage(getResources().getString(2131821541));
            } else {
                mPresenter.showSeatMenu(roomInfo.isStartHeartbeatScore(), info, index);
            }
        } else if (status == 0) {
            if (roomInfo.isMuted()) {
                showMessage(getResources().getString(2131823182));
                return;
            }
            if (index == 0) {
                if (!isRoomMaster() && !ChatroomTypeData.isFreedom(roomInfo) && !ChatroomTypeData.isKTVRoom(roomInfo)
                        && !ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {
                    showMessage(getResources().getString(2131821055));
                } else {
                    if (ChatroomTypeData.isTalk(roomInfo)) {
                        showTalkPopup();
                        if (popupWindow != null && popupWindow.isShowing()) {
                            showMessage(getResources().getString(2131823179));
                            return;
                        }
                    }
                    takeSeatAt(0);
                }
            } else {
                if (seatsAdapter != null && !seatsAdapter.isTakeSeat(index)) {
                    showMessage(getResources().getString(2131823173));
                    return;
                }
                if (ChatroomTypeData.isGuard(roomInfo)) {
                    mPresenter.applyGuardSeat(index, index);
                    return;
                }
                if (ChatroomTypeData.isTalk(roomInfo)) {
                    tryPickTalkSeat(index);
                    return;
                }
                if (takeSeatFree) {
                    takeSeatAt(index);
                } else {
                    mPresenter.onSeatRankClick(tvSeatControl, index);
                    tvSeatControl.setTag(2131299849, Integer.valueOf(index));
                }
            }
        } else if (status == 2) {
            // Status 2 only shows a toast to unseated users.
            showMessage(getResources().getString(2131821907));
        }
    }

    @Override
    @Deprecated
    public void updateSeatAt(ChatRoomSeatInfo seatInfo, int index) {
        refreshSeatItemSafe(index);
    }

    /**
     * Same PK ending as stopPk but without the master check: the exit API runs when result is
     * true.
     */
    @Override
    public void setLockEnabled(boolean result) {
        if (result) {
            ChatroomService.getInstance().exitPKApi(result);
        }
        onPKFinish();
        ChatroomService.getInstance().sendPKFinishToChatRoom();
    }

    /**
     * Pushes the changed profile to the presenter and to whichever seat view exists.
     */
    @Subscriber(tag = "tag_userinfo_change")
    public void onEventUserChange(MyUserInfo userInfo) {
        if (isFinishing()) {
            return;
        }
        if (mPresenter != null) mPresenter.setCurrentUser(userInfo);
        if (seatsAdapter != null) seatsAdapter.onUserInfoChange(userInfo);
        if (helperSeatsView != null) helperSeatsView.updateUserInfo(userInfo);
    }

    @Override
    public void onResult(int result) {
    }

    @Override
    public void onStateChanged(boolean enabled) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    // Drives the floating like animation and reports accumulated likes after a short pause.
    private static class LikeHandler extends Handler {

        /**
         * A weak reference lets queued like messages run without keeping a closed page in memory.
         */
        private WeakReference<ChatroomActivity> activityRef;

        public LikeHandler(ChatroomActivity chatroom) {
            activityRef = new WeakReference<>(chatroom);
        }

        /**
         * 1010 adds one floating like every 700 ms while the like view is visible. 1011 fires one
         * second after the last tap: it restarts 1010, then reports the counted likes and resets
         * the count to 0.
         */
        @Override
        public void handleMessage(Message msg) {
            ChatroomActivity chatroom = activityRef.get();
            if (chatroom == null || chatroom.isFinishing()) {
                return;
            }
            if (msg.what == 1010) {
                if (chatroom.mKsgLikeView == null || chatroom.mKsgLikeView.getVisibility() == View.GONE) {
                    return;
                }
                chatroom.mKsgLikeView.addFavor();
                removeMessages(1010);
                sendEmptyMessageDelayed(1010, 700L);
            } else if (msg.what == 1011) {
                sendEmptyMessageDelayed(1010, 700L);
                if (chatroom.mKsgLikeView != null && chatroom.mKsgLikeView.getVisibility() != View.GONE) {
                    Object obj = chatroom.mKsgLikeView.getTag();
                    if (obj == null) {
                        return;
                    }
                    chatroom.mKsgLikeView.setTag(Integer.valueOf(0));
                    chatroom.mPresenter.likeRoom(chatroom.roomInfo.getId(), (Integer) obj);
                }
            }
        }
    }
}
