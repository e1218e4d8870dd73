/*
 * Runs a voice chat room screen. It restores the room description from saved state or the
 * launching intent and registers itself as the page callback of the shared ChatroomService. It
 * then asks the presenter to join and keeps the seats, message list, mic and speaker icons and
 * room header in step with callbacks from the service, the live audio proxy and EventBus
 * subscribers. Seats are drawn by seatsAdapter, a RecyclerView adapter over rvSeats, or by
 * seatPanel, a custom panel inflated into rlHelperSeats for PK, group and KTV layouts; the switch
 * methods carry heartbeat seat values between the two, and most refresh paths notify whichever is
 * non-null. Work that arrives off the main thread is posted to uiHandler, which also batches like
 * taps. Leaving goes through refreshSeatList, and onDestroy unregisters the page callback only if
 * it still points at this instance.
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
import android.provider.Settings;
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
import com.jess.arms.integration.AppManager;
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
import java.util.List;
import java.util.Map;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;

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
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.MobPushUtil;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.anim.ViewAnimations;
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
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.contract.LiveRoomView;
import net.mitetec.live.presenter.chatroom.ChatroomPresenter;
import net.mitetec.live.ui.adapter.chatroom.ItemNormalAdapter;
import net.mitetec.live.ui.base.ChatroomView;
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
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.ui.message.dialog.MessageBaseDialog;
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
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.AudioPlaybackControl;
import net.mitetec.live.widget.dialog.ChatroomEmojiDialog;
import net.mitetec.live.widget.dialog.ChatroomGames;
import net.mitetec.live.widget.dialog.ChatroomIncomeDialog;
import net.mitetec.live.widget.dialog.ChatroomMusicDialog;
import net.mitetec.live.widget.dialog.ChatroomMusicDialogAgora;
import net.mitetec.live.widget.dialog.ChatroomPkDialog;
import net.mitetec.live.widget.dialog.ChatroomTencentMusicDialog;
import net.mitetec.live.widget.dialog.DialogUtils;
import net.mitetec.live.widget.dialog.DayTaskDialog;
import net.mitetec.live.widget.dialog.RoomSettingBoxLiveDialog;
import net.mitetec.live.widget.dialog.RoomSettingDialog;
import net.mitetec.live.widget.dialog.RoomSettingKTVDialog;
import net.mitetec.live.widget.dialog.RoomTicketCustomDialog;
import net.mitetec.live.widget.dialog.TextListDialog;
import net.mitetec.live.widget.dialog.setting.RoomSettingView;
import net.mitetec.live.widget.livegiftview.GiftAnimationLayout;
import net.mitetec.live.widget.livegiftview.GiftAnimator;
import net.mitetec.live.widget.slide_l_r.RightSlideLayout;
import net.mitetec.live.widget.slide_l_r.SlideContainerLayout;
import net.mitetec.live.widget.slide_l_r.SlideListener;
import net.mitetec.live.zego.adapter.ChatroomSeatsAdapter;
import net.mitetec.live.zego.adapter.MsgAdapter;
import net.mitetec.live.zego.utils.SystemUtil;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import video.cache.proxy.core.VideoProxy;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Implements several callback interfaces so the presenter, the seat panels and ChatroomService can
 * all call into this one screen. Many of those callbacks end in refreshSeatIfValid or
 * refreshSeatsSafely, which notify whichever seat renderer currently exists.
 */
public class ChatroomActivity2 extends BaseActivity<ChatroomPresenter> implements LiveRoomView, IChatRoomPageCallback,
        SeatPanelCallback, ChatRoomCallback, ChatroomView {
    /**
     * Tag for the debug log lines written by the kick-out and pick-up callbacks.
     */
    private static final String logTag = ChatroomActivity2.class.getSimpleName();
    /**
     * Room description shared with ChatroomService, the presenter and the settings dialogs.
     * initData restores it, and onSaveInstanceState writes it back. Many methods read its type id
     * without a null check, so they rely on initData having set it or having finished the
     * activity.
     */
    private JoinChatroomInfo roomInfo;
    /**
     * Prompt popup built by showTalkPopup for talk rooms. showTalkPopup will not build a second
     * one while this one is showing, and openRoomInfo dismisses it and clears the field.
     */
    private CustomPopupWindow popupWindow;
    /**
     * Custom seat renderer inflated into rlHelperSeats: a PK panel, a group panel or a KTV panel.
     * It is null while the plain RecyclerView adapter draws the seats.
     */
    private ChatRoomView seatPanel;
    /**
     * Player for a mall-live room's recorded video. playRecordVideo creates it, and releaseVideo
     * saves its position and sets it back to null.
     */
    private VideoView videoView;
    /**
     * Host seat card for mall-live rooms, looked up lazily the first time onSeatLeave needs it.
     */
    private LinearLayout hostSeatLayout;
    /**
     * Helper for the in-room H5 game WebView. It is created in initData only for mall-live rooms
     * with a game URL and gets the activity's pause, resume and destroy calls.
     */
    private H5GameHelper h5Game;
    @BindView(2131297613)
    AnimView animView;
    /**
     * Avatar views of the normal seat layout, host first. layoutSeatsByType resizes index 0, and
     * refreshSeatLayout hands this list to the adapter when the room is not a talk room.
     */
    @BindViews({2131298718, 2131298719, 2131298722, 2131298723, 2131298724, 2131298725, 2131298726, 2131298727,
            2131298728})
    List<SimpleDraweeView> animationList;
    @BindView(2131297303)
    BeautifulNumberView beautifulNumberView;
    private LinearLayout helperTopLayout;
    private LinearLayout helperControlLayout;
    /**
     * Gift animation slots handed to the presenter through bindGiftLayouts in initData.
     */
    @BindViews({2131297220, 2131297221, 2131297222, 2131297223, 2131297224, 2131297225})
    List<GiftAnimationLayout> giftAnimationLayoutList;
    /**
     * Two avatar views from the talk-room helper layout. They stay null until inflateHelperSeats
     * runs.
     */
    private List<SimpleDraweeView> helperAvatarViews;
    @BindView(2131297164)
    ImageView hasCanReceiveReward;
    @BindView(2131296825)
    MyHorizontalScrollView hscrlooView;
    /**
     * Two SVGA views from the talk-room helper layout, paired with helperAvatarViews when
     * refreshSeatLayout sets up a talk room.
     */
    private List<SVGAImageView> helperSvgaViews;
    @BindView(2131296956)
    ImageView ivCollect;
    @BindView(2131296984)
    ImageView ivGames;
    @BindViews({2131297123, 2131297124, 2131297127, 2131297128, 2131297129, 2131297130, 2131297131, 2131297132,
            2131297133})
    List<ImageView> ivHaloViewList;
    @BindView(2131297064)
    SimpleDraweeView ivMyHead;
    @BindView(2131297100)
    ImageView ivRechargePackageEntry;
    @BindView(2131297146)
    ImageView ivSetting;
    /**
     * Halo views for the two talk seats. refreshSeatLayout passes them to the adapter in place of
     * ivHaloViewList.
     */
    private List<ImageView> helperHaloViews;
    /**
     * Shows seat 1's talk type. It is null until the helper layout is inflated, and
     * refreshTalkInfo returns early while it is null.
     */
    private TextView talkTypeText;
    /**
     * Shows the talk base price. updateTalkModeViews returns early while it is null.
     */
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
     * Room list inside the side slide panel. initRefreshList sets it on the first slide, and the
     * list callbacks check it for null before use.
     */
    private SuperRecyclerView refreshList;
    @BindView(2131296723)
    EditText mEtComment;
    @BindView(2131296776)
    FrameLayout mFlInput;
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
     * Serializes the role command map in onRoomUserRoleChange. onDestroy clears it.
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
    @BindView(R.id.tv_unread)
    TextView tvUnread;
    /**
     * ActivityHandler created at the start of initData on the main thread. Delayed UI work is
     * posted here, and it also carries the two like messages. onDestroy removes everything still
     * queued.
     */
    private Handler uiHandler;
    /**
     * RecyclerView adapter for the plain seat layouts. It is null while a seat panel is in use or
     * before setupSeatsAdapter has built it.
     */
    private ChatroomSeatsAdapter seatsAdapter;
    @BindViews({2131298799, 2131298800, 2131298801})
    List<SimpleDraweeView> wealths;
    /**
     * Adapter of the public message list, built in setupMsgList and released in onDestroy.
     */
    private MsgAdapter msgAdapter;
    /**
     * Music dialog kept across shows. showMusicDialog creates it once, and dismissCurrentDialog
     * releases it and sets it to null so the next show builds a fresh one.
     */
    private Dialog currentDialog;
    /**
     * Day task dialog opened from its button. handleDayTaskAction dismisses it when it is showing.
     */
    private DayTaskDialog dayTaskDialog;
    /**
     * Baseline bottom of the visible window frame. The layout listener records it while it is
     * still 0 and measures the keyboard height against it.
     */
    private int maxWindowBottom = 0;
    /**
     * Set to 1 when a remote pick-up takes a seat automatically. onTakeSeatCallBack then mutes the
     * mic on success and resets the flag to 0.
     */
    private byte remoteSeatPickupFlag = 0;

    /**
     * Target of the one-minute delayed post in initData. It opens the presenter's ticket dialog
     * for this room.
     */
    private void joinWithTicket() {
        mPresenter.showTicketDialog(roomInfo, true);
    }

    /**
     * Posted form of the message list refresh, used by updateMessageViews when it is called off
     * the main thread.
     */
    private void refreshMsgAdapter() {
        if (msgAdapter != null) msgAdapter.notifyDataSetChanged();
    }

    /**
     * Runs 300 ms after initData with the intent's action_type. It applies the day-task action
     * first, then shows or hides the recharge package entry from the stored switch. When no switch
     * record exists the entry keeps its current visibility. Last, it either shows a turntable
     * result cached in the service or asks the presenter to process pending turntable messages.
     */
    private void handleActionType(int type) {
        handleDayTaskAction(type);
        EntrySwitchResp ntrySwitchResp = LitePalUtil.getRechargePackageEntrySwitch();
        if (ntrySwitchResp != null) {
            ivRechargePackageEntry.setVisibility(ntrySwitchResp.isGiftSwitch() ? View.VISIBLE : View.GONE);
        }
        TurntableResp turntableResp = ChatroomService.getInstance().getTurntableResp();
        if (turntableResp != null) {
            if (mPresenter != null) mPresenter.showTurntable(turntableResp);
        } else if (mPresenter != null) {
            mPresenter.handleTurntableMessage();
        }
    }

    /**
     * Posted 600 ms after a join completes. It tells the message adapter that messages changed
     * with false as the argument, then redraws the seats.
     */
    private void refreshMsgAndSeats() {
        if (msgAdapter != null) msgAdapter.onMsgChange(false);
        refreshSeatsSafely();
    }

    /**
     * Appends the tapped preset phrase to the typed text and moves the cursor to the end. For
     * example, "hi" plus "welcome" gives "hiwelcome" with the cursor at 9.
     */
    private void appendInputConfigText(List<GetInputConfigHelperResp> list, View view, int position) {
        String oldText = mEtComment.getText().toString();
        String newText = list.get(position).getContent();
        mEtComment.setText(oldText + newText);
        mEtComment.setSelection(mEtComment.getText().toString().length());
    }

    /**
     * Reads the service's user count and raises anything below 1 to 1, so a count of 0 shows as 1.
     * The clamped value is also stored in roomInfo before the formatted label is set.
     */
    private void updateOnlineCount() {
        int count = ChatroomService.getInstance().getRoomUserCount();
        if (count < 1) count = 1;
        if (roomInfo != null) {
            roomInfo.setOnlineUserCount(count);
        }
        String format = getResources().getString(2131822033);
        tvRoomUserCount.setText(String.format(format, count));
    }

    /**
     * Each finger lift on the message list counts as a like tap. It returns false so the
     * RecyclerView still scrolls and delivers its own clicks.
     */
    private boolean onMsgListTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            onLikeClick();
        }
        return false;
    }

    /**
     * Posted form of the seat refresh in refreshSeatsSafely. It notifies both renderers when
     * present.
     */
    private void refreshSeatsAndHelper() {
        if (seatsAdapter != null) seatsAdapter.notifyDataSetChanged();
        if (seatPanel != null) seatPanel.refreshSeats();
    }

    /**
     * The first touch on the seat grid closes the gift dialog. It returns false so the seat items
     * still receive their clicks.
     */
    private boolean onSeatsListTouch(View view, MotionEvent event) {
        int downAction = event.getAction();
        if (downAction == MotionEvent.ACTION_DOWN) {
            if (mPresenter != null)
                mPresenter.dismissGiftDialog();
        }
        return false;
    }

    /**
     * Posted single-seat refresh used by refreshSeatIfValid off the main thread.
     */
    private void refreshSeatItem(int seatIndex) {
        if (seatsAdapter != null) seatsAdapter.notifyItemChanged(seatIndex);
        if (seatPanel != null) seatPanel.setCurrentSeat(seatIndex);
    }

    /**
     * Tap handler of the talk-seat time control. It adds time only when seat 1 has 800 or fewer
     * units left; at 801 or more it shows a toast instead. For example, 600 left sends the add
     * request, and 900 left shows the toast.
     */
    private void onSeatTimeClick(View view) {
        int leftTime = seatsAdapter.getLeftTimeFromSeat(1);
        if (leftTime <= 800) {
            mPresenter.addSeatTime(view);
        } else {
            ToastUtils.showLongToastText(this, getResources().getString(2131821583));
        }
    }

    /**
     * Confirms before leaving a seat. Cancelling redraws the seat button through
     * changeSeatControlBtn, and confirming asks the service to leave via preLeaveSeat.
     */
    private void showLeaveSeatDialog() {
        DialogUtils.showConfirmMessageDialog(this, null, getResources().getString(2131822016) + "?",
                getResources().getString(2131820641), getResources().getString(2131820693),
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onDialogCancel() {
                        changeSeatControlBtn();
                    }

                    @Override
                    public void onDialogConfirm(View view) {
                        ChatroomService.getInstance().preLeaveSeat();
                    }
                });
    }

    /**
     * The music dialog is offered only to seated users. isOnSeat also counts the owner of a
     * mall-live room.
     */
    private void showMusicIfOnMic() {
        if (!isOnSeat()) {
            showMessage(getResources().getString(2131822109));
            return;
        }
        showMusicDialog();
    }

    /**
     * Sizes the host seat and spaces the guest seat rows for the current room type. It runs posted
     * from refreshRoomLayout and returns early until the view lists are bound.
     */
    private void layoutSeatsByType() {
        if (animationList == null || svgaList == null)
            return;
        // Talk rooms switch seats to need approval and show the manager prompt instead of resizing
        // anything.
        if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
            roomInfo.setTakeSeatFree(false);
            showTalkPopup();
            return;
        }
        // Mall-live rooms use their own layout, so nothing here applies.
        if (ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {
            return;
        }
        int seatSize;
        int hostSize;
        int marginTop;
        int lastMargin;
        // Single-seat rooms get a 112 dp host ring, a 76 dp avatar, a 10 dp upward pull and 20 dp
        // guest spacing. Freedom and all other types use 66, 46, 2 and 10 dp.
        if (roomInfo.getTypeId() == ChatroomTypeData.SINGLE_SEAT.getTypeId()) {
            seatSize = ScreenUtils.dp2px(getApplicationContext(), 112.0F);
            hostSize = ScreenUtils.dp2px(getApplicationContext(), 76.0F);
            marginTop = -ScreenUtils.dp2px(getApplicationContext(), 10.0F);
            lastMargin = ScreenUtils.dp2px(getApplicationContext(), 20.0F);
        } else if (roomInfo.getTypeId() == ChatroomTypeData.FREEDOM.getTypeId()) {
            roomInfo.setTakeSeatFree(true);
            seatSize = ScreenUtils.dp2px(getApplicationContext(), 66.0F);
            hostSize = ScreenUtils.dp2px(getApplicationContext(), 46.0F);
            marginTop = -ScreenUtils.dp2px(getApplicationContext(), 2.0F);
            lastMargin = ScreenUtils.dp2px(getApplicationContext(), 10.0F);
        } else {
            seatSize = ScreenUtils.dp2px(getApplicationContext(), 66.0F);
            hostSize = ScreenUtils.dp2px(getApplicationContext(), 46.0F);
            marginTop = -ScreenUtils.dp2px(getApplicationContext(), 2.0F);
            lastMargin = ScreenUtils.dp2px(getApplicationContext(), 10.0F);
        }
        // The host ring gets the seat size with a negative top margin. The host avatar gets the
        // smaller size so it sits inside the ring.
        SVGAImageView hostSvgaView = svgaList.get(0);
        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) hostSvgaView.getLayoutParams();
        lp2.width = seatSize;
        lp2.height = seatSize;
        lp2.setMargins(0, marginTop, 0, 0);
        hostSvgaView.setLayoutParams(lp2);

        animationList.get(0).getLayoutParams().width = hostSize;
        animationList.get(0).getLayoutParams().height = hostSize;
        // the first four guest seats use the type-specific margin, the rest a fixed one
        int layoutMargin = ScreenUtils.dp2px(getApplicationContext(), 8.0F);
        // Starts at 1 to skip the host. For a single-seat room with nine rings, indexes 1 to 4 get
        // a 20 dp top margin and indexes 5 to 8 get 8 dp.
        for (int i = 1; i < svgaList.size(); i++) {
            RelativeLayout layout = (RelativeLayout) svgaList.get(i).getParent();
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
            linearLayoutParams.setMargins(0, i <= 4 ? lastMargin : layoutMargin, 0, 0);
            // Margins are changed on the existing params object, so requestLayout is needed for
            // them to take effect.
            layout.requestLayout();
        }
    }

    /**
     * Plays the owner's recorded video in a loop for mall-live viewers. An empty path does
     * nothing, and so does a layout without the video container.
     */
    private void playRecordVideo(String path) {
        if (TextUtils.isEmpty(path)) return;
        String videoUrl = ImageUrlConfig.getGlobalUrl(path);
        FrameLayout videoLayout = findViewById(2131297475);
        if (videoLayout == null) return;
        videoLayout.setVisibility(View.VISIBLE);
        videoLayout.removeAllViews();
        // Playback goes through the caching proxy URL, but the tag keeps the plain URL. That plain
        // URL is the key releaseVideo saves the position under and getRoomLiveRecordByFile looks
        // up here.
        String proxyUrl = VideoProxy.getInstance(this).getProxyUrl(videoUrl);
        // An earlier player is released before a new one replaces it, since the container was just
        // emptied.
        if (videoView != null) {
            videoView.release();
        }
        videoView = new VideoView(this);
        videoView.setLooping(true);
        videoView.setRenderViewFactory(com.doikki.dkplayer.widget.TikTokRenderViewFactory.create());
        videoView.setUrl(proxyUrl);
        videoView.setTag(videoUrl);
        videoLayout.addView(videoView, 0);
        videoView.start();
        // Resumes from the last saved position for this file when a record exists.
        RoomLiveRecord record = LitePalUtil.getRoomLiveRecordByFile(videoUrl);
        if (record != null) {
            videoView.skipPositionWhenPlay((int) record.getCurrentPosition());
        }
    }

    /**
     * Saves the playback position under the plain URL tag, then stops the player and shuts the
     * proxy down. It does nothing when no player exists, so several teardown paths can call it in
     * turn.
     */
    private void releaseVideo() {
        if (videoView != null) {
            Object tag = videoView.getTag();
            if (tag instanceof String) {
                LitePalUtil.saveRoomLiveRecord((String) tag, videoView.getCurrentPosition());
            }
            videoView.pause();
            videoView.release();
            VideoProxy.getInstance(this).shutdown();
            videoView = null;
        }
    }

    /**
     * Releases audio playback resources before dismissing. It clears the field whether or not the
     * dialog was showing, so the next showMusicDialog builds a new dialog.
     */
    private void dismissCurrentDialog() {
        if (currentDialog != null) {
            if (currentDialog instanceof AudioPlaybackControl) {
                ((AudioPlaybackControl) currentDialog).release();
            }
            if (currentDialog.isShowing()) {
                currentDialog.dismiss();
            }
            currentDialog = null;
        }
    }

    /**
     * Callback of the ticket price dialog. It flips the local ticket switch and sends the selected
     * price to the server as the room_ticket attribute.
     */
    private void toggleTicketSwitch(int beginTicketPrice) {
        roomInfo.setTicketSwitch(!roomInfo.isTicketSwitch());
        mPresenter.updateRoomAttr("room_ticket", beginTicketPrice);
    }

    /**
     * Broadcasts a seat countdown to the room as a map. For example, seat 1 with 300 left sends
     * countDown 1 and seconds 300.
     */
    private void sendCountDownMessage(int seatIndex, int currentLeftTime) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("countDown", seatIndex);
        attrs.put("seconds", currentLeftTime);
        ChatroomService.getInstance().sendRoomMessage(attrs);
    }

    /**
     * Opens the room info screen with request code 1025; onActivityResult re-checks the talk
     * prompt when that code returns. It also dismisses the prompt popup that hosts this button.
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
     * Builds the room tip sent when the user takes or leaves a seat. Freedom and mall-live rooms
     * number seats from 1, so index 2 is formatted as 3. Mall-live rooms send no tip for the mall
     * host seat.
     */
    private void sendSeatTipMessage(boolean isTakeSeat, int seatIndex) {
        String tipText = null;
        if (roomInfo.getTypeId() == ChatroomTypeData.FREEDOM.getTypeId()) {
            tipText = String.format(getResources().getString(!isTakeSeat ? 2131822017 : 2131822019), seatIndex + 1);
        } else if (ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {
            if (seatIndex != CacheCenter.mallHostSeat)
                tipText = String.format(getResources().getString(!isTakeSeat ? 2131822017 : 2131822019), seatIndex + 1);
        } else {
            // In other room types, seat 0 gets its own host take or leave string, and guest seats
            // are formatted with the raw index because the host occupies index 0.
            if (seatIndex == 0) {
                tipText = getResources().getString(isTakeSeat ? 2131822018 : 2131822015);
            } else {
                tipText = String.format(getResources().getString(!isTakeSeat ? 2131822017 : 2131822019), seatIndex);
            }
        }
        // The tip stays null only for the mall host seat, so nothing is sent in that case.
        if (tipText != null)
            ChatroomService.getInstance().sendRoomTipsMessage(tipText);
    }

    /**
     * Reconfigures rvSeats for the current room type. It needs an adapter and returns at once
     * without one. This also makes the adapter use in adjustSeatMargins below non-null.
     */
    private void refreshSeatLayout() {
        if (seatsAdapter == null) {
            return;
        }
        seatsAdapter.setRoomModel(roomInfo.getTypeId());
        int typeId = roomInfo.getTypeId();
        // The first header view is hidden for guard, freedom, single-seat and mall-live rooms. The
        // second is hidden only for single-seat rooms.
        findViewById(2131297425).setVisibility(typeId == ChatroomTypeData.GUARD.getTypeId() ||
                typeId == ChatroomTypeData.FREEDOM.getTypeId() ||
                typeId == ChatroomTypeData.SINGLE_SEAT.getTypeId() ||
                typeId == ChatroomTypeData.ROOM_MALL_LIVE.getTypeId() ? View.GONE : View.VISIBLE);
        findViewById(2131297426).setVisibility(typeId == ChatroomTypeData.SINGLE_SEAT.getTypeId() ? View.GONE : View.VISIBLE);
        GridLayoutManager gridLayoutManager;
        boolean isTalk = false;
        if (typeId == ChatroomTypeData.TALK.getTypeId()) {
            isTalk = true;
            gridLayoutManager = new GridLayoutManager(this, 2);
            rvSeats.setLayoutManager(gridLayoutManager);
        } else if (typeId == ChatroomTypeData.SINGLE_SEAT.getTypeId()) {
            gridLayoutManager = new GridLayoutManager(this, 1);
            rvSeats.setLayoutManager(gridLayoutManager);
        } else if (typeId == ChatroomTypeData.ROOM_MALL_LIVE.getTypeId()) {
            LinearLayoutManager layoutManager = new BaseLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvSeats.setLayoutManager(layoutManager);
        } else {
            // Default grid of four columns where position 0 spans all four. The host therefore
            // sits alone on the first row; nine seats give one host row and two rows of four
            // guests.
            gridLayoutManager = new GridLayoutManager(this, 4);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == 0 ? 4 : 1;
                }
            });
            rvSeats.setLayoutManager(gridLayoutManager);
        }
        layoutNormalSeats.setVisibility(isTalk ? View.GONE : View.VISIBLE);
        layoutTalkSeats.setVisibility(isTalk ? View.VISIBLE : View.GONE);
        // Talk rooms use the inflated two-seat helper layout with side padding of 16% of the
        // screen width. For example, a 1080 px screen gives 172 px; the top padding is 46 dp for
        // seats and 40 dp for the helper rows.
        if (isTalk) {
            inflateHelperSeats();
            int paddingH = (int) (ScreenUtils.getScreenWidth(this) * 0.16F);
            int seatsTop = ScreenUtils.dp2px(this, 46.0F);
            int paddingV = seatsTop - ScreenUtils.dp2px(this, 6.0F);
            helperTopLayout.setPadding(paddingH, paddingV, paddingH, 0);
            helperControlLayout.setPadding(0, paddingV, paddingH / 2, 0);
            rvSeats.setPadding(paddingH, seatsTop, paddingH, 0);
            // The adapter is pointed at the helper views for talk rooms and back at the normal
            // views otherwise. It animates whichever set it was given last.
            seatsAdapter.setAnimationList(helperAvatarViews, helperSvgaViews);
            seatsAdapter.setSeatHaloView(helperHaloViews);
        } else {
            rvSeats.setPadding(0, 0, 0, 0);
            seatsAdapter.setAnimationList(animationList, svgaList);
            seatsAdapter.setSeatHaloView(ivHaloViewList);
        }
        adjustSeatMargins();
    }

    /**
     * Sends the picked emoji to the IM room, keyed by the room code as a string.
     */
    private void sendEmoji(int index, EmojiUtils.EmojiItem item) {
        ImManager.getInstance().sendChatroomEmoji(String.valueOf(roomInfo.getRoomCode()), index, item);
    }

    /**
     * Shows the top-anchored more menu as a four-column grid. Its item order must match the
     * position checks in onMoreMenuSelect. Padding is 50 dp above and 60 dp below, as multiples of
     * 10 dp.
     */
    private void showMoreMenu() {
        int spaceSize = com.jess.arms.utils.DeviceUtils.dpToPixel(this, 10.0F);
        List<ItemNormalAdapter.ItemData> itemDataList = new ArrayList<>();
        itemDataList.add(new ItemNormalAdapter.ItemData(2131231990, getResources().getString(2131821348)));
        itemDataList.add(new ItemNormalAdapter.ItemData(2131231971, getResources().getString(2131821297)));
        itemDataList.add(new ItemNormalAdapter.ItemData(2131231921, getResources().getString(2131820995)));
        itemDataList.add(new ItemNormalAdapter.ItemData(2131231692, getResources().getString(2131820949)));
        ItemNormalAdapter adapter = new ItemNormalAdapter(this, itemDataList);
        adapter.setItemTextColor(2131100451);
        DialogPlusBuilder builder = DialogPlus.newDialog(this);
        builder.setContentBackgroundResource(2131230862);
        builder.setAdapter(adapter);
        builder.setPadding(0, spaceSize * 5, 0, spaceSize * 6);
        builder.setGravity(Gravity.TOP);
        builder.setOnItemClickListener((dialog, item, view, position) -> onMoreMenuSelect(dialog, item, view, position));
        builder.setContentHolder(new GridHolder(4));
        DialogPlus dialogPlus = builder.create();
        View contentView = dialogPlus.getHolderView();
        if (contentView instanceof GridView) {
            GridView layoutGrid = (GridView) contentView;
            layoutGrid.setSelector(2131100400);
            layoutGrid.setVerticalSpacing(com.jess.arms.utils.DeviceUtils.dpToPixel(this, 20.0F));
        }
        dialogPlus.show();
    }

    /**
     * Talk-room seat request. It first needs seat 0 in status 1, the status updateSeat treats as
     * occupied. Then it asks the presenter for the first seat findFirstEmptySeat returns, and
     * shows a message when none is free.
     */
    private void requestFreeSeat(int index) {
        if (ChatroomService.getSeats().get(0).mStatus != 1) {
            showMessage(getResources().getString(2131821647));
            return;
        }
        int emptyIndex = findFirstEmptySeat(-1);
        if (emptyIndex == -1) {
            showMessage(getResources().getString(2131822001));
            return;
        }
        mPresenter.requestTalkSeat(tvSeatControl, emptyIndex);
    }

    /**
     * Builds the music dialog on first use, chosen by which live SDK AppLiveProxy reports. With
     * isZegoSDK, a stored music setting of 1 picks ChatroomMusicDialog, and any other value picks
     * the other music dialog. With isAgoraSDK, the Agora dialog is used.
     */
    private void showMusicDialog() {
        if (currentDialog == null) {
            if (AppLiveProxy.isZegoSDK()) {
                StartSetting settings = LitePalUtil.getStartSetting();
                if (settings != null && settings.getMusicSetting() == 1) {
                    currentDialog = new ChatroomMusicDialog(this);
                } else {
                    currentDialog = new ChatroomTencentMusicDialog(this);
                }
            } else if (AppLiveProxy.isAgoraSDK()) {
                currentDialog = new ChatroomMusicDialogAgora(this);
            }
        }
        // With neither SDK the dialog stays null, so only a waiting toast is shown.
        if (currentDialog == null) {
            showMessage("waiting...");
            return;
        }
        // A reused dialog is flushed before being shown again.
        if (currentDialog instanceof AudioPlaybackControl) {
            ((AudioPlaybackControl) currentDialog).flush();
        }
        currentDialog.show();
    }

    /**
     * Flips the local mic mute. It needs the mic icon to be bound. After the update, isMicMuted is
     * read again, so the presenter receives the new state, not the old one.
     */
    private void toggleMic() {
        if (mTvMicState == null) return;
        boolean muteMic = isMicMuted();
        AppLiveProxy.getInstance().updateMic(true, !muteMic);
        updateMicSpeakerIcons();
        mPresenter.setSeatMicState(isMicMuted());
    }

    private void handleGameAction(int type) {
        handleGameItem(type);
    }

    /**
     * Lists every ChatroomGuardType as a name and id pair. The selected id goes to
     * requestGuardSeat through onGuardTypeSelect.
     */
    private void showGuardTypeList() {
        ChatroomGuardType[] guardTypes = ChatroomGuardType.values();
        final ArrayList<TextListDialog.TextListItem> list = new ArrayList<>();
        for (ChatroomGuardType guardType : guardTypes) {
            TextListDialog.TextListItem listItem = new TextListDialog.TextListItem();
            listItem.setName(guardType.getGuard());
            listItem.setValue(guardType.getId());
            list.add(listItem);
        }
        String title = getResources().getString(2131821210);
        new TextListDialog(this, list, title,
                (parent, view, position, id) -> onGuardTypeSelect(list, parent, view, position, id)).show();
    }

    /**
     * Switches between the plain seat adapter and the PK seat panel. It is synchronized because it
     * is called from join and PK callbacks. It returns at once when the requested mode is already
     * active, that is a panel when asking for helper mode or no panel when asking for normal mode.
     */
    private synchronized void switchToHelperSeats(boolean isHelper, boolean takeSeat) {
        if (isHelper && seatPanel != null || !isHelper && seatPanel == null)
            return;
        rlNormalSeats.setVisibility(isHelper ? View.GONE : View.VISIBLE);
        rlHelperSeats.setVisibility(isHelper ? View.VISIBLE : View.GONE);
        tvSeatList.setVisibility(View.GONE);
        rlHelperSeats.removeAllViews();
        List<SeatValue> seatValues = new ArrayList<>();
        if (isHelper) {
            if (seatPanel == null)
                seatPanel = new ChatRoomPkSeatsPanel(this);
            // The panel is inflated fresh into the emptied container each time, and takeSeat is
            // then passed to its layout refresh.
            seatPanel.initView(rlHelperSeats, roomInfo, mPresenter);
            if (seatPanel instanceof ChatRoomPkSeatsPanel)
                ((ChatRoomPkSeatsPanel) seatPanel).refreshLayout(takeSeat);
            // Mall-live rooms only change which layouts are visible here; the adapter is kept.
            if (ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {
                setMallLiveLayout(true);
            } else {
                // The adapter is detached and released, and its heartbeat values move to the panel
                // with 1 added to each sequence. For example, a value at sequence 0 arrives at the
                // panel as 1.
                rvSeats.setAdapter(null);
                if (seatsAdapter != null) {
                    seatValues.addAll(seatsAdapter.getSeatValues());
                    seatsAdapter.onRelease();
                    seatsAdapter = null;
                }
                for (SeatValue seatValue : seatValues) {
                    seatValue.setSeatSeq(seatValue.getSeatSeq() + 1);
                }
                seatPanel.setSeatValues(seatValues);
            }
        } else {
            if (ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {
                setMallLiveLayout(false);
                if (seatPanel != null)
                    seatPanel.refreshSeats();
                seatPanel = null;
            } else {
                // On the way back, the panel's values are kept. If it has none and heartbeat
                // scoring is on, the presenter is asked to reload them.
                if (seatPanel != null) {
                    List<SeatValue> values = seatPanel.getSeatValues();
                    if (values != null && !values.isEmpty()) {
                        seatValues.addAll(values);
                    } else if (roomInfo.isStartHeartbeatScore()) {
                        mPresenter.loadSeatValues();
                    }
                    seatPanel.refreshSeats();
                }
                // Returns here when an adapter still exists, so the rest of the rebuild runs only
                // when there is no adapter yet.
                if (seatsAdapter != null) return;
                seatPanel = null;
                // setupSeatsAdapter can route to a panel instead of building an adapter, which is
                // why the adapter is checked again before use.
                setupSeatsAdapter();
                if (seatsAdapter != null) {
                    seatsAdapter.setSeats(ChatroomService.getSeats());
                    adjustSeatMargins();
                    // As in the other direction, 1 is added to each carried value's sequence
                    // before the adapter receives it.
                    for (SeatValue seatValue : seatValues) {
                        seatValue.setSeatSeq(seatValue.getSeatSeq() + 1);
                    }
                    seatsAdapter.setSeatValues(seatValues);
                }
            }
        }
        if (mPresenter != null)
            mPresenter.updateVibeView();
        changeSeatControlBtn();
    }

    /**
     * Shows the talk-room setup prompt to the room manager. Other users, other room types and a
     * prompt already on screen return early. When talk types are set and the base price is above
     * 0, nothing is shown. Talk types with no price and no talk types each get their own message.
     */
    private void showTalkPopup() {
        if (roomInfo.getTypeId() != ChatroomTypeData.TALK.getTypeId()) return;
        if (popupWindow != null && popupWindow.isShowing()) return;
        if (!isRoomMaster()) {
            return;
        }
        String content;
        if (roomInfo.getTalkType() != null && roomInfo.getTalkType().length != 0) {
            if (roomInfo.getTalkBasePrice() > 0) {
                return;
            }
            content = getResources().getString(2131821663);
        } else {
            content = getResources().getString(2131821664);
        }
        // The popup ignores focus and outside touches. Its button opens the room info screen
        // through setPopupContent.
        View contentView = View.inflate(this, 2131493737, null);
        popupWindow = CustomPopupWindow.builder().contentView(contentView)
                .customListener(inflatedView -> setPopupContent(content, inflatedView))
                .isOutsideTouch(false)
                .isWrap(true)
                .build();
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.show();
    }

    /**
     * Flips speaker mute through the live proxy and redraws both icons.
     */
    private void toggleSpeaker() {
        boolean muteSpeaker = isSpeakerMuted();
        AppLiveProxy.getInstance().updateSpeaker(!muteSpeaker);
        updateMicSpeakerIcons();
    }

    private void refreshVibeState() {
        if (mPresenter != null)
            mPresenter.updateVibeView();
    }

    /**
     * Reads the pending request count that setOnlineCount stored in the seat list button's tag.
     * When the count is above 0, it asks whether to open the list; confirming simulates a tap on
     * that button.
     */
    private void confirmSeatListAction() {
        if (tvSeatList == null || tvSeatList.getTag() == null) return;
        int listCount = (Integer) tvSeatList.getTag();
        if (listCount <= 0) return;
        DialogUtils.showConfirmMessageDialog(this, null, getResources().getString(2131821584),
                getResources().getString(2131820641), getResources().getString(2131820917),
                new DialogUtils.DialogCallbackAdapter() {
                    @Override
                    public void onDialogConfirm(View v) {
                        tvSeatList.performClick();
                    }
                });
    }

    /**
     * Switches between the mall-live layout and the talk layout; the normal seat grid is hidden
     * either way. The H5 game area is resized to full height when leaving mall mode and collapsed
     * to 0 when entering it.
     */
    private void setMallLiveLayout(boolean isMall) {
        rlNormalSeats.setVisibility(View.GONE);
        View mallLayout = findViewById(2131298177);
        if (mallLayout != null) mallLayout.setVisibility(isMall ? View.VISIBLE : View.GONE);
        View talkLayout = findViewById(2131296574);
        if (talkLayout != null) talkLayout.setVisibility(isMall ? View.GONE : View.VISIBLE);
        adjustH5GameHeight(!isMall);
        View seatsLayout = findViewById(2131298325);
        if (seatsLayout != null) seatsLayout.setVisibility(!isMall ? View.VISIBLE : View.GONE);
        // Entering mall mode while sitting on any seat other than the mall host seat leaves that
        // seat.
        if (isMall && ChatroomService.getMySeatIndex() != CacheCenter.mallHostSeat) {
            ChatroomService.getInstance().preLeaveSeat();
        }
    }

    /**
     * Picks the settings dialog by room type: the KTV dialog (wired to the KTV panel as its PK
     * callback when that panel is in use), the box live dialog for mall-live rooms, or the default
     * one. Menu taps come back to onSettingMenuClick as string resource ids.
     */
    private void showRoomSettingDialog() {
        RoomSettingView dialog;
        if (ChatroomTypeData.isKTVRoom(roomInfo)) {
            dialog = new RoomSettingKTVDialog(this);
            if (seatPanel instanceof KtvSeatPanel) {
                dialog.setPkCallback((KSongListener) seatPanel);
            }
        } else if (ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {
            dialog = new RoomSettingBoxLiveDialog(this);
        } else {
            dialog = new RoomSettingDialog(this);
        }
        dialog.setListener(this::onSettingMenuClick);
        dialog.setChatroomInfo(roomInfo);
        dialog.show();
    }

    /**
     * Sizes the H5 game view from the width and height query parameters of the game URL, falling
     * back to 750 by 630. For example, a 1080 px screen with no parameters gives 1080 * 630 / 750
     * = 907 px, and width=375 with height=300 gives 864 px. Any exception is printed and leaves
     * the height as it was.
     */
    private void adjustH5GameHeight(boolean isShow) {
        try {
            View view = findViewById(2131298236);
            if (view == null) return;
            if (isShow) {
                Map<String, String> params = CommonUtils.parseQueryParams(roomInfo.getH5Game1Url());
                float initWidth = 0;
                float initHeight = 0;
                for (Map.Entry<String, String> paramEntry : params.entrySet()) {
                    if ("width".equals(paramEntry.getKey()))
                        initWidth = CommonUtils.parseIntSafe(paramEntry.getValue());
                    if ("height".equals(paramEntry.getKey()))
                        initHeight = CommonUtils.parseIntSafe(paramEntry.getValue());
                }
                if (initWidth <= 0) initWidth = 750;
                if (initHeight <= 0) initHeight = 630;
                view.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth(this) * initHeight / initWidth);
            } else {
                view.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posted from onRoomStateUpdate to hide the loading overlay.
     */
    private void hideLoadingView() {
        mFlLoading.setVisibility(View.GONE);
    }

    /**
     * True when seats need approval and RoleUtils.isOwnerOnFirstSeat holds for the room. It
     * decides whether the seat request list button may appear.
     */
    private boolean isSeatRequestMode() {
        return !roomInfo.isTakeSeatFree() && RoleUtils.isOwnerOnFirstSeat(roomInfo);
    }

    /**
     * Returns null for empty input and leaves the field untouched. Otherwise it clears the field
     * and returns the trimmed text.
     */
    private String takeInputText() {
        Editable editable = mEtComment.getText();
        if (editable == null || TextUtils.isEmpty(editable.toString())) {
            return null;
        }
        mEtComment.setText("");
        return editable.toString().trim();
    }

    /**
     * Tags 1, 2, 3, 4 and 6 match those set in updateGamesEntry. Tags 5, 7 and 8 come from the
     * chooser. Tag 5 only records the blind box source.
     */
    private void handleGameItem(int tag) {
        // Tags 3 and 6 both go to showPrizeDraw, with the tag itself passed through as the mode.
        if (tag == 1) {
            mPresenter.showRedPacket(roomInfo.getRedPacketStatus(), roomInfo.getRedPacketLeftTime());
        } else if (tag == 2) {
            mPresenter.showLuckDraw();
        } else if (tag == 3) {
            mPresenter.showPrizeDraw(3);
        } else if (tag == 6) {
            mPresenter.showPrizeDraw(6);
        } else if (tag == 4) {
            mPresenter.showCashCow();
        } else if (tag == 5) {
            CacheCenter.blindboxsource = 2;
        } else if (tag == 7) {
            mPresenter.showGoldenFlower();
        } else if (tag == 8) {
            mPresenter.showRechargePackage();
        }
    }

    /**
     * Returns the first seat with status 0 that the user may take, or originalIndex when none is
     * found. The scan stops at the smaller of the service's seat list and the renderer's seat
     * count; with no renderer the count is 0 and originalIndex comes straight back.
     */
    private int findFirstEmptySeat(int originalIndex) {
        List<ChatRoomSeatInfo> seats = ChatroomService.getSeats();
        int seatsLength;
        if (seatPanel != null) {
            seatsLength = seatPanel.getSeatCount();
        } else {
            seatsLength = seatsAdapter != null ? seatsAdapter.getItemCount() : 0;
        }
        for (int i = 0; i < seats.size() && i < seatsLength; i++) {
            if (seats.get(i).mStatus == 0) {
                if (roomInfo.getTypeId() != ChatroomTypeData.FREEDOM.getTypeId() && !ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {
                    // the host seat is reserved for managers
                    if (i == 0 && !isRoomMaster()) {
                        continue;
                    }
                    // Guest seats that the adapter reports as not takeable are skipped too. For
                    // example, with seat 0 empty, seat 1 occupied and seat 2 empty, a non-manager
                    // in a normal room gets 2.
                    if (i != 0 && seatsAdapter != null && !seatsAdapter.isTakeSeat(i)) {
                        continue;
                    }
                }
                return i;
            }
        }
        return originalIndex;
    }

    /**
     * Broadcasts the room's popularity as the room_popularity attribute. It is sent 300 ms after
     * the room reaches state 2.
     */
    private void sendPopularityMessage() {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("room_popularity", roomInfo.getPopularity());
        ChatroomService.getInstance().sendRoomMessage(attrs);
    }

    /**
     * Counts like taps in the like view's tag, starting from 0. Each tap restarts a one-second
     * 1011 timer and stops the automatic 1010 heart loop, so the count is sent once, one second
     * after the last tap. For example, three quick taps make the tag 3, and the handler then calls
     * likeRoom with 3 and resets the tag to 0.
     */
    private void onLikeClick() {
        if (mKsgLikeView.getTag() == null) {
            mKsgLikeView.setTag(0);
        }
        mKsgLikeView.setTag((Integer) mKsgLikeView.getTag() + 1);
        uiHandler.removeMessages(1011);
        uiHandler.sendEmptyMessageDelayed(1011, 1000L);
        mKsgLikeView.addFavor();
        uiHandler.removeMessages(1010);
    }

    /**
     * Like findFirstEmptySeat, but with no role checks. It skips empty seats listed in
     * roomInfo.getSeatsHasUser, which counts seats from 1; an entry of 3 excludes index 2. It
     * returns originalIndex when every empty seat is excluded.
     */
    private int findSeatWithoutUser(int originalIndex) {
        List<ChatRoomSeatInfo> seats = ChatroomService.getSeats();
        int seatsLength;
        if (seatPanel != null) {
            seatsLength = seatPanel.getSeatCount();
        } else {
            seatsLength = seatsAdapter != null ? seatsAdapter.getItemCount() : 0;
        }
        for (int i = 0; i < seats.size() && i < seatsLength; i++) {
            if (seats.get(i).mStatus == 0) {
                int[] seatsHasUser = roomInfo.getSeatsHasUser();
                boolean callLeave = false;
                if (seatsHasUser != null && seatsHasUser.length > 0) {
                    for (int userIndex : seatsHasUser) {
                        if (i + 1 == userIndex) {
                            callLeave = true;
                            break;
                        }
                    }
                }
                if (!callLeave) {
                    return i;
                }
            }
        }
        return originalIndex;
    }

    /**
     * Order rooms use seat 8. A user takes it when it has status 0; otherwise a no-free-seat
     * message is shown.
     */
    private void onOrderSeatClick() {
        if (ChatroomService.getSeats().get(8).mStatus == 0) {
            takeSeatAt(8);
        } else {
            showMessage(getResources().getString(2131822001));
        }
    }

    /**
     * Loads the user's avatar and the stored preset phrases. The strip's click listener is set
     * before the list is checked, and the strip is hidden when no phrases are stored.
     */
    private void initInputAndAvatar() {
        mEtComment.setHint(2131820973);
        MyUserInfo userInfo = mPresenter.getMyUserInfo();
        if (userInfo != null) {
            FrescoUtils.loadImage(ivMyHead, ImageUrlConfig.getGlobalUrl(userInfo.getAvatarUpdate()));
        }
        final List<GetInputConfigHelperResp> list = LitePal.findAll(GetInputConfigHelperResp.class);
        hscrlooView.setOnItemClickListener((view, position) -> appendInputConfigText(list, view, position));
        if (list != null && list.size() > 0) {
            hscrlooView.setVisibility(View.VISIBLE);
            hscrlooView.initDatas(new InputConfigAdapter(this, list));
        } else {
            hscrlooView.setVisibility(View.GONE);
        }
    }

    /**
     * Called after a join. If the adapter was built before any seats existed, it is filled now and
     * its margins and seat button are set. A fuller refresh follows 600 ms later.
     */
    private void refreshAfterJoin() {
        if (seatsAdapter != null && seatsAdapter.getItemCount() == 0) {
            seatsAdapter.setSeats(ChatroomService.getSeats());
            adjustSeatMargins();
            changeSeatControlBtn();
        }
        uiHandler.postDelayed(this::refreshMsgAndSeats, 600L);
    }

    /**
     * Builds the seat renderer for the room, with three outcomes. Live-streaming freedom rooms
     * switch to the group panel, and KTV chorus rooms get the KTV panel; both return with no
     * adapter, so callers have to check seatsAdapter for null. All other rooms get the
     * RecyclerView adapter.
     */
    private void setupSeatsAdapter() {
        if (roomInfo.isLiveStreamingMode() && roomInfo.getTypeId() == ChatroomTypeData.FREEDOM.getTypeId()) {
            findViewById(2131299445).setVisibility(View.GONE);
            switchToGroupSeats(true);
            return;
        }
        if (ChatroomTypeData.isKTVChorus(roomInfo)) {
            findViewById(2131299445).setVisibility(View.GONE);
            findViewById(2131299556).setVisibility(View.GONE);
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) findViewById(2131297418).getLayoutParams();
            params2.leftMargin = 0;
            tvRoomId.setPadding(0, 0, 0, 6);
            rlNormalSeats.setVisibility(View.GONE);
            rlHelperSeats.setVisibility(View.VISIBLE);
            tvSeatList.setVisibility(View.GONE);
            tvRoomType.setVisibility(View.GONE);
            rlHelperSeats.removeAllViews();
            if (seatPanel == null) {
                seatPanel = new KtvSeatPanel(this);
            }
            seatPanel.initView(rlHelperSeats, roomInfo, mPresenter);
            changeSeatControlBtn();
            return;
        }
        seatsAdapter = new ChatroomSeatsAdapter(this);
        seatsAdapter.setStartHeartbeatScore(roomInfo.isStartHeartbeatScore());
        seatsAdapter.setOnChatroomSeatClickListener(new ChatroomSeatsAdapter.OnChatroomSeatClickListener() {
            @Override
            public void onChatroomSeatClick(View view, ChatRoomSeatInfo seat) {
                // While the gift dialog is open, a tap on one specific child view closes it, and a
                // tap anywhere else retargets the dialog to that seat. With the dialog closed,
                // that same child view is ignored and other taps go to updateSeat.
                if (mPresenter.isGiftDialogShowing()) {
                    if (view.getId() == 2131296586) {
                        mPresenter.dismissGiftDialog();
                    } else {
                        mPresenter.refreshGiftDialog(seat);
                    }
                    return;
                }
                if (view.getId() == 2131296586) {
                    return;
                }
                updateSeat(seat);
            }

            @Override
            public void onItemLongClick(View seat, ChatRoomSeatInfo seating) {
                // A long press on the seat's name view puts an @mention of that user into the
                // input.
                if (seat.getId() == 2131297120) {
                    if (seating == null) return;
                    showTip("@" + seating.getUserName() + " ");
                }
            }
        });
        refreshSeatLayout();
        // Talk rooms restore seat countdowns kept by the service while the room was off screen.
        // They then restart the service's background countdown with 1 and 0 as its arguments.
        if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
            Map<Integer, Integer> countMap = ChatroomService.getInstance().getSeatCountDown();
            if (countMap != null && !countMap.isEmpty()) {
                for (Map.Entry<Integer, Integer> entry : countMap.entrySet()) {
                    seatsAdapter.startCountDown(1, entry.getKey(), entry.getValue());
                }
                ChatroomService.getInstance().startBackgroundCountdown(1, 0);
            }
            seatsAdapter.setSeats(ChatroomService.getSeats());
        }
        // The adapter is attached only after refreshSeatLayout has chosen its layout manager.
        rvSeats.setAdapter(seatsAdapter);
        setupSeatDecoration();
    }

    /**
     * Restarts a seat's countdown with 0 seconds. updateSeatStatus makes the same call before
     * starting a new count.
     */
    private void startSeatCountDown(final int seatIndex) {
        seatsAdapter.startCountDown(0, seatIndex, 0);
    }

    /**
     * Picks each icon from the live proxy's current mute state, so it can be called after any mic
     * or speaker change.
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

    private void setupKeyboardListener() {
        // watches the visible window frame to show the input bar above the soft keyboard
        layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Shifts the input bar's content by the keyboard height.
            private void scrollInput(int needScroll) {
                if (mFlInput == null) return;
                mFlInput.scrollTo(0, needScroll);
            }

            @Override
            public void onGlobalLayout() {
                try {
                    // Skips measuring while the presenter reports a dialog as busy.
                    if (mPresenter != null && mPresenter.isDialogBusy())
                        return;
                    if (layoutRoot == null) {
                        return;
                    }
                    Rect r = new Rect();
                    layoutRoot.getWindowVisibleDisplayFrame(r);
                    if (maxWindowBottom == 0) {
                        maxWindowBottom = Math.max(maxWindowBottom, r.bottom);
                    }
                    // Anything above 100 px counts as an open keyboard. For example, a baseline of
                    // 2340 and a visible bottom of 1500 give 840 px, and the bar is scrolled by
                    // 840 after 100 ms. A bottom of 2300 gives 40 px and counts as closed.
                    int keyboardHeight = maxWindowBottom - r.bottom;
                    if (mFlInput == null) return;
                    if (keyboardHeight > 100) {
                        // The tag marks that the keyboard has opened the bar, so the closed branch
                        // hides it only after that has happened.
                        mFlInput.setTag(true);
                        uiHandler.postDelayed(() -> scrollInput(keyboardHeight), 100L);
                        mFlInput.setVisibility(View.VISIBLE);
                        mEtComment.requestFocus();
                    } else {
                        mFlInput.scrollTo(0, 0);
                        if (mFlInput.getTag() != null)
                            mFlInput.setVisibility(View.GONE);
                    }
                    hideNavigationBar();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Can be called from service threads; the label update is moved onto the UI thread. It does
     * nothing while finishing or before the label is bound.
     */
    private void updateOnlineCountAsync() {
        if (isFinishing() || tvRoomUserCount == null) return;
        runOnUiThread(this::updateOnlineCount);
    }

    /**
     * Switches between the plain adapter and the group seat panel used by live-streaming freedom
     * rooms. It returns at once when the target renderer already exists.
     */
    private void switchToGroupSeats(boolean isGroup) {
        if (isGroup && seatPanel != null || !isGroup && seatsAdapter != null)
            return;
        rlNormalSeats.setVisibility(isGroup ? View.GONE : View.VISIBLE);
        rlHelperSeats.setVisibility(!isGroup ? View.GONE : View.VISIBLE);
        tvSeatList.setVisibility(View.GONE);
        rlHelperSeats.removeAllViews();
        List<SeatValue> seatValues = new ArrayList<>();
        // To group mode, the adapter is released and its heartbeat values move to the panel with 1
        // added to each sequence.
        if (isGroup) {
            rvSeats.setAdapter(null);
            if (seatsAdapter != null) {
                seatValues.addAll(seatsAdapter.getSeatValues());
                seatsAdapter.onRelease();
            }
            seatsAdapter = null;
            if (seatPanel == null)
                seatPanel = new ChatRoomGroupSeatsPanel(this);
            seatPanel.initView(rlHelperSeats, roomInfo, mPresenter);
            for (SeatValue seatValue : seatValues) {
                seatValue.setSeatSeq(seatValue.getSeatSeq() + 1);
            }
            seatPanel.setSeatValues(seatValues);
        } else {
            // Back to normal mode, the panel's values are kept, or reloaded when it has none and
            // heartbeat scoring is on. Then the panel is dropped and the adapter is rebuilt and
            // filled.
            if (seatPanel != null) {
                List<SeatValue> values = seatPanel.getSeatValues();
                if (values != null && !values.isEmpty()) {
                    seatValues.addAll(values);
                } else if (roomInfo.isStartHeartbeatScore()) {
                    mPresenter.loadSeatValues();
                }
                seatPanel.refreshSeats();
            }
            seatPanel = null;
            setupSeatsAdapter();
            seatsAdapter.setSeats(ChatroomService.getSeats());
            adjustSeatMargins();
            for (SeatValue seatValue : seatValues) {
                seatValue.setSeatSeq(seatValue.getSeatSeq() + 1);
            }
            seatsAdapter.setSeatValues(seatValues);
        }
        changeSeatControlBtn();
    }

    /**
     * Runs when another user has moved this user onto a seat. An unmuted mic is toggled, which
     * mutes it, and the seat button is redrawn.
     */
    private void onPickUpDone() {
        if (!isMicMuted()) {
            toggleMic();
        }
        changeSeatControlBtn();
    }

    /**
     * Builds the message list and its click handling.
     */
    private void setupMsgList() {
        msgAdapter = new MsgAdapter(this, rvMessage, tvUnread);
        msgAdapter.setOnChildClickListener(new MsgAdapter.ChildViewClickListener() {
            @Override
            public void onItemClick(View view) {
                if (mPresenter == null) return;
                // The follow link in a message follows the room, or just shows a message when the
                // room is already followed. Any other tap closes the gift dialog and counts as a
                // like.
                if (view.getId() == 2131299171) {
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
            public void onItemLongClick(View view) {
                // A long press on a message's name inserts an @mention of its sender.
                if (view.getId() == 2131298738) {
                    if (view.getTag() == null) return;
                    ChatroomMsg chatroomMsg = (ChatroomMsg) view.getTag();
                    showTip("@" + chatroomMsg.getUserName() + " ");
                }
            }

            @Override
            public void onUserClick(ChatroomMsg chatroomMsg) {
                // Taps on a sender are throttled by ClickUtils. The sender's user code is parsed
                // to an int for the info card.
                if (ClickUtils.isFastClick()) return;
                if (chatroomMsg != null && mPresenter != null) {
                    int userId = CommonUtils.parseIntSafe(chatroomMsg.getUserCode());
                    mPresenter.showUserInfoById(userId, chatroomMsg.isRobot());
                }
            }
        });
        rvMessage.setAdapter(msgAdapter);
        rvMessage.setOnTouchListener((view, event) -> onMsgListTouch(view, event));
        rvMessage.setLayoutManager(new SmoothScrollLayoutManager(this));
    }

    /**
     * Three filter tabs; the selected position goes straight to msgAdapter.filterMessage, so the
     * tab order must match the filters it knows. Reselecting a tab does nothing.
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
     * Shows the welcome image; showWelcomeAnimation hides it again 4 s later.
     */
    private void showSvgaAnimation(String url) {
        if (svAnimation == null) return;
        svAnimation.setVisibility(View.VISIBLE);
        FrescoUtils.loadImage(svAnimation, url);
    }

    /**
     * For talk rooms, shows seat 1's talk type, or an empty string when seat 1 has no info. The
     * time control stays visible only while the current user sits on seat 1. It returns early
     * until the helper layout exists.
     */
    private void refreshTalkInfo() {
        if (talkTypeText == null) return;
        if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
            List<ChatRoomSeatInfo> seats = ChatroomService.getSeats();
            ChatRoomSeatInfo seat1 = seats.get(1);
            String talkType = seat1 != null ? seat1.getTalkType() : "";
            talkTypeText.setText(talkType);
            boolean isMe = isOnSeat() && ChatroomService.getMySeatIndex() == 1;
            if (helperControlLayout != null)
                helperControlLayout.setVisibility(!isMe ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The tag on rvSeats makes this run once, so a rebuilt adapter does not get a second
     * decoration or listener. Change animations are turned off so seat refreshes do not flash.
     */
    private void setupSeatDecoration() {
        if (rvSeats.getTag() != null) return;
        rvSeats.setTag(true);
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
                // The spacing reads the current seatsAdapter field each time. It is 2 dp on every
                // side when the adapter shows the service's full seats_count, and 8 dp otherwise.
                int space = com.jess.arms.utils.DeviceUtils.dpToPixel(ChatroomActivity2.this,
                        seatsAdapter.getItemCount() == ChatroomService.seats_count ? 2.0F : 8.0F);
                outRect.set(space, space, space, space);
            }
        });
        rvSeats.setOnTouchListener((view, event) -> onSeatsListTouch(view, event));
    }

    /**
     * Built lazily on the first slide toward the room list. It places the rules view 10 dp below
     * the status bar, sets a two-column grid and loads the first page. Pull to refresh reloads
     * from the start, and load more requests the next page.
     */
    private void initRefreshList() {
        if (refreshList == null) {
            View rulesView = findViewById(2131297442);
            int topMargin = ImmersionBar.getStatusBarHeight(this) + ScreenUtils.dp2px(this, 10.0F);
            ((LinearLayout.LayoutParams) rulesView.getLayoutParams()).setMargins(0, topMargin, 0, 0);
            refreshList = findViewById(2131297997);
            refreshList.setRefreshViewColor(-1);
            RecyclerSetup.setupGridDefault(refreshList, this, 2, true);
            refreshList.setAdapter(mPresenter.getRoomListAdapter());
            refreshList.setLoadingListener(new SuperRecyclerView.LoadingListener() {
                @Override
                public void onLoadMore() {
                    if (mPresenter != null)
                        mPresenter.loadRoomList(false);
                }

                @Override
                public void onRefresh() {
                    if (mPresenter != null)
                        mPresenter.loadRoomList(true);
                }
            });
            mPresenter.loadRoomList(true);
        }
    }

    /**
     * Clears the image before hiding it so the loaded frame is dropped.
     */
    private void hideSvgaAnimation() {
        if (svAnimation == null) return;
        svAnimation.setImageResource(0);
        svAnimation.setVisibility(View.GONE);
    }

    /**
     * Called from initData after joinRoom. The seat renderer is built before the message list and
     * keyboard listener, and the room header is filled from roomInfo. The presenter loads the
     * remaining room data last.
     */
    private void initRoomViews() {
        tvDiandan.setVisibility(roomInfo.getTypeId() == ChatroomTypeData.ORDER.getTypeId() ? View.VISIBLE : View.GONE);
        mFlLoading.setVisibility(View.VISIBLE);
        updateMicSpeakerIcons();
        setupSeatsAdapter();
        setupMsgList();
        setupKeyboardListener();
        setFollowed(roomInfo.isFollowed());
        showRoomTag(roomInfo.getTagId());
        if (roomInfo.isStartHeartbeatScore()) mPresenter.loadSeatValues();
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
     * Pulls the seat area up when the adapter shows the full seats_count: -6 dp on the first view
     * and -14 dp on the seat container. Single-seat rooms push it down 40 dp, and other cases
     * reset it to 0. It needs seatsAdapter to be non-null; mall-live rooms are skipped.
     */
    private void adjustSeatMargins() {
        if (ChatroomTypeData.isMallLive(roomInfo.getTypeId())) return;
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) findViewById(2131297427).getLayoutParams();
        lp1.topMargin = seatsAdapter.getItemCount() == ChatroomService.seats_count ? -com.jess.arms.utils.DeviceUtils.dpToPixel(this, 6.0F) : 0;
        int topMargin = 0;
        if (seatsAdapter.getItemCount() == ChatroomService.seats_count) {
            topMargin = -com.jess.arms.utils.DeviceUtils.dpToPixel(this, 14.0F);
        } else if (roomInfo.getTypeId() == ChatroomTypeData.SINGLE_SEAT.getTypeId()) {
            topMargin = com.jess.arms.utils.DeviceUtils.dpToPixel(this, 40.0F);
        }
        ((RelativeLayout.LayoutParams) rlNormalSeats.getLayoutParams()).topMargin = topMargin;
    }

    /**
     * A simulated tap on the comment label opens the input bar and keyboard through onClick. The
     * text then replaces the field, with the cursor at the end.
     */
    private void fillCommentText(String text) {
        if (tvComment != null && mEtComment != null) {
            tvComment.performClick();
            mEtComment.setText(text);
            mEtComment.setSelection(mEtComment.getText().toString().length());
        }
    }

    /**
     * Inflates the two-seat talk layout once; helperTopLayout being set marks that it is done. It
     * collects two avatar, two SVGA and two halo views for the adapter.
     */
    private void inflateHelperSeats() {
        if (helperTopLayout != null) return;
        View layout_helper = View.inflate(this, 2131493338, null);
        helperTopLayout = layout_helper.findViewById(2131297232);
        talkTypeText = layout_helper.findViewById(2131299639);
        talkPriceText = layout_helper.findViewById(2131299003);
        helperControlLayout = layout_helper.findViewById(2131297228);
        helperControlLayout.setOnClickListener(v -> onSeatTimeClick(v));
        helperAvatarViews = new ArrayList<>();
        helperAvatarViews.add(layout_helper.findViewById(2131298729));
        helperAvatarViews.add(layout_helper.findViewById(2131298730));
        helperSvgaViews = new ArrayList<>();
        helperSvgaViews.add(layout_helper.findViewById(2131298816));
        helperSvgaViews.add(layout_helper.findViewById(2131298817));
        helperHaloViews = new ArrayList<>();
        helperHaloViews.add(layout_helper.findViewById(2131297134));
        helperHaloViews.add(layout_helper.findViewById(2131297135));
        layoutTalkSeats.addView(layout_helper);
    }

    /**
     * Posts layoutSeatsByType so it runs after the current UI message, not inside it.
     */
    private void refreshRoomLayout() {
        uiHandler.post(this::layoutSeatsByType);
    }

    /**
     * Positions follow the item order in showMoreMenu. Position 2 runs onBackPressed, and position
     * 3 leaves the room through refreshSeatList. The menu is dismissed afterwards in every case.
     */
    private void onMoreMenuSelect(DialogPlus dialogPlus, Object item, View view, int position) {
        if (position == 0) {
            mPresenter.showInviteDialog(roomInfo, 3);
        } else if (position == 1) {
            Intent intent = new Intent();
            intent.putExtra("roomId", roomInfo.getId());
            ReportUserActivity.launch(this, 4, intent);
        } else if (position == 2) {
            onBackPressed();
        } else if (position == 3) {
            refreshSeatList();
        }
        dialogPlus.dismiss();
    }

    /**
     * Takes a seat after a remote pick-up, by room type. Guard rooms choose a guard type first,
     * and talk rooms send a seat request. Normal, double look and freedom rooms take the first
     * free seat and report the pick-up on success. Boss and order rooms try seat 8 first, then any
     * free seat. Other room types do nothing.
     */
    private void pickUpSeat() {
        if (roomInfo.getTypeId() == ChatroomTypeData.GUARD.getTypeId()) {
            showGuardTypeList();
        } else if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
            requestFreeSeat(1);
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

    /**
     * Sends the chosen guard type's id, with -1 as the seat index.
     */
    private void onGuardTypeSelect(ArrayList<TextListDialog.TextListItem> list, AdapterView<?> adapterView, View view,
                                   int position, long id) {
        int selectId = (Integer) list.get(position).getValue();
        mPresenter.requestGuardSeat(selectId, -1);
    }

    private boolean isMicMuted() {
        return AppLiveProxy.getInstance().isMuteMic();
    }

    /**
     * Seated means on the mic according to the service. In a mall-live room, the owner also counts
     * as seated without a seat.
     */
    private boolean isOnSeat() {
        boolean isOnSeat = ChatroomService.isOnMic();
        if (!isOnSeat && ChatroomTypeData.isMallLive(roomInfo.getTypeId())
                && mPresenter.getMyUserInfo().getUserCode() == roomInfo.getOwnerCode()) {
            return true;
        }
        return isOnSeat;
    }

    /**
     * Fills the talk prompt text and wires its button to openRoomInfo.
     */
    private void setPopupContent(String content, View inflatedView) {
        TextView contentView = inflatedView.findViewById(R.id.tv_content);
        contentView.setText(content);
        inflatedView.findViewById(2131296471).setOnClickListener(v -> openRoomInfo(v));
    }

    private boolean isInPk() {
        return ChatroomService.getInstance().isPking();
    }

    private boolean isSpeakerMuted() {
        return AppLiveProxy.getInstance().isMuteSpeaker();
    }

    /**
     * Dispatches settings menu taps by the string resource id of the entry. Some ids share an
     * action, and unknown ids are ignored.
     */
    private void onSettingMenuClick(int title) {
        switch (title) {
            case 2131820746:
            case 2131820773:
                mPresenter.showRoomBackgroundDialog(roomInfo);
                break;
            case 2131820949:
                refreshSeatList();
                break;
            // This entry reuses the games button's tap handling by simulating a click on it.
            case 2131821127:
                ivGames.performClick();
                break;
            case 2131821275:
                mPresenter.clearPublicScreen();
                break;
            case 2131821659:
                new ChatroomIncomeDialog(roomInfo.getId(), RoleUtils.hasManageRoleIds(roomInfo.getRoleIds()))
                        .show(getSupportFragmentManager(), null);
                break;
            case 2131823456:
                mPresenter.showEntertainmentGroup();
                break;
            case 2131821134:
                mPresenter.showRoomManageDialog(roomInfo);
                break;
            // The ticket price dialog reports the chosen price to toggleTicketSwitch.
            case 2131821135: {
                RoomTicketCustomDialog dialog = new RoomTicketCustomDialog(this, roomInfo.getId());
                dialog.setOnTicketSelectedListener(this::toggleTicketSwitch);
                dialog.show();
                break;
            }
            case 2131821655:
                LuckBagActivity.start(this, roomInfo.getId());
                break;
            case 2131821656:
                mPresenter.shareRoom();
                break;
            case 2131821657:
                WelfareBagActivity.start(this, roomInfo.getId());
                break;
            case 2131821665:
                new ChatroomPkDialog(this).show();
                break;
            case 2131821666:
                mPresenter.showJoinFeeDialog(roomInfo);
                break;
            case 2131821667:
                mPresenter.showLuckyCapsule(roomInfo);
                break;
            case 2131821668:
            case 2131821676:
                mPresenter.showRoomManagerDialog(roomInfo);
                break;
            case 2131821669:
                mPresenter.showRanking();
                break;
            case 2131821670:
                mPresenter.showRoomLockDialog(roomInfo);
                break;
            // Opens room info with request code 1025, like openRoomInfo but without touching the
            // prompt popup.
            case 2131821671: {
                Intent intent = new Intent();
                intent.putExtra("chatroom_info", roomInfo);
                ChatroomInfoActivity.start(this, intent, 1025);
                break;
            }
            case 2131821672:
                mPresenter.showRoleSwitchDialog(roomInfo);
                break;
            case 2131821673:
            case 2131821682:
                mPresenter.showModifyNameDialog(roomInfo);
                break;
            case 2131821674:
                mPresenter.showTalkPriceDialog(roomInfo);
                break;
            case 2131821675:
                showMusicIfOnMic();
                break;
            case 2131821677:
                mPresenter.showOnlineUsers();
                break;
            case 2131821678:
            case 2131821679:
                mPresenter.showTicketRoomDialog(roomInfo);
                break;
            case 2131821681:
                mPresenter.showInviteDialog(roomInfo, 3);
                break;
            default:
                break;
        }
    }

    /**
     * Closes a showing day task dialog first, then runs the requested join action: open the gift
     * panel, open private chat, open the input bar with the keyboard, or show the more menu.
     */
    private void handleDayTaskAction(int action) {
        if (dayTaskDialog != null && dayTaskDialog.getShowsDialog()) {
            dayTaskDialog.dismiss();
            dayTaskDialog = null;
        }
        switch (action) {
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
        }
    }

    /**
     * A tap on the mall layout acts like a tap on the room root, and a tap on the host avatar
     * opens the owner's info card.
     */
    private void onMallViewClick(View view) {
        if (view.getId() == 2131297245) {
            layoutRoot.performClick();
        } else if (view.getId() == 2131298777) {
            mPresenter.showUserInfoById(roomInfo.getOwnerCode(), false);
        }
    }

    /**
     * Posted 700 ms after a seat is taken while the mic is muted, to report the mute state for
     * that seat.
     */
    private void notifyMicState() {
        if (mPresenter != null)
            mPresenter.setSeatMicState(isMicMuted());
    }

    /**
     * Posted from initData so the game view is sized after layout.
     */
    private void showH5Game() {
        adjustH5GameHeight(true);
    }

    /**
     * Asks the presenter to process turntable messages; updateDrawStatus runs it on the UI thread.
     */
    private void refreshDrawStatus() {
        if (mPresenter != null)
            mPresenter.handleTurntableMessage();
    }

    /**
     * Returns the three wealth ranking avatars shown in the header.
     */
    @Override
    public List<SimpleDraweeView> getSeatAvatars() {
        return wealths;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The handler is created before anything else here posts to it.
        mKsgLikeView.addLikeImages(2131232187, 2131232188, 2131232189);
        uiHandler = new ActivityHandler(this);
        // Saved state wins over the intent, so a recreated activity keeps the room it had.
        if (savedInstanceState != null) {
            roomInfo = savedInstanceState.getParcelable("chatroom_info");
        }
        Intent intent = getIntent();
        int actionType = 0;
        if (intent != null) {
            if (roomInfo == null) {
                roomInfo = intent.getParcelableExtra("chatroom_info");
            }
            actionType = intent.getIntExtra("action_type", 0);
        }
        // Without a room the screen cannot work; it shows an error toast and finishes.
        if (roomInfo == null) {
            ToastUtils.showToastText(this, getResources().getString(2131820790) + ":init");
            finish();
            return;
        }
        // Reconnects IM first if the connection is down.
        if (!ImManager.getInstance().isConnected() && mPresenter != null) {
            ImManager.getInstance().connectIm(mPresenter.getMyUserInfo());
        }
        // Registers this screen with the service and hands it a fresh intent that carries only the
        // room.
        ChatroomService chatroomService = ChatroomService.getInstance();
        chatroomService.setChatRoomPageCallback(this);
        Intent roomIntent = new Intent();
        roomIntent.putExtra("chatroom_info", roomInfo);
        chatroomService.setIntent(roomIntent, this);
        refreshRoomLayout();
        // Join is requested before the views are built. The join result arrives through
        // onEventChatroomJoin, which fills seats that were still empty at setup.
        mPresenter.joinRoom(roomInfo.getId(), roomInfo.getRoomCode());
        initRoomViews();
        // The vibe animation view is made square at the full screen width.
        RelativeLayout.LayoutParams vibeParams = (RelativeLayout.LayoutParams) svgaImageViewVibe.getLayoutParams();
        vibeParams.height = vibeParams.width = ScreenUtils.getScreenWidth(this);
        svgaImageViewVibe.setLayoutParams(vibeParams);
        mPresenter.bindGiftLayouts(giftAnimationLayoutList);
        updateGamesEntry();
        refreshTalkInfo();
        // Copies the current unread count from a running MainActivity, if there is one.
        for (Activity activity : AppManager.getAppManager().getActivityList()) {
            if (activity instanceof MainActivity) {
                onEventIMUnreadCountChange(((MainActivity) activity).getMessageCount());
                break;
            }
        }
        // The chicken PK entry is shown only in single-seat rooms with chickenPK set to 1.
        if (roomInfo.getChickenPK() == 1 && roomInfo.getTypeId() == ChatroomTypeData.SINGLE_SEAT.getTypeId()) {
            findViewById(2131296840).setVisibility(View.VISIBLE);
        }
        setupMsgTabs();
        ViewAnimations.wobble((ImageView) findViewById(2131297143));
        screenLayout.addSlideView((RightSlideLayout) findViewById(2131297241));
        // Sliding in direction 0 builds the room list on first use.
        screenLayout.setSlideListener(new SlideListener() {
            @Override
            public void onSlide(int slideDirection) {
                if (slideDirection == 0) {
                    initRefreshList();
                }
            }
        });
        // Mall-live setup. The owner takes the host seat if not already on the mic and sees their
        // own avatar, whose tag marks it as loaded. Other users watch the recorded video.
        if (ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {
            MyUserInfo me = mPresenter.getMyUserInfo();
            SimpleDraweeView hostView = findViewById(2131298777);
            if (me.getUserCode() == roomInfo.getOwnerCode()) {
                if (!ChatroomService.isOnMic())
                    mPresenter.takeHostSeat();
                tvSeatControl.setVisibility(View.GONE);
                FrescoUtils.loadSizedAvatar(hostView, me.getAvatarUpdate(true), 300, 300);
                hostView.setTag(true);
            } else {
                playRecordVideo(roomInfo.getRecordFile());
            }
            View.OnClickListener listener = this::onMallViewClick;
            ViewGroup layoutMall = findViewById(2131297245);
            // Children of the mall layout, except the mall seats and the car entrance, are hidden
            // together with the like view when the screen is slid clear.
            for (int i = 0; i < layoutMall.getChildCount(); i++) {
                View childView = layoutMall.getChildAt(i);
                if (childView.getId() != 2131298177 && childView.getId() != 2131297465) {
                    screenLayout.addClearViews(childView);
                }
            }
            screenLayout.addClearViews(mKsgLikeView);
            layoutMall.setOnClickListener(listener);
            hostView.setOnClickListener(listener);
            // With an H5 game URL, the like button and the like view are hidden. The game area is
            // sized now unless a remote PK is running.
            if (!TextUtils.isEmpty(roomInfo.getH5Game1Url())) {
                findViewById(2131297044).setVisibility(View.GONE);
                mKsgLikeView.setVisibility(View.GONE);
                WebView webView = findViewById(2131299865);
                h5Game = new H5GameHelper(this, webView, roomInfo.getH5Game1Url());
                if (!ChatroomService.getInstance().isRemotePking())
                    uiHandler.post(this::showH5Game);
            }
            if (roomInfo.isTicketSwitch() && !roomInfo.isBuyTicket() && me.getUserCode() != roomInfo.getOwnerCode()) {
                // the first visit gets a one minute grace period before the ticket is required
                SharePrefrenceHelper shareHelper = new SharePrefrenceHelper(this);
                shareHelper.open("mitetec");
                if (shareHelper.getBoolean(String.valueOf(me.getUserCode() + roomInfo.getId()), false)) {
                    mPresenter.showTicketDialog(roomInfo, true);
                } else {
                    shareHelper.putBoolean(String.valueOf(me.getUserCode() + roomInfo.getId()), true);
                    DialogUtils.showTitledMessageDialog(this, "", getString(2131821417));
                    uiHandler.postDelayed(this::joinWithTicket, 60000L);
                }
            }
        }
        // Starts the automatic heart loop after 2 s.
        uiHandler.sendEmptyMessageDelayed(1010, 2000L);
        initInputAndAvatar();
        // Shows the reconnect bar when the service reports that the room was left.
        if (ChatroomService.getInstance().isLeaveRoom()) {
            View laggingView = findViewById(2131298107);
            if (laggingView != null) {
                laggingView.setVisibility(View.VISIBLE);
            }
        }
        updateScreenshot();
        // The action type is copied into a local for the delayed lambda.
        int type = actionType;
        uiHandler.postDelayed(() -> handleActionType(type), 300L);
    }

    @Override
    public SVGAImageView getSvgaView() {
        return svgaImageView;
    }

    /**
     * Shows a user's car entrance: the car image, a line formatted with the nickname and a 100 by
     * 100 avatar, then starts the presenter's car animation on that layout.
     */
    @Override
    public void showBackgroundImage(Uri uri, String nickName, String carUrl) {
        GlideEngine.createGlideEngine().loadImage(this, ImageUrlConfig.getGlobalUrl(carUrl), mIvTheCar);
        String carText = CommonUtils.getFormattedStringRes(this, 2131820783, nickName);
        mIvNameTitle.setText(carText);
        FrescoUtils.loadSizedAvatar(mIvTheCarHead, uri.toString(), 100, 100);
        mPresenter.createCarAnimator(llUserTheCar).start();
    }

    /**
     * Kicks the seat's user through the service; empty seats are ignored.
     */
    @Override
    public void kickOutSeatUser(ChatRoomSeatInfo info) {
        if (info != null && info.mUser != null) {
            ChatroomService.getInstance().kickOut(info.mUser);
        }
    }

    /**
     * Adds time to a seat's countdown. The first argument is used as the seat index. The current
     * remaining time is added to secondsLeft, the count is reset with 0 and restarted with the
     * sum, and the sum is broadcast. For example, 120 left plus 300 restarts seat 1 at 420 and
     * sends 420.
     */
    @Override
    public void updateSeatStatus(int statusType, int secondsLeft) {
        if (seatPanel != null) {
            secondsLeft += seatPanel.findSeatIndex(statusType);
            seatPanel.onSeatAction(0, statusType, 0);
            seatPanel.onSeatAction(0, statusType, secondsLeft);
        } else if (seatsAdapter != null) {
            secondsLeft += seatsAdapter.getLeftTimeFromSeat(statusType);
            seatsAdapter.startCountDown(0, statusType, 0);
            seatsAdapter.startCountDown(0, statusType, secondsLeft);
        }
        sendCountDownMessage(statusType, secondsLeft);
    }

    /**
     * Shows a count on the seat list button and keeps the number in its tag. onRemoteRequestSeat
     * and confirmSeatListAction read that tag.
     */
    @Override
    public void setOnlineCount(int count) {
        if (tvSeatList == null) return;
        String format = getResources().getString(2131822034);
        tvSeatList.setText(String.format(format, count));
        tvSeatList.setTag(count);
    }

    @Override
    public boolean isRoomMaster() {
        // Manager check used for host seat access, PK control and comment limits.
        return RoleUtils.isRole120(roomInfo);
    }

    /**
     * Dagger wiring that injects this activity through visitChatroom2.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        builder.build().visitChatroom2(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Makes the status bar transparent and returns the content layout id.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.init();
        return 2131492910;
    }

    /**
     * Managers only. It optionally tells the PK API, restores the normal seats, then tells the
     * room that the PK is over.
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
     * Shows a VIP card at 70% of the screen width (756 px on a 1080 px screen) and animates it
     * after 200 ms. Both onAnimationEnd overloads lead to the same hiding step, so it runs
     * whichever one the platform calls. Any exception is printed and the card left as it is.
     */
    @Override
    public void showVipCard(ChatroomVipCardMessage message) {
        try {
            if (message != null && !TextUtils.isEmpty(message.getCardCover())) {
                layoutVipCard.setVisibility(View.VISIBLE);
                layoutVipCard.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth(this) * 0.7F);
                FrescoUtils.loadRoundedImage((SimpleDraweeView) layoutVipCard.findViewById(2131298752), message.getCardCover(), 12);
                AnimatorSet set = GiftAnimator.createVipCardAnimator(layoutVipCard, this);
                set.setStartDelay(200L);
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator, boolean isReverse) {
                        if (layoutVipCard == null) {
                            return;
                        }
                        layoutVipCard.clearAnimation();
                        layoutVipCard.setVisibility(View.GONE);
                        layoutVipCard.requestLayout();
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        onAnimationEnd(animator, false);
                    }
                });
                set.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showWelcomeAnimation(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Hides the welcome image 4 s after showing it. Empty URLs are ignored.
            uiHandler.post(() -> showSvgaAnimation(url));
            uiHandler.postDelayed(this::hideSvgaAnimation, 4000L);
        }
    }

    /**
     * Returns true when the input bar should close. That includes a blocked send: a muted user, or
     * public screen posting switched off, with managers exempt from both checks. Empty input
     * returns false so the bar stays open.
     */
    public boolean sendComment() {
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
        String content = takeInputText();
        if (TextUtils.isEmpty(content)) {
            showMessage(getResources().getString(2131821832));
            return false;
        }
        mPresenter.sendComment(roomInfo.getRoomCode(), content);
        return true;
    }

    /**
     * This sets up the games entry. Users outside the configured VIP range do
     * not see it. Red packet statuses 1 or 2 count as a game. Example: a red packet plus cash cow
     * mode gives a count of 2, a null tag and badge 2, so a tap opens the chooser.
     */
    @Override
    public void updateGamesEntry() {
        // When the user info or the start settings are missing, the VIP range check is skipped.
        MyUserInfo userInfo = mPresenter.getMyUserInfo();
        StartSetting settings = LitePalUtil.getStartSetting();
        if (userInfo != null && settings != null) {
            // Both bounds are inclusive; with a range of 3 to 5, levels 3, 4 and 5 keep the entry.
            int minVipLevel = CommonUtils.parseIntSafe(settings.getCashCowOrChatroomPrizeDrawMinVipLevel());
            int maxVipLevel = CommonUtils.parseIntSafe(settings.getCashCowOrChatroomPrizeDrawMaxVipLevel());
            if (userInfo.getVipLevel() < minVipLevel || userInfo.getVipLevel() > maxVipLevel) {
                ivGames.setVisibility(View.GONE);
                msgGamesCount.setVisibility(View.GONE);
                return;
            }
        }
        int redPackStatus = roomInfo.getRedPacketStatus();
        int luckDrawStatus = roomInfo.getPrizeDrawStatus();
        boolean hasRedPack = redPackStatus == 1 || redPackStatus == 2;
        boolean hasLuckDraw = luckDrawStatus == 1;
        int gameCount = (hasRedPack ? 1 : 0) + (hasLuckDraw ? 1 : 0);
        if (roomInfo.isPrizeDrawMode()) {
            gameCount++;
        }
        if (roomInfo.isPrizeDrawGoldMode()) {
            gameCount++;
        }
        if (roomInfo.isCashCowMode()) {
            gameCount++;
        }
        ChatroomTypeData.isMallLive(roomInfo.getTypeId());
        ivGames.setVisibility(gameCount == 0 ? View.GONE : View.VISIBLE);
        msgGamesCount.setVisibility(gameCount == 0 ? View.GONE : View.VISIBLE);
        if (gameCount == 0) {
            return;
        } else if (gameCount == 1) {
            if (hasRedPack) {
                ivGames.setTag(1);
            }
            if (hasLuckDraw) {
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
            // With two or more games, the null tag makes the button open the chooser.
            ivGames.setTag(null);
            msgGamesCount.setMessageNumber(gameCount);
        }
    }

    /**
     * Ends the pull-to-refresh and load-more spinners of the room list; the flag is not read.
     */
    @Override
    public void setHeartbeatScoreVisible(boolean isVisible) {
        if (refreshList == null) {
            return;
        }
        refreshList.completeRefresh();
        refreshList.completeLoadMore();
    }

    /**
     * Takes a seat directly; -1 means the first free seat. It refuses when no seat is free, when a
     * non-manager asks for the host seat of a live-streaming room, or when the user is a teen
     * account. It returns whether the service locked the seat.
     */
    @Override
    public boolean takeSeatAt(int seatIndex) {
        if (seatIndex == -1) {
            seatIndex = findFirstEmptySeat(-1);
        }
        if (seatIndex == -1) {
            showMessage(getResources().getString(2131822001));
            return false;
        }
        if (seatIndex == 0 && roomInfo.isLiveStreamingMode() && !isRoomMaster()) {
            showMessage(getResources().getString(2131821055));
            return false;
        }
        MyUserInfo userInfo = mPresenter.getMyUserInfo();
        if (userInfo != null && userInfo.isTeenType()) {
            showMessage(getResources().getString(2131823462));
            return false;
        }
        boolean locked = ChatroomService.getInstance().takeSeatAtIndex(seatIndex);
        // After a successful lock, talk rooms update the voice change. A muted user's mic state is
        // reported 700 ms later.
        if (locked) {
            if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
                ChatroomService.getInstance().updateVoiceChange();
            }
            if (isMicMuted() && uiHandler != null) uiHandler.postDelayed(this::notifyMicState, 700L);
        }
        return locked;
    }

    /**
     * KTV chorus rooms use a fixed background and ignore the URL. An empty URL keeps the current
     * image. GIFs load through Glide with a placeholder; other images load through Fresco at half
     * the screen size, for example 540 by 1170 on a 1080 by 2340 screen.
     */
    @Override
    public void changeBackground(String url) {
        if (svBackground == null) return;
        if (ChatroomTypeData.isKTVChorus(roomInfo)) {
            svBackground.setImageResource(2131231607);
            return;
        }
        if (TextUtils.isEmpty(url)) return;
        int w = (int) (com.jess.arms.utils.DeviceUtils.getScreenWidth(this) / 2.0);
        int h = (int) (com.jess.arms.utils.DeviceUtils.getScreenHeight(this) / 2.0);
        String imageUrl = ImageUrlConfig.getGlobalUrl(url);
        if (imageUrl.endsWith(".gif")) {
            GlideEngine.createGlideEngine().loadAsGifImageByPlaceholder(this, imageUrl, svBackground, 2131230910);
        } else {
            FrescoUtils.loadSizedAvatar(svBackground, imageUrl, w, h);
        }
    }

    /**
     * Redraws the seat button for the seated or standing state, along with the mic icon. It
     * computes isOnSeat before the null checks.
     */
    @Override
    public void changeSeatControlBtn() {
        boolean isOnSeat = isOnSeat();
        if (tvSeatControl == null || mTvMicState == null) return;
        tvSeatControl.setText(isOnSeat ? 2131822016 : 2131823166);
        if (!isOnSeat) {
            tvSeatControl.setTag(null);
        }
        tvSeatControl.setClickable(true);
        mTvMicState.setVisibility(isOnSeat ? View.VISIBLE : View.GONE);
        // A seated user in request mode sees the request list button and its list is loaded. PK
        // and single-seat rooms hide it.
        if (isOnSeat && isSeatRequestMode()) {
            if (!isInPk() && roomInfo.getTypeId() != ChatroomTypeData.SINGLE_SEAT.getTypeId()) {
                tvSeatList.setVisibility(View.VISIBLE);
                mPresenter.loadSeatRequestList(false);
            } else {
                tvSeatList.setVisibility(View.GONE);
            }
        }
        // Standing up resets the service's increment time once the talk helper layout exists.
        if (!isOnSeat && helperControlLayout != null)
            ChatroomService.incrementTime = 0;
        if (seatPanel != null)
            seatPanel.changeSeatControlBtn();
        // The group panel has no request list, so the button is hidden again after the panel has
        // updated.
        if (seatPanel instanceof ChatRoomGroupSeatsPanel) {
            tvSeatList.setVisibility(View.GONE);
        }
    }

    /**
     * Clears heartbeat values in the adapter, or shows the seat in the panel.
     */
    @Override
    public void clearSeatHeartCount(int seatIndex) {
        if (seatsAdapter != null) seatsAdapter.clearSeatValues(seatIndex);
        if (seatPanel != null) seatPanel.showSeatAt(seatIndex);
    }

    /**
     * Passes the seat list to the adapter's gift selection and to the panel.
     */
    @Override
    public void updateSeats(List<ChatRoomSeatInfo> seats) {
        if (seatsAdapter != null) {
            seatsAdapter.onGiftItemSelect(seats);
        }
        if (seatPanel != null) seatPanel.updateSeats(seats);
    }

    /**
     * Returns the vibe view only for the plain adapter layout in non-live-streaming, non-mall
     * rooms, and only when SystemUtil.isSmallSdk is false. Otherwise the view is hidden and null
     * is returned, so callers must handle null.
     */
    @Override
    public SVGAImageView getSvgaGiftView() {
        if (!roomInfo.isLiveStreamingMode() && seatPanel == null && !SystemUtil.isSmallSdk()
                && !ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {
            return svgaImageViewVibe;
        }
        svgaImageViewVibe.setVisibility(View.GONE);
        return null;
    }

    /**
     * Leaves the room in order: stop the video, let the presenter leave, finish this screen, then
     * destroy the service.
     */
    @Override
    public void refreshSeatList() {
        releaseVideo();
        if (mPresenter != null)
            mPresenter.leaveRoom();
        finish();
        ChatroomService.getInstance().onDestroy();
    }

    /**
     * Redraws both seat renderers on the main thread, or posts the same work when called from
     * another thread.
     */
    public void refreshSeatsSafely() {
        if (isMainThread()) {
            if (seatsAdapter != null) seatsAdapter.notifyDataSetChanged();
            if (seatPanel != null) seatPanel.refreshSeats();
        } else {
            uiHandler.post(this::refreshSeatsAndHelper);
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

    /**
     * TextureView used as the local video surface.
     */
    @Override
    public TextureView getLocalVideo() {
        return findViewById(2131297474);
    }

    /**
     * Reads the PK opponent's room id before ending the PK and leaving this room. With no valid id
     * (0 or less) or no MainActivity, it stops after leaving.
     */
    @Override
    public void switchToPkRoom() {
        ChatroomPKResp chatroomPKResp = ChatroomService.getInstance().getChatroomPKResp();
        int targetRoomId = 0;
        if (chatroomPKResp != null) {
            targetRoomId = chatroomPKResp.getPkRoomId();
        }
        onPKFinish();
        refreshSeatList();
        if (targetRoomId <= 0)
            return;
        MainActivity mainActivity = (MainActivity) AppManager.getAppManager().findActivity(MainActivity.class);
        if (mainActivity == null)
            return;
        // Picks the topmost activity that is not a chat room screen to host the loading dialog,
        // since this one is finishing.
        Activity last = null;
        List<Activity> list = AppManager.getAppManager().getActivityList();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i) instanceof ChatroomActivity2)
                continue;
            last = list.get(i);
            break;
        }
        DialogUtils.getInstance().showLoading(last);
        DialogUtils.getInstance().setLoadingText(getResources().getString(2131820969));
        int roomId = targetRoomId;
        // After 1.5 s on MainActivity's handler, the loading dialog closes and a join event for
        // the opponent's room is posted.
        mainActivity.getHandler().postDelayed(() -> {
            DialogUtils.getInstance().dismissLoading();
            JoinRoomMsg msg = new JoinRoomMsg(String.valueOf(roomId), null, true);
            EventBus.getDefault().post(msg, "tag_join_room");
        }, 1500L);
    }

    /**
     * An index the service rejects falls back to a full seat refresh. A valid index redraws just
     * that item, posting when off the main thread.
     */
    public void refreshSeatIfValid(int index) {
        if (!ChatroomService.getInstance().isValiditySeat(index)) {
            refreshSeatsSafely();
            return;
        }
        if (isMainThread()) {
            if (seatsAdapter != null) seatsAdapter.notifyItemChanged(index);
            if (seatPanel != null) seatPanel.setCurrentSeat(index);
        } else {
            uiHandler.post(() -> refreshSeatItem(index));
        }
    }

    /**
     * Shows the reward marker only for the value 1.
     */
    @Subscriber(tag = "tag_receive_reward")
    public void hasCanReceiveReward(int isShow) {
        if (hasCanReceiveReward == null) return;
        hasCanReceiveReward.setVisibility(isShow == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public AnimView getAnimView() {
        return animView;
    }

    /**
     * Mutes audio of the other room in a multi-room session through the service.
     */
    @Override
    public void muteOtherRoom() {
        ChatroomService.getInstance().muteTaRoom();
    }

    /**
     * Inserts the text 200 ms later through fillCommentText, which also opens the input bar.
     */
    @Override
    public void showTip(String text) {
        uiHandler.postDelayed(() -> fillCommentText(text), 200L);
    }

    @Override
    public void updateSeatAt(ChatRoomSeatInfo seatInfo, int seatIndex) {
        refreshSeatIfValid(seatIndex);
    }

    @Override
    public void kickOutRoom() {
        refreshSeatList();
    }

    /**
     * The adapter wins when both renderers exist; with neither, the count is 0.
     */
    @Override
    public int getSeatCount() {
        if (seatsAdapter != null) return seatsAdapter.getItemCount();
        if (seatPanel != null) return seatPanel.getSeatCount();
        return 0;
    }

    /**
     * Turns load more on the room list on or off, once the list exists.
     */
    @Override
    public void setRoomListLoadMoreEnabled(boolean isVisible) {
        if (refreshList == null) {
            return;
        }
        refreshList.setLoadMoreEnabled(isVisible);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1025 is the room info screen started by openRoomInfo and the settings menu; the
        // talk prompt is checked again when it returns. Every result is also passed to the seat
        // panel.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025) {
            showTalkPopup();
        }
        if (seatPanel != null) {
            seatPanel.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * For the local user, it lights the seat holding that user code in the own room and stops at
     * the first match. For remote users, it only looks at opponent seats during a remote PK with a
     * panel, marking them with false.
     */
    @Override
    public void onAudioVolumeIndication(boolean self, int userCode, int volume) {
        if (self) {
            for (ChatRoomSeatInfo seatInfo : ChatroomService.getSeatsList()) {
                if (seatInfo.mStatus != 0 && seatInfo.mUser != null && seatInfo.getUserCode() == userCode
                        && ChatroomService.getInstance().isValiditySeat(seatInfo.getCurrentSeat())) {
                    if (seatsAdapter != null) seatsAdapter.notifyItemChanged(seatInfo.getCurrentSeat(), true);
                    if (seatPanel != null) seatPanel.updateSeatState(true, seatInfo.getCurrentSeat());
                    return;
                }
            }
            return;
        }
        if (seatPanel != null && ChatroomService.getInstance().isPking() && ChatroomService.getInstance().isRemotePking()) {
            for (ChatRoomSeatInfo seatInfo : ChatroomService.getInstance().getOpponentSeats()) {
                if (seatInfo.mStatus != 0 && seatInfo.mUser != null && seatInfo.getUserCode() == userCode
                        && ChatroomService.getInstance().isValiditySeat(seatInfo.getCurrentSeat())) {
                    seatPanel.updateSeatState(false, seatInfo.getCurrentSeat());
                    return;
                }
            }
        }
    }

    /**
     * Keys are stream ids mapped to user codes. Levels of 1.0 or lower and unknown codes (0 or
     * less) are skipped. The own room's seats are searched first; opponent seats are searched only
     * during a remote PK when no own seat matched.
     */
    @Override
    public void onAutoMixerSoundLevelUpdate(HashMap<String, Float> hashMap) {
        if (isFinishing()) return;
        for (Map.Entry<String, Float> entry : hashMap.entrySet()) {
            String key = entry.getKey();
            if (entry.getValue() <= 1.0F) continue;
            int userCode = AppLiveProxy.getInstance().getUserCodeBySteamId(key);
            if (userCode <= 0) continue;
            boolean findSuccess = false;
            for (ChatRoomSeatInfo seatInfo : ChatroomService.getSeatsList()) {
                if (seatInfo.mStatus == 0 || seatInfo.mUser == null || seatInfo.getUserCode() != userCode
                        || !ChatroomService.getInstance().isValiditySeat(seatInfo.getCurrentSeat())) {
                    continue;
                }
                if (seatsAdapter != null) seatsAdapter.notifyItemChanged(seatInfo.getCurrentSeat(), true);
                if (seatPanel != null) seatPanel.updateSeatState(true, seatInfo.getCurrentSeat());
                findSuccess = true;
                break;
            }
            if (seatPanel != null && ChatroomService.getInstance().isPking() && !findSuccess
                    && ChatroomService.getInstance().isRemotePking()) {
                for (ChatRoomSeatInfo seatInfo : ChatroomService.getInstance().getOpponentSeats()) {
                    if (seatInfo.mStatus != 0 && seatInfo.mUser != null && seatInfo.getUserCode() == userCode
                            && ChatroomService.getInstance().isValiditySeat(seatInfo.getCurrentSeat())) {
                        seatPanel.updateSeatState(false, seatInfo.getCurrentSeat());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Back first closes an open gift dialog. Without overlay permission it asks: cancelling leaves
     * the room, and confirming opens the overlay settings with request code 1024 on Android 6.0
     * and later while staying in the room. With the permission, the room is handed to
     * FloatWindowController before this screen finishes.
     */
    @Override
    public void onBackPressed() {
        if (mPresenter != null && mPresenter.isGiftDialogShowing()) {
            mPresenter.dismissGiftDialog();
            return;
        }
        if (!isFinishing() && !PermissionUtil.hasPermission(this)) {
            DialogUtils.showConfirmMessageDialog(this, getResources().getString(2131821503), getResources().getString(2131823523),
                    getResources().getString(2131820641), getResources().getString(2131821365),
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
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("chatroom_info", roomInfo);
        FloatWindowController.getInstance().handleIntent(getApplicationContext(), intent);
        finish();
    }

    @Override
    public void onCapturedSoundLevelUpdate(int seatIndex, float soundLevel) {
        // A level above 1.0 on a valid seat lights that seat in both renderers.
        if (!(soundLevel <= 1.0F) && !isFinishing()) {
            if (!ChatroomService.getInstance().isValiditySeat(seatIndex)) {
                return;
            }
            if (seatsAdapter != null) seatsAdapter.notifyItemChanged(seatIndex, true);
            if (seatPanel != null) seatPanel.updateSeatState(true, seatIndex);
        }
    }

    /**
     * ButterKnife binds these ids to the shared click handler below.
     */
    @OnClick({2131297115, 2131297057, 2131297157, 2131299607, 2131296971, 2131299076, 2131297141, 2131297143,
            2131299556, 2131299554, 2131297146, 2131296776, 2131296956, 2131299445, 2131299130, 2131297044, 2131297072,
            2131296962, 2131297229, 2131299547, 2131298243, 2131296984, 2131299695, 2131296840, 2131299229, 2131299224,
            2131296447, 2131299074, 2131299073, 2131299521, 2131299520, 2131299518, 2131297241, 2131297100})
    public void onClick(View view) {
        switch (view.getId()) {
            // Reconnect bar: when online, it hides the bar and restores the room through
            // controlLeaveRoomStatus; offline, it shows a message.
            case 2131296447:
                if (HttpHelper.isOnline(this)) {
                    View layout = findViewById(2131298107);
                    if (layout != null)
                        layout.setVisibility(View.GONE);
                    ChatroomService.getInstance().controlLeaveRoomStatus(false, -1);
                } else
                    showMessage(getResources().getString(2131821980));
                break;
            case 2131296776:
                com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
                mFlInput.setVisibility(View.GONE);
                break;
            case 2131296840: {
                StartSetting startSetting = LitePalUtil.getStartSetting();
                if (startSetting != null && !TextUtils.isEmpty(startSetting.getChickenUrl())) {
                    WebViewActivity.startWebViewActivity(this, startSetting.getChickenUrl(), null);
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
                dialog.setEmojiSelectListener((index, item) -> sendEmoji(index, item));
                dialog.show();
                break;
            }
            // A numeric tag opens that single game, and a null tag opens the chooser, as set by
            // updateGamesEntry.
            case 2131296984:
                if (ivGames.getTag() != null) {
                    handleGameItem((Integer) ivGames.getTag());
                } else {
                    ChatroomGames games = new ChatroomGames(this);
                    games.bindItems(roomInfo);
                    games.setListener(this::handleGameAction);
                    games.show();
                }
                break;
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
                mPresenter.showRechargePackage();
                break;
            case 2131297115:
                showMoreMenu();
                break;
            // Send button: the bar and keyboard close when sendComment returns true.
            case 2131297141:
                if (sendComment()) {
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
            // Taps on the room background close the gift dialog and count as likes.
            case 2131298243:
                mPresenter.dismissGiftDialog();
                onLikeClick();
                break;
            case 2131299076:
                mFlInput.setVisibility(View.VISIBLE);
                mEtComment.requestFocus();
                com.jess.arms.utils.DeviceUtils.showSoftInput(this, mEtComment);
                break;
            // Order button. A manager on the host seat opens the order dialog for seat 8 when it
            // has status 1, or sees a toast otherwise. Anyone else tries to take seat 8.
            case 2131299130:
                if (ChatroomTypeData.isOrder(roomInfo)) {
                    if (isRoomMaster() && ChatroomService.getMySeatIndex() == 0) {
                        ChatRoomSeatInfo info = ChatroomService.getSeats().get(8);
                        if (info.mStatus == 1) {
                            mPresenter.showOrderDialog(info);
                        } else {
                            ToastUtils.showToastText(this, getResources().getString(2131821635));
                        }
                    } else {
                        onOrderSeatClick();
                    }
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
            case 2131299445: {
                TextView contentView = (TextView) DialogUtils.showTitledMessageDialog(this, getString(2131823460),
                        roomInfo.getRule()).findViewById(2131299663);
                contentView.setGravity(Gravity.LEFT);
                break;
            }
            case 2131299518:
                refreshSeatList();
                break;
            case 2131299520:
                onBackPressed();
                break;
            case 2131299521:
                mPresenter.showInviteDialog(roomInfo, 3);
                break;
            case 2131299547:
                mPresenter.showOnlineUsers();
                break;
            // Seat button. Fast taps are dropped. Seated users get the leave dialog. Standing
            // users are routed by room type: order to seat 8, guard to the type list, talk to the
            // host seat for managers or a seat request for others.
            case 2131299554:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (isOnSeat()) {
                    showLeaveSeatDialog();
                    break;
                }
                if (roomInfo.getTypeId() == ChatroomTypeData.ORDER.getTypeId()) {
                    onOrderSeatClick();
                    return;
                }
                if (roomInfo.getTypeId() == ChatroomTypeData.GUARD.getTypeId()) {
                    showGuardTypeList();
                    return;
                }
                if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
                    // A manager whose talk prompt is still showing gets a message and does not
                    // take the host seat.
                    if (isRoomMaster()) {
                        showTalkPopup();
                        if (popupWindow != null && popupWindow.isShowing()) {
                            showMessage(getResources().getString(2131823179));
                            return;
                        }
                        takeSeatAt(0);
                    } else {
                        requestFreeSeat(-1);
                    }
                    return;
                }
                // Free rooms take the first free seat directly. Other rooms send a request and
                // keep the index under a keyed tag, which onRemoteRequestFeedback reads on
                // approval.
                if (roomInfo.isTakeSeatFree()) {
                    takeSeatAt(-1);
                } else {
                    int index = findFirstEmptySeat(-1);
                    if (index == -1) {
                        showMessage(getResources().getString(2131822001));
                    } else {
                        mPresenter.requestSeat(tvSeatControl, index);
                        tvSeatControl.setTag(2131299849, index);
                    }
                }
                break;
            case 2131299556:
                mPresenter.loadSeatRequestList(true);
                break;
            // Clears the unread marker on the message list.
            case R.id.tv_unread:
                msgAdapter.clearUnReadMsg();
                break;
            default:
                break;
        }
    }

    /**
     * EventBus entry for day task actions fired from elsewhere.
     */
    @Subscriber(tag = "tag_day_task_room_change")
    public void onDayTaskRoomChang(int action) {
        handleDayTaskAction(action);
    }

    @Override
    protected void onDestroy() {
        // Release order: seat panel, message adapter, H5 game, then every queued handler message
        // and post, so delayed lambdas such as the ticket prompt or like batches do not run
        // afterwards.
        if (seatPanel != null) seatPanel.refreshSeats();
        if (msgAdapter != null) msgAdapter.onRelease();
        if (h5Game != null) h5Game.onDestroy();
        if (uiHandler != null) uiHandler.removeCallbacksAndMessages(null);
        releaseVideo();
        dismissCurrentDialog();
        FrameLayout videoLayout = findViewById(2131297475);
        if (videoLayout != null) {
            videoLayout.removeAllViews();
        }
        gson = null;
        // While still joined to a talk room, seat 1's remaining time moves to the service's
        // background countdown with 1 subtracted, so 120 left continues as 119.
        if (ChatroomService.isJoinRoom && roomInfo != null && roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
            if (seatsAdapter != null) {
                int leftTimeFromSeat = seatsAdapter.getLeftTimeFromSeat(1);
                ChatroomService.getInstance().startBackgroundCountdown(1, leftTimeFromSeat - 1);
            }
        }
        if (seatsAdapter != null) seatsAdapter.onRelease();
        // The page callback is cleared only if it still points here, so a screen that has since
        // registered itself stays hooked up.
        if (this == ChatroomService.getInstance().getChatRoomPageCallback()) {
            ChatroomService.getInstance().setChatRoomPageCallback(null);
        }
        MobPushUtil.lockMarquee(false);
        super.onDestroy();
    }

    /**
     * Join completed. The loading overlay goes away in both cases. A join for this room builds the
     * PK panel when an in-room PK is running, and otherwise refreshes the seats. A join for a
     * different room id is treated as a PK room join and builds the PK panel without taking a
     * seat.
     */
    @Subscriber(tag = "tag_chatroom_join_complete")
    public void onEventChatroomJoin(String chatroomId) {
        try {
            if (isFinishing()) return;
            if (mFlLoading != null) mFlLoading.setVisibility(View.GONE);
            if (String.valueOf(roomInfo.getRoomCode()).equals(chatroomId)) {
                if (ChatroomService.getInstance().isInRoomPK()) {
                    switchToHelperSeats(true, true);
                } else {
                    refreshAfterJoin();
                    // KTV rooms set to take a seat after joining pick the first empty seat not
                    // listed in seatsHasUser.
                    if (roomInfo.isTakeSeatAfterJoin() && ChatroomTypeData.isKTVRoom(roomInfo) && !isOnSeat()) {
                        int index = findSeatWithoutUser(-1);
                        if (index >= 0) {
                            takeSeatAt(index);
                        }
                    }
                }
            } else {
                switchToHelperSeats(true, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the private message badge; it is also called from initData with MainActivity's
     * count.
     */
    @Subscriber(tag = "tag_im_unread_count_change")
    public void onEventIMUnreadCountChange(int unreadCount) {
        if (msgUnReadCount != null)
            msgUnReadCount.setMessageNumber(unreadCount);
    }

    /**
     * Passes the PK result to the presenter for display.
     */
    @Subscriber(tag = "tag_chatroom_pk_result")
    public void onEventPKResult(ChatroomPKResult result) {
        mPresenter.showPkResult(result);
    }

    /**
     * A negative seat index redraws every seat; otherwise only that seat is redrawn. Nothing
     * happens while finishing or without an adapter.
     */
    @Subscriber(tag = "tag_chatroom_seat_change_index")
    public void onEventUserChange(ChatRoomSeatInfo seatInfo) {
        if (isFinishing() || seatsAdapter == null || seatInfo == null) return;
        if (seatInfo.getCurrentSeat() < 0) {
            refreshSeatsSafely();
        } else {
            refreshSeatIfValid(seatInfo.getCurrentSeat());
        }
    }

    /**
     * When the seat list hides identities, no leave tip is sent. The current dialog is still
     * dismissed and the seat refreshed in that case.
     */
    @Override
    public void onLeaveSeatCallBack(int currentSeat, ResultCode code) {
        if (code.isSuccess()) {
            changeSeatControlBtn();
            ChatroomSeatList seatList = ChatroomService.getInstance().getSeatInfo();
            if (seatList == null || !seatList.isHideIdentity()) {
                sendSeatTipMessage(false, currentSeat);
            }
        } else {
            // A failed leave shows an error, but the dialog is still dismissed and the seat
            // redrawn below.
            showMessage(getString(2131820798));
        }
        dismissCurrentDialog();
        refreshSeatIfValid(currentSeat);
    }

    /**
     * Refreshes the talk header, then stops the gift dialog and redraws the seat of the user whose
     * extra info changed. Users with no seat are ignored, and exceptions are printed.
     */
    @Override
    public void onLiveExtraInfoUpdate(ChatRoomUser chatRoomUser) {
        try {
            refreshTalkInfo();
            if (chatRoomUser == null) return;
            ChatRoomSeatInfo seat = ChatroomService.getChatRoomSeatInfoById(chatRoomUser.userID);
            if (seat == null) return;
            if (mPresenter != null)
                mPresenter.stopGiftDialog();
            refreshSeatIfValid(seat.getCurrentSeat());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMixRemoteSoundLevelUpdate(HashMap<Integer, Float> hashMap) {
        for (Map.Entry<Integer, Float> entry : hashMap.entrySet()) {
            int key = entry.getKey();
            if (entry.getValue() <= 1.0F) continue;
            // Without an adapter during a PK, the panel path handles the entry, searching own
            // seats first and opponent seats during a remote PK, then moves on to the next entry.
            if (seatsAdapter == null && ChatroomService.getInstance().isPking()) {
                if (seatPanel != null && ChatroomService.getInstance().isPking()) {
                    // keys up to 10 are seat indexes, larger keys are user codes
                    boolean findSuccess = false;
                    for (ChatRoomSeatInfo seatInfo : ChatroomService.getSeatsList()) {
                        if (seatInfo.mStatus == 0 || seatInfo.mUser == null
                                || (key > 10 ? seatInfo.getUserCode() != key : seatInfo.getCurrentSeat() != key)
                                || !ChatroomService.getInstance().isValiditySeat(seatInfo.getCurrentSeat())) {
                            continue;
                        }
                        seatPanel.updateSeatState(true, seatInfo.getCurrentSeat());
                        findSuccess = true;
                        break;
                    }
                    if (!findSuccess && ChatroomService.getInstance().isRemotePking()) {
                        for (ChatRoomSeatInfo seatInfo : ChatroomService.getInstance().getOpponentSeats()) {
                            if (seatInfo.mStatus != 0 && seatInfo.mUser != null
                                    && (key > 10 ? seatInfo.getUserCode() == key : seatInfo.getCurrentSeat() == key)
                                    && ChatroomService.getInstance().isValiditySeat(seatInfo.getCurrentSeat())) {
                                seatPanel.updateSeatState(false, seatInfo.getCurrentSeat());
                                break;
                            }
                        }
                    }
                }
                continue;
            }
            // With an adapter, a key above 10 lights the seat of that user code. For example, a
            // key of 100234 at level 5.0 lights the seat holding user 100234.
            if (key > 10) {
                for (ChatRoomSeatInfo seatInfo : ChatroomService.getSeatsList()) {
                    if (seatInfo.mStatus != 0 && seatInfo.mUser != null && seatInfo.getUserCode() == key
                            && ChatroomService.getInstance().isValiditySeat(seatInfo.getCurrentSeat())) {
                        if (seatsAdapter != null) seatsAdapter.notifyItemChanged(seatInfo.getCurrentSeat(), true);
                        if (seatPanel != null) seatPanel.updateSeatState(true, seatInfo.getCurrentSeat());
                        break;
                    }
                }
                continue;
            }
            // A smaller key is used as the seat index itself, so key 3 lights seat 3 if the
            // service accepts it.
            if (!ChatroomService.getInstance().isValiditySeat(key))
                continue;
            if (seatsAdapter != null) seatsAdapter.notifyItemChanged(key, true);
            if (seatPanel != null) seatPanel.updateSeatState(true, key);
        }
    }

    /**
     * Applies a room edit and mirrors it to the server by type: 0 is the name, 4 the rules, 8 the
     * welcome text (kept locally only), 22 the room mode, 24 the talk type and 32 the talk base
     * price. Other types are ignored.
     */
    @Subscriber(tag = "tag_chatroom_edit_info")
    public void onModifyInfo(ChatroomEditInfo info) {
        if (info == null || roomInfo == null) return;
        if (info.getType() == 0) {
            roomInfo.setName(info.getContent());
            updateRoomName();
            mPresenter.updateRoomAttr("roomName", roomInfo.getName());
        } else if (info.getType() == 4) {
            roomInfo.setRule(info.getContent());
            mPresenter.updateRoomAttr("roomRule", roomInfo.getRule());
        } else if (info.getType() == 8) {
            roomInfo.setWelcome(info.getContent());
        } else if (info.getType() == 22) {
            // The mode is parsed from text and then applied locally, so the layout follows at
            // once.
            int mode = CommonUtils.parseIntSafe(info.getContent());
            mPresenter.updateRoomAttr("roomMode", mode);
            ChatroomService.getInstance().changeRoomMode(roomInfo, mode);
            onRoomModeChange(mode);
        } else if (info.getType() == 24) {
            roomInfo.setTalkType(info.getTalkType());
            mPresenter.updateRoomAttr("roomTalkType", info.getTalkType());
        } else if (info.getType() == 32) {
            roomInfo.setTalkBasePrice(info.getTalkBasePrice());
            mPresenter.updateRoomAttr("roomTalkBasePrice", info.getTalkBasePrice());
            updateTalkModeViews();
        }
    }

    /**
     * Any state other than NONE reloads heartbeat seat values when scoring is on.
     */
    @Override
    public void onNetWorkStateChange(NetWorkState netWorkState) {
        if (netWorkState == null) return;
        if (netWorkState != NetWorkState.NONE && roomInfo.isStartHeartbeatScore()) {
            if (mPresenter != null)
                mPresenter.loadSeatValues();
        }
    }

    /**
     * Passes the current isInRoomPK value into the seat switch before calling exitPK.
     */
    @Override
    public void onPKFinish() {
        switchToHelperSeats(false, ChatroomService.getInstance().isInRoomPK());
        ChatroomService.getInstance().exitPK();
    }

    /**
     * Marks the room as not visible to the presenter, closes the input bar and keyboard, pauses
     * the renderers and H5 game, drops queued SVGA work, lets the screen turn off and pauses the
     * live proxy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenter != null)
            mPresenter.setChatroomVisible(false);
        mFlInput.setVisibility(View.GONE);
        com.jess.arms.utils.DeviceUtils.hideSoftInput(this, mEtComment);
        if (mPresenter != null)
            mPresenter.hideVibe();
        if (seatsAdapter != null) seatsAdapter.onPause();
        if (seatPanel != null) seatPanel.onPause();
        if (h5Game != null) h5Game.onPause();
        SvgaLoader.getInstance().clearQueue();
        System.gc();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AppLiveProxy.getInstance().onPause();
    }

    /**
     * A re-login event leaves the room.
     */
    @Subscriber(tag = "tag_re_login")
    public void onReLoginEvent(boolean result) {
        refreshSeatList();
    }

    /**
     * A remote pick-up invitation. Single-seat rooms ignore it. When the stored setting accepts
     * pick-ups automatically, the flag is set so the mic is muted on success; otherwise the user
     * confirms first.
     */
    @Override
    public void onRemotePickup(String nickName) {
        if (roomInfo.getTypeId() == ChatroomTypeData.SINGLE_SEAT.getTypeId()) return;
        if (LitePalUtil.isTakeUserUpSeat()) {
            remoteSeatPickupFlag = 1;
            pickUpSeat();
        } else {
            DialogUtils.showConfirmMessageDialog(this, null, nickName + getResources().getString(2131821855),
                    getResources().getString(2131820641), getResources().getString(2131823166),
                    new DialogUtils.DialogCallbackAdapter() {
                        @Override
                        public void onDialogConfirm(View v) {
                            pickUpSeat();
                        }
                    });
        }
    }

    /**
     * An approved request takes the seat index kept under the keyed tag, or the first free seat
     * when none was kept. A rejection resets the seat button.
     */
    @Override
    public void onRemoteRequestFeedback(boolean success) {
        if (success) {
            Object indexObj = tvSeatControl.getTag(2131299849);
            takeSeatAt(indexObj instanceof Integer ? (Integer) indexObj : -1);
        } else {
            if (tvSeatControl == null) return;
            tvSeatControl.setTag(null);
            tvSeatControl.setText(2131823166);
        }
    }

    /**
     * Adjusts the pending request count by one without going below 0; for example, a count of 0
     * minus 1 stays 0. The new count is stored only through setOnlineCount, which runs just when
     * the button is allowed to show.
     */
    @Override
    public void onRemoteRequestSeat(boolean addCount) {
        if (tvSeatList == null) return;
        if (tvSeatList.getTag() == null)
            tvSeatList.setTag(0);
        int count = (Integer) tvSeatList.getTag();
        if (addCount)
            count += 1;
        else
            count -= 1;
        if (count < 0) count = 0;
        if (!isSeatRequestMode()) return;
        if (!isInPk() && roomInfo.getTypeId() != ChatroomTypeData.SINGLE_SEAT.getTypeId()) {
            tvSeatList.setVisibility(View.VISIBLE);
            setOnlineCount(count);
            confirmSeatListAction();
        } else {
            tvSeatList.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a countdown broadcast by another client: reset with 0, then start with the received
     * seconds.
     */
    @Override
    public void onRemoteSeatCountDown(int seatIndex, int seconds) {
        if (seatPanel != null) {
            seatPanel.onSeatAction(0, seatIndex, 0);
            seatPanel.onSeatAction(0, seatIndex, seconds);
        } else if (seatsAdapter != null) {
            seatsAdapter.startCountDown(0, seatIndex, 0);
            seatsAdapter.startCountDown(0, seatIndex, seconds);
        }
    }

    /**
     * Maps each stream key to a seat index and lights that seat when its level is above 1.0 and
     * the index is valid.
     */
    @Override
    public void onRemoteSoundLevelUpdate(HashMap<String, Float> hashMap) {
        if (isFinishing()) return;
        for (Map.Entry<String, Float> entry : hashMap.entrySet()) {
            String key = entry.getKey();
            if (entry.getValue() <= 1.0F) continue;
            int index = AppLiveProxy.getInstance().getStreamIndex(key);
            if (!ChatroomService.getInstance().isValiditySeat(index)) continue;
            if (seatsAdapter != null) seatsAdapter.notifyItemChanged(index, true);
            if (seatPanel != null) seatPanel.updateSeatState(true, index);
        }
    }

    /**
     * Registers this screen with the service again, keeps the screen on, resumes the renderers and
     * H5 game, and refreshes the vibe view 500 ms later.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null)
            mPresenter.setChatroomVisible(true);
        uiHandler.postDelayed(this::refreshVibeState, 500L);
        if (seatsAdapter != null) seatsAdapter.onResume();
        if (seatPanel != null) seatPanel.onResume();
        if (h5Game != null) h5Game.onResume();
        System.gc();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ChatroomService.getInstance().setChatRoomPageCallback(this);
        AppLiveProxy.getInstance().onResume();
    }

    /**
     * A nonzero show code updates the ID display; the presenter handles the rest of the message.
     */
    @Subscriber(tag = "tag_room_info_change")
    public void onRoomInfoUpdateMessage(RoomInfoUpdateMessage msg) {
        if (msg != null && roomInfo != null) {
            if (msg.getRoomShowCode() != 0) {
                roomInfo.setRoomShowCode(msg.getRoomShowCode());
                updatePopularity();
            }
            mPresenter.onRoomInfoUpdate(msg);
        }
    }

    /**
     * Re-runs both layout steps from roomInfo's type, which onModifyInfo updates before calling
     * this.
     */
    @Override
    public void onRoomModeChange(int typeId) {
        refreshRoomLayout();
        tvDiandan.setVisibility(roomInfo.getTypeId() == ChatroomTypeData.ORDER.getTypeId() ? View.VISIBLE : View.GONE);
        refreshSeatLayout();
    }

    /**
     * State 2 hides the loading overlay and, 300 ms later, broadcasts the popularity.
     */
    @Override
    public void onRoomStateUpdate(int state) {
        if (state == 2 && mFlLoading != null && uiHandler != null) {
            uiHandler.post(this::hideLoadingView);
            uiHandler.postDelayed(this::sendPopularityMessage, 300L);
        }
    }

    /**
     * Sends a role change command to the one affected user. Type 0 maps to publisher_status, 4 to
     * manager_status and 8 to mute_status; for example, type 4 being added sends manager_status
     * true. Other types send an empty map.
     */
    @Subscriber(tag = "tag_chatroom_user_role_change")
    public void onRoomUserRoleChange(ChatroomUserRole userRole) {
        if (mPresenter == null) return;
        ChatRoomUser chatRoomUser = new ChatRoomUser(String.valueOf(userRole.getUserCode()), userRole.getNickname());
        List<ChatRoomUser> userList = new ArrayList<>();
        userList.add(chatRoomUser);
        Map<String, Object> mapData = new HashMap<>();
        if (userRole.getType() == 0) {
            mapData.put("publisher_status", userRole.isAdd());
        } else if (userRole.getType() == 4) {
            mapData.put("manager_status", userRole.isAdd());
        } else if (userRole.getType() == 8) {
            mapData.put("mute_status", userRole.isAdd());
        }
        mPresenter.sendCmdToUsers(gson.toJson(mapData), userList);
    }

    /**
     * Joins and leaves only refresh the count label, from any thread.
     */
    @Override
    public void onRoomUserUpdate(String roomID, boolean isJoin, ArrayList<ChatRoomUser> userList) {
        updateOnlineCountAsync();
    }

    /**
     * Keeps the room so initData can restore it after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putParcelable("chatroom_info", roomInfo);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * After a seat animation ends, the message adapter is told with true and the seats are
     * redrawn.
     */
    @Subscriber(tag = "tag_chatroom_seat_play_end")
    public void onSeatAnimationEnd(boolean jumping) {
        if (msgAdapter != null) msgAdapter.onMsgChange(true);
        refreshSeatsSafely();
    }

    /**
     * For the mall host seat, -1 hides the host card; any other value shows it with the remaining
     * seconds in brackets, for example (30). The avatar is loaded once and marked by its tag.
     * Other seats pass the countdown to the adapter.
     */
    @Override
    public void onSeatLeave(int seatIndex, int secondsLeft) {
        if (ChatroomTypeData.isMallLive(roomInfo.getTypeId()) && seatIndex == CacheCenter.mallHostSeat) {
            if (hostSeatLayout == null) {
                hostSeatLayout = findViewById(2131297348);
            }
            hostSeatLayout.setVisibility(secondsLeft == -1 ? View.GONE : View.VISIBLE);
            if (hostSeatLayout.getVisibility() == View.GONE) return;
            SimpleDraweeView avatarView = hostSeatLayout.findViewById(2131297013);
            TextView hostIndexView = hostSeatLayout.findViewById(2131299238);
            if (avatarView.getTag() == null) {
                ChatRoomSeatInfo seatInfo = ChatroomService.getSeatsList().get(CacheCenter.mallHostSeat);
                if (seatInfo != null) FrescoUtils.loadSizedAvatar(avatarView, seatInfo.getAvatar(true), 300, 300);
                avatarView.setTag(true);
            }
            hostIndexView.setText(CommonUtils.getStringRes(this, 2131821841) + "(" + secondsLeft + ")");
        } else {
            if (seatsAdapter != null)
                seatsAdapter.onSeatLeave(seatIndex, secondsLeft);
        }
    }

    /**
     * Lock changes only need the seat redrawn.
     */
    @Override
    public void onSeatLock(boolean lock, int index) {
        refreshSeatIfValid(index);
    }

    /**
     * A mute on the user's own seat is applied only while the user has not muted themselves. It
     * passes false as the first argument, unlike toggleMic, and reports the state to the
     * presenter.
     */
    @Override
    public void onSeatMute(boolean isMute, int index) {
        if (index == ChatroomService.getMySeatIndex()) {
            if (!isMicMuted()) {
                AppLiveProxy.getInstance().updateMic(false, isMute);
                if (mPresenter != null)
                    mPresenter.setSeatMicState(isMute);
            }
            updateMicSpeakerIcons();
        }
        refreshSeatIfValid(index);
    }

    /**
     * Posts a seat change event, then redraws one seat or all of them. For the mall host seat, the
     * host avatar is loaded once on the UI thread and marked by its tag.
     */
    @Override
    public void onSeatsUpdate(ChatRoomSeat seat) {
        mPresenter.isGiftDialogShowing();
        EventBus.getDefault().post(true, "tag_chatroom_take_seat_change");
        if (seat != null) {
            refreshSeatIfValid(seat.index);
        } else {
            refreshSeatsSafely();
        }
        if (ChatroomTypeData.isMallLive(roomInfo.getTypeId()) && seat != null && seat.index == CacheCenter.mallHostSeat) {
            SimpleDraweeView hostView = findViewById(2131298777);
            if (hostView.getTag() == null) {
                ChatRoomSeatInfo seatInfo = ChatroomService.getSeatsList().get(CacheCenter.mallHostSeat);
                uiHandler.post(() -> FrescoUtils.loadSizedAvatar(hostView, seatInfo.getAvatar(true), 300, 300));
                hostView.setTag(true);
            }
        }
    }

    /**
     * Seat changes from another room redraw every seat.
     */
    @Override
    public void onSeatsUpdateByMultiRoom(ChatRoomSeat seat) {
        refreshSeatsSafely();
    }

    /**
     * The adapter stores the heartbeat flag, while the panel receives it as its lock state.
     */
    @Override
    public void onSwitchHeartbeatScore(boolean start) {
        if (seatsAdapter != null) seatsAdapter.setStartHeartbeatScore(start);
        if (seatPanel != null) seatPanel.setSeatLocked(start);
        refreshSeatsSafely();
    }

    /**
     * On success, a pending auto pick-up mutes the mic and resets the flag, then the seat tip is
     * sent. A failure shows a message. The seat button and the seat are redrawn in both cases.
     */
    @Override
    public void onTakeSeatCallBack(int currentSeat, ResultCode code) {
        if (code.isSuccess()) {
            if (remoteSeatPickupFlag == 1) {
                remoteSeatPickupFlag = 0;
                AppLiveProxy.getInstance().updateMic(true, true);
            }
            sendSeatTipMessage(true, currentSeat);
            updateMicSpeakerIcons();
        } else {
            showMessage(getResources().getString(2131821684));
        }
        changeSeatControlBtn();
        refreshSeatIfValid(currentSeat);
    }

    /**
     * In talk rooms, the kicked user's seat gets its countdown reset on the UI thread. It does
     * nothing without an adapter or seat button.
     */
    @Override
    public void onUserKickOut(ChatRoomUser fromUser, ChatRoomUser toUser, int index) {
        AppLogger.logDebugWithTag(logTag, "onUserKickOut fromUser: " + fromUser + " toUser: " + toUser + " fromIndex: " + index);
        if (seatsAdapter == null || tvSeatControl == null) return;
        if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
            if (uiHandler != null) uiHandler.post(() -> startSeatCountDown(index));
        }
        refreshSeatIfValid(index);
    }

    /**
     * Talk rooms reset the vacated seat's countdown. The user's own departure also refreshes the
     * talk header and the seat button.
     */
    @Override
    public void onUserLeaveSeat(ChatRoomUser chatRoomUser, int index) {
        if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
            if (seatsAdapter != null) seatsAdapter.startCountDown(0, index, 0);
            if (LiveDataCenter.MY_INFO.equals(chatRoomUser)) {
                refreshTalkInfo();
            }
        }
        if (LiveDataCenter.MY_INFO.equals(chatRoomUser)) changeSeatControlBtn();
        refreshSeatIfValid(index);
    }

    /**
     * The user's own pick-up runs onPickUpDone on the UI thread.
     */
    @Override
    public void onUserPickUp(ChatRoomUser fromUser, ChatRoomUser toUser, int index) {
        AppLogger.logDebugWithTag(logTag, "onUserPickUp fromUser: " + fromUser + " toUser: " + toUser + " index: " + index);
        if (msgAdapter == null || tvSeatControl == null) return;
        if (LiveDataCenter.MY_INFO.equals(toUser)) {
            runOnUiThread(this::onPickUpDone);
        }
        refreshSeatIfValid(index);
    }

    /**
     * In talk rooms, when someone takes the host seat while the current user sits on seat 1, seat
     * 1's remaining time is broadcast again as a countdown.
     */
    @Override
    public void onUserTakeSeat(ChatRoomUser chatRoomUser, int index) {
        if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
            if (index == 0 && ChatroomService.getMySeatIndex() == 1) {
                int oldLeftTime = 0;
                if (seatPanel != null) {
                    oldLeftTime = seatPanel.findSeatIndex(1);
                } else if (seatsAdapter != null) {
                    oldLeftTime = seatsAdapter.getLeftTimeFromSeat(1);
                }
                sendCountDownMessage(1, oldLeftTime);
            }
            if (LiveDataCenter.MY_INFO.equals(chatRoomUser)) {
                refreshTalkInfo();
            }
        }
        if (LiveDataCenter.MY_INFO.equals(chatRoomUser)) changeSeatControlBtn();
        refreshSeatIfValid(index);
    }

    /**
     * Each wealth avatar opens the wealth list with mode 0, like one of the header links.
     */
    @OnClick({2131298799, 2131298800, 2131298801})
    public void onWealthItemClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("roomId", roomInfo.getId());
        WealthListActivity.start(this, intent, 4, 0);
    }

    /**
     * Hides the navigation bar again each time the window gains or loses focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        hideNavigationBar();
    }

    /**
     * Passes the values to whichever renderer exists and redraws the seats.
     */
    @Override
    public void updateSeatValues(List<SeatValue> values) {
        if (seatsAdapter != null) seatsAdapter.setSeatValues(values);
        if (seatPanel != null) seatPanel.setSeatValues(values);
        refreshSeatsSafely();
    }

    /**
     * Managers only. Their own seat gets the self PK menu, and other seats get the seat PK menu
     * for that index.
     */
    @Override
    public void showPkMenu(View view, boolean me, int index) {
        if (!isRoomMaster()) {
            showMessage(getResources().getString(2131821054));
            return;
        }
        if (me)
            mPresenter.showSelfPkMenu(view);
        else
            mPresenter.showSeatPkMenu(view, index);
    }

    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Resets the seat button to its standing state and refreshes the talk header.
     */
    @Override
    public void selfLeaveSeat() {
        tvSeatControl.setTag(null);
        tvSeatControl.setText(2131823166);
        refreshTalkInfo();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToastText(this, msg);
    }

    @Override
    public void showRoomTag(int tagId) {
        if (tvRoomType != null) tvRoomType.setText(LitePalUtil.getChatroomTagById(tagId));
    }

    @Override
    public void showTicketNotification() {
        mPresenter.showTicketNotice(roomInfo);
    }

    /**
     * Stores the count in the service, then shows the service's count clamped to at least 1.
     */
    @Override
    public void setRoomUserCount(int count) {
        ChatroomService.getInstance().setRoomCount(count);
        updateOnlineCountAsync();
    }

    @Override
    public void updateDrawStatus() {
        runOnUiThread(this::refreshDrawStatus);
    }

    /**
     * Places the local host video. A view can have only one parent, so it is detached from its old
     * one first. During a remote PK with the PK panel, it goes into the panel's local slot and the
     * video container is hidden.
     */
    @Override
    public void updateLocalHostVideo(View videoRenderView) {
        releaseVideo();
        FrameLayout videoLayout = findViewById(2131297475);
        if (videoLayout == null) return;
        videoLayout.removeAllViews();
        ViewParent parent = videoRenderView.getParent();
        if (parent instanceof ViewGroup)
            ((ViewGroup) parent).removeView(videoRenderView);
        if (ChatroomService.getInstance().isRemotePking() && seatPanel instanceof ChatRoomPkSeatsPanel) {
            videoLayout.setVisibility(View.GONE);
            ((ChatRoomPkSeatsPanel) seatPanel).setCustomViews(videoRenderView, null);
        } else {
            videoLayout.setVisibility(View.VISIBLE);
            videoLayout.addView(videoRenderView);
        }
    }

    /**
     * Shows the lock icon when the room has a password.
     */
    @Override
    public void updateLockViews() {
        if (isFinishing()) return;
        ImageView imageView = findViewById(2131296843);
        if (imageView == null) return;
        imageView.setVisibility(roomInfo.isHasPwd() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateMessageViews() {
        if (isMainThread()) {
            if (msgAdapter != null) msgAdapter.notifyDataSetChanged();
        } else {
            uiHandler.post(this::refreshMsgAdapter);
        }
    }

    /**
     * When the display code differs from the room code, it is shown in the number view after a
     * bare ID label. For example, room 100 with display code 8888 shows the label and 8888, while
     * equal codes show ID:100 as plain text.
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
     * Only during a remote PK: the opponent's video is detached from its old parent and placed in
     * the PK panel's remote slot.
     */
    @Override
    public void updateRemotePKVideo(View videoRenderView) {
        if (!ChatroomService.getInstance().isRemotePking()) return;
        releaseVideo();
        ViewParent parent = videoRenderView.getParent();
        if (parent instanceof ViewGroup)
            ((ViewGroup) parent).removeView(videoRenderView);
        if (seatPanel instanceof ChatRoomPkSeatsPanel) {
            ((ChatRoomPkSeatsPanel) seatPanel).setCustomViews(null, videoRenderView);
        }
    }

    @Override
    public void updateRoomName() {
        if (tvRoomName != null) tvRoomName.setText(roomInfo.getName());
    }

    @Override
    public void updateScreenshot() {
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        if (roomInfo.isCanScreenshot()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Talk rooms show a fixed text when the base price is 0 or less, and the formatted price
     * otherwise.
     */
    @Override
    public void updateTalkModeViews() {
        if (talkPriceText == null) return;
        if (roomInfo.getTypeId() == ChatroomTypeData.TALK.getTypeId()) {
            if (roomInfo.getTalkBasePrice() <= 0) talkPriceText.setText(2131821066);
            else
                talkPriceText.setText(String.format(getResources().getString(2131820679),
                        roomInfo.getTalkBasePrice()));
        }
    }

    @Override
    public void updateVibe() {
        if (mPresenter != null)
            mPresenter.updateVibeView();
    }

    /**
     * Stores the follow state in the service. Following hides both follow buttons; unfollowing
     * leaves them as they are.
     */
    @Override
    public void setFollowed(boolean followed) {
        ChatroomService.getInstance().setFollowed(followed);
        if (followed) {
            findViewById(2131299074).setVisibility(View.GONE);
            findViewById(2131299073).setVisibility(View.GONE);
        }
    }

    /**
     * The banner height follows the first banner's aspect ratio; a layout width of 1000 px with a
     * 750 by 200 banner gives 266 px. Several pages get indicators, manual paging and turning
     * every 3 s, while a single page just wobbles.
     */
    @Override
    public void showBanners(List<ListAdvBean> list) {
        if (list != null && !list.isEmpty()) {
            ConvenientBanner banner = findViewById(2131298285);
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
     * Handles a tap on a seat. Taps are throttled, and seats missing from the service list are
     * ignored. An occupied seat (status 1) opens the user card. Other statuses besides 0 and 2 do
     * nothing.
     */
    @Override
    public void updateSeat(ChatRoomSeatInfo seatInfo) {
        if (ClickUtils.isFastClick()) return;
        int index = ChatroomService.getSeats().indexOf(seatInfo);
        if (index == -1) return;
        boolean freeUse = roomInfo.isTakeSeatFree();
        boolean up = isOnSeat();
        int status = seatInfo.mStatus;
        if (status != 0 && status != 2) {
            if (status == 1) {
                mPresenter.showSeatUserInfo(seatInfo, roomInfo);
                refreshSeatIfValid(index);
            }
        } else if (up) {
            boolean isAdmin = RoleUtils.hasManageRole(roomInfo);
            boolean isGreen = RoleUtils.isSpecialRole(roomInfo);
            if (!isAdmin && (!isGreen || ChatroomService.getMySeatIndex() != 0 && !ChatroomTypeData.isFreedom(roomInfo))) {
                showMessage(getResources().getString(2131821541));
            } else {
                mPresenter.showSeatManageDialog(roomInfo.isStartHeartbeatScore(), seatInfo, index);
            }
        } else if (status == 0) {
            if (roomInfo.isMuted()) {
                showMessage(getResources().getString(2131823182));
                return;
            }
            // Standing users may take the host seat as managers, or in freedom, KTV and mall-live
            // rooms. Talk rooms stop while the setup prompt is showing.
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
                // Guest seats the adapter marks as untakeable are refused. Guard rooms request a
                // guard seat and talk rooms a talk seat. Otherwise a free room takes the seat, and
                // other rooms send a request with the index kept under the keyed tag.
                if (seatsAdapter != null && !seatsAdapter.isTakeSeat(index)) {
                    showMessage(getResources().getString(2131823173));
                    return;
                }
                if (ChatroomTypeData.isGuard(roomInfo)) {
                    mPresenter.requestGuardSeat(index, index);
                    return;
                }
                if (ChatroomTypeData.isTalk(roomInfo)) {
                    requestFreeSeat(index);
                    return;
                }
                if (freeUse) {
                    takeSeatAt(index);
                } else {
                    mPresenter.requestSeat(tvSeatControl, index);
                    tvSeatControl.setTag(2131299849, index);
                }
            }
        } else if (status == 2) {
            showMessage(getResources().getString(2131821907));
        }
    }

    /**
     * Kept for the callback interface; it only redraws the seat.
     */
    @Override
    @Deprecated
    public void updateSeatAvatar(ChatRoomSeatInfo seat, int index) {
        refreshSeatIfValid(index);
    }

    /**
     * Despite the name, this ends the PK the same way stopPk does, but without the manager
     * check.
     */
    @Override
    public void setLockEnabled(boolean isLock) {
        if (isLock) {
            ChatroomService.getInstance().exitPKApi(isLock);
        }
        onPKFinish();
        ChatroomService.getInstance().sendPKFinishToChatRoom();
    }

    /**
     * Passes the changed user info to the presenter and to whichever seat renderer exists.
     */
    @Subscriber(tag = "tag_userinfo_change")
    public void onEventUserChange(MyUserInfo userInfo) {
        if (isFinishing()) return;
        if (mPresenter != null)
            mPresenter.setCurrentUser(userInfo);
        if (seatsAdapter != null) seatsAdapter.onUserInfoChange(userInfo);
        if (seatPanel != null) seatPanel.updateUserInfo(userInfo);
    }

    @Override
    public void onResult(int countUp) {
    }

    @Override
    public void onStateChanged(boolean lock) {
    }

    /**
     * Holds the activity weakly so queued messages do not keep a destroyed screen alive, and drops
     * messages once it is finishing.
     */
    private static class ActivityHandler extends Handler {

        private WeakReference<ChatroomActivity2> activityRef;

        public ActivityHandler(ChatroomActivity2 activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ChatroomActivity2 activity = activityRef.get();
            if (activity == null || activity.isFinishing()) return;
            // Message 1010 adds one heart every 700 ms while the like view is visible. Removing
            // pending copies before rescheduling keeps a single loop running.
            if (msg.what == 1010) {
                if (activity.mKsgLikeView == null || activity.mKsgLikeView.getVisibility() == View.GONE) {
                    return;
                }
                activity.mKsgLikeView.addFavor();
                removeMessages(1010);
                sendEmptyMessageDelayed(1010, 700L);
            } else if (msg.what == 1011) {
                sendEmptyMessageDelayed(1010, 700L);
                if (activity.mKsgLikeView == null || activity.mKsgLikeView.getVisibility() == View.GONE) {
                    return;
                }
                Object tag = activity.mKsgLikeView.getTag();
                if (tag == null) return;
                activity.mKsgLikeView.setTag(0);
                activity.mPresenter.likeRoom(activity.roomInfo.getId(), (Integer) tag);
            }
        }
    }
}
