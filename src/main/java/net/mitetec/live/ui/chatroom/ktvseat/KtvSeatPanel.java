/*
 * Runs the KTV (karaoke) stage of a chat room: it builds the stage layout and a row of seat item
 * views, and switches between an idle "order a song" state and a singing state as song events
 * arrive. initView stores the container, room and presenter, builds the views, then posts
 * onPanelLaidOut so that measured sizes are available; onPanelLaidOut registers the panel with
 * KSongSdkRouter and applies the current order. Song-progress callbacks move a disc between the
 * host and guest avatars, light the active singer and feed the lyric views. Under Zego these are
 * LyricView instances; under Agora they are LrcView instances. View tags hold shared state such as
 * slide offsets, the disc range, the point index, the join song id and the loaded avatar URLs.
 * refreshSeats tears the panel down.
 */
package net.mitetec.live.ui.chatroom.ktvseat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sobot.chat.utils.ScreenUtils;

import io.agora.lrcview.LrcView;
import io.agora.lrcview.bean.LrcData;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.mitetec.live.R;
import net.mitetec.live.app.live.AppLiveProxy;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.service.ServiceTemplate;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.SeatStatus;
import net.mitetec.live.entity.chatroom.SeatValue;
import net.mitetec.live.entity.chatroom.song.MusicOrderResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.ui.base.ChatroomView;
import net.mitetec.live.ui.chatroom.ktv.KSongListener;
import net.mitetec.live.ui.chatroom.ktv.KSongSdkRouter;
import net.mitetec.live.ui.chatroom.ksong.bean.SongInfoSEI;
import net.mitetec.live.ui.chatroom.ksong.bean.SongLyric;
import net.mitetec.live.ui.chatroom.ksong.dialog.KChorusListDialog;
import net.mitetec.live.ui.chatroom.ksong.dialog.SongListDialog;
import net.mitetec.live.ui.chatroom.ksong.dialog.SongListDialogAgora;
import net.mitetec.live.ui.chatroom.role.RoleUtils;
import net.mitetec.live.presenter.chatroom.ChatroomPresenter;
import net.mitetec.live.util.ChorusColorPalette;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.BaseLayoutManager;
import net.mitetec.live.widget.CirclePointBomb;
import net.mitetec.live.widget.CirclePointView;
import net.mitetec.live.widget.CircleTextProgressbar;
import net.mitetec.live.widget.LyricView;
import net.mitetec.live.widget.circlelayout.CircleLayout;
import net.mitetec.live.widget.livegiftview.GiftAnimator;
import net.mitetec.live.zego.adapter.ChatroomSeatsRemotePKAdapter;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the room's seat view, as a listener for KSongSdkRouter song events and as the click
 * handler for the stage buttons.
 */
public final class KtvSeatPanel extends ServiceTemplate implements ChatRoomView,
        KSongListener, View.OnClickListener {

    /**
     * Set to null by refreshSeats, so the click handlers check it before use.
     */
    private FragmentActivity activity;
    /**
     * Taken from the activity when it is a ChatroomView; initView uses it to defer
     * layout-dependent setup until after the first layout pass.
     */
    private Handler uiHandler;
    private ChatroomPresenter presenter;
    private JoinChatroomInfo roomInfo;
    private ChatroomSeatsRemotePKAdapter seatAdapter;

    private RelativeLayout container;
    private TextView songListButton;
    /**
     * Although it is named unused, it is clicked programmatically by onSongPrepared and by the "go
     * order song" action, and its visibility decides whether the chorus dialog shows the user's
     * own songs.
     */
    private TextView orderButtonUnused;
    private TextView chorusButton;
    /**
     * Each of these three is resolved per live SDK. They end up in lyricViews as LyricView under
     * Zego, or in lrcViews as LrcView under Agora.
     */
    private View orderButton, chorusButtonView, lyricView2;
    private ChatroomSeatsRemotePKAdapter.OnChatroomSeatClickListener seatClickListener;

    private RelativeLayout rootLayout;
    private LinearLayout idleLayout;
    private TextView songTitleText, hintText, actionButton, songNameText;
    //侧滑菜单
    private RelativeLayout slideLayout;
    private TextView toggleButton;

    private ImageView discView;
    private SimpleDraweeView bgImage;
    private SimpleDraweeView hostAvatar;
    private TextView hostName;
    private SimpleDraweeView hostSpotlight;
    private SimpleDraweeView hostHalo;
    private SimpleDraweeView guestAvatar;
    private TextView guestName;
    private SimpleDraweeView guestSpotlight;
    private SimpleDraweeView guestHalo;
    private RelativeLayout guestPanel;
    private SimpleDraweeView selfAvatar;

    //演唱提示点绘制
    private CircleLayout pointCircle;
    /**
     * Holds the four countdown bombs in layout order; startBombCountdown fires them from last to
     * first, one per second.
     */
    private final List<CirclePointBomb> bombs = new ArrayList<>();
    //whether the disc currently points at the host side
    private boolean isHostSide = true;
    //是否展示gif头像
    private boolean showHeadGif;

    /**
     * Panel shown to the current user while it is their turn to sing, or when their part starts
     * within four seconds.
     */
    private RelativeLayout selfPanel;
    private LinearLayout countdownPanel;
    private FrameLayout joinLayout;

    private ImageView countdownIcon;
    private CircleTextProgressbar countdownProgress;
    private ImageView muteButton;

    //底部麦位绘制
    private List<SVGAImageView> seatAnimations;
    private List<SimpleDraweeView> seatAvatars;
    private List<ImageView> seatHalos;
    private List<ImageView> seatRoleIcons;
    private List<TextView> seatKtvRoles;

    private RecyclerView seatRecycler;
    private LinearLayout seatContainer;
    /**
     * Only one of lyricViews and lrcViews is created, depending on the SDK; the other stays null,
     * and every loop over them checks for that.
     */
    private List<LyricView> lyricViews;
    private List<LrcView> lrcViews;

    /**
     * Blocks construction without an activity; every view lookup goes through the activity.
     */
    private KtvSeatPanel() {
    }

    public KtvSeatPanel(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The slide layout's tag holds the signed offset to toggle against. Starting from -1080
     * (hidden off-screen, as set by onPanelLaidOut), the layout animates to 0 and the tag becomes
     * 1080; on the next call it animates to -1080 and the tag becomes -1080 again. Both tags must
     * be set by onPanelLaidOut before the first toggle, or unboxing them fails.
     */
    private void toggleSlideLayout() {
        int slideX = (int) slideLayout.getTag();

        ObjectAnimator animator = ObjectAnimator.ofFloat(slideLayout, "translationX",
                new float[]{slideX < 0 ? 0 : -slideX});
        slideLayout.setTag(-slideX);
        // The toggle button is hidden for the whole 600 ms slide and only comes back in
        // onAnimationEnd, after it has been moved to its new side.
        toggleButton.setVisibility(View.GONE);
        animator.addListener(new AnimatorListenerAdapter() {
                                 @Override
                                 public void onAnimationStart(Animator animation) {
                                     toggleButton.setVisibility(View.GONE);
                                 }

                                 @Override
                                 public void onAnimationEnd(Animator animation) {
                                     RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                                             toggleButton.getLayoutParams();
                                     // The Boolean tag tells which side the button goes to next.
                                     // TRUE puts the button at the right edge with the fold text
                                     // and a left arrow; FALSE puts it at the left edge with the
                                     // open text and a right arrow. The tag is flipped at the end
                                     // of the animation.
                                     boolean fromMask = (Boolean) toggleButton.getTag();
                                     // In addRule, 0 removes a rule and -1 (RelativeLayout.TRUE)
                                     // sets it, so exactly one of the two parent-alignment rules
                                     // stays active.
                                     layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, fromMask ? 0 : -1);
                                     layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, !fromMask ? 0 : -1);
                                     toggleButton.setLayoutParams(layoutParams);
                                     toggleButton.requestLayout();
                                     toggleButton.setText(fromMask ? R.string.fold : R.string.open);
                                     toggleButton.setBackground(activity.getResources()
                                             .getDrawable(fromMask ? R.drawable.shape_song_controller_follow_bg_left
                                                     : R.drawable.shape_song_controller_follow_bg_right));
                                     Drawable drawable = activity.getResources()
                                             .getDrawable(fromMask ? R.drawable.icon_song_controller_left : R.drawable.icon_song_controller_right);
                                     // setCompoundDrawables draws nothing unless the drawable has
                                     // bounds, so they are set from its intrinsic minimum size.
                                     drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                     if (fromMask)
                                         toggleButton.setCompoundDrawables(drawable, null, null, null);
                                     else {
                                         toggleButton.setCompoundDrawables(null, null, drawable, null);
                                     }
                                     toggleButton.setTag(!fromMask);
                                     toggleButton.setVisibility(View.VISIBLE);
                                 }
                             }
        );
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(600).start();
    }

    /**
     * Moves the disc and the emphasis to the other singer. The disc tag holds discRangeX from
     * onPanelLaidOut, so the disc goes from -x (host side) to +x (guest side) or back. The
     * outgoing avatar shrinks from 1.3 to 1.0 while the incoming one grows from 1.0 to 1.3. The
     * flag flips only after both animations have started.
     */
    private void toggleDiscSpotlight() {
        if (discView != null) {
            int x = (int) discView.getTag();
            ObjectAnimator valueAnimator = ObjectAnimator.ofFloat(discView, "translationX",
                    new float[]{isHostSide ? x : -x});
            valueAnimator.setDuration(700).start();
        }
        // The avatar scale runs in 300 ms while the disc slides for 700 ms, so the emphasis
        // switches before the disc arrives.
        AnimatorSet valueAnimator = new AnimatorSet();
        if (isHostSide) {
            valueAnimator.playTogether(ObjectAnimator.ofFloat(hostAvatar, "scaleX", new float[]{1.3f, 1.0f}),
                    ObjectAnimator.ofFloat(hostAvatar, "scaleY", new float[]{1.3f, 1.0f}),
                    ObjectAnimator.ofFloat(guestAvatar, "scaleX", new float[]{1.0f, 1.3f}),
                    ObjectAnimator.ofFloat(guestAvatar, "scaleY", new float[]{1.0f, 1.3f})
            );
        } else {
            valueAnimator.playTogether(ObjectAnimator.ofFloat(hostAvatar, "scaleX", new float[]{1.0f, 1.3f}),
                    ObjectAnimator.ofFloat(hostAvatar, "scaleY", new float[]{1.0f, 1.3f}),
                    ObjectAnimator.ofFloat(guestAvatar, "scaleX", new float[]{1.3f, 1.0f}),
                    ObjectAnimator.ofFloat(guestAvatar, "scaleY", new float[]{1.3f, 1.0f})
            );
        }
        valueAnimator.setDuration(300).start();
        isHostSide = !isHostSide;
    }

    /**
     * Builds the stage and caches its views. Most views come from the inflated layout, but the
     * join prompt, its countdown and the header mute button are looked up in the activity, because
     * they live outside this container. SDK-specific ids pick between the Zego lyric widgets and
     * the Agora ones.
     */
    private void inflatePanelView() {
        //panel view
        container.removeAllViews();
        View rootView = View.inflate(activity, R.layout.view_chatroom_ktv_layout, null);
        container.addView(rootView);
        //top
        rootLayout = rootView.findViewById(R.id.chat_ktv_root_layout);
        songNameText = rootView.findViewById(R.id.vv_ktv_host_msg_text);
        if (AppLiveProxy.isZegoSDK()) {
            chorusButtonView = rootView.findViewById(R.id.vv_ktv_host_chorus_zego);
        } else if (AppLiveProxy.isAgoraSDK()) {
            chorusButtonView = rootView.findViewById(R.id.vv_ktv_host_chorus_agora);
        }
        chorusButtonView.setVisibility(View.VISIBLE);
        discView = rootView.findViewById(R.id.chat_ktv_bar);
        //bg
        bgImage = rootView.findViewById(R.id.chat_ktv_bg_image);
        //host
        hostAvatar = rootView.findViewById(R.id.vv_ktv_host_spotlight);
        hostName = rootView.findViewById(R.id.vv_ktv_host_name_text);
        hostSpotlight = rootView.findViewById(R.id.vv_ktv_host_light_ask);
        hostHalo = rootView.findViewById(R.id.vv_ktv_host_light_ring);
        //guest
        guestAvatar = rootView.findViewById(R.id.vv_ktv_guest_spotlight);
        guestName = rootView.findViewById(R.id.vv_ktv_guest_name_text);
        guestSpotlight = rootView.findViewById(R.id.vv_ktv_guest_light_ask);
        guestHalo = rootView.findViewById(R.id.vv_ktv_guest_light_ring);
        guestPanel = rootView.findViewById(R.id.vv_ktv_btn_chorus_panel);
        //self
        pointCircle = rootView.findViewById(R.id.gr_point);
        selfPanel = rootView.findViewById(R.id.vv_ktv_self_panel);
        selfAvatar = rootView.findViewById(R.id.vv_ktv_self_avatar_image);
        if (AppLiveProxy.isZegoSDK()) {
            lyricView2 = rootView.findViewById(R.id.vv_ktv_self_lyric_zego);
        } else if (AppLiveProxy.isAgoraSDK()) {
            lyricView2 = rootView.findViewById(R.id.vv_ktv_self_lyric_agora);
        }
        countdownPanel = rootView.findViewById(R.id.vv_ktv_center_sing_container);
        // The bombs are added in layout order, and onBombTick plays them from the last one back to
        // the first.
        bombs.add(rootView.findViewById(R.id.chat_ktv_bb_1));
        bombs.add(rootView.findViewById(R.id.chat_ktv_bb_2));
        bombs.add(rootView.findViewById(R.id.chat_ktv_bb_3));
        bombs.add(rootView.findViewById(R.id.chat_ktv_bb_4));

        seatRecycler = rootView.findViewById(R.id.chat_ktv_seat_list);
        seatContainer = rootView.findViewById(R.id.chat_ktv_seat_container);
        songListButton = rootView.findViewById(R.id.vv_ktv_order_song_button);
        chorusButton = rootView.findViewById(R.id.vv_ktv_chorus_song_button);
        orderButtonUnused = rootView.findViewById(R.id.vv_ktv_order_song_action);
        idleLayout = rootView.findViewById(R.id.chat_ktv_bottom_panel);
        songTitleText = rootView.findViewById(R.id.vv_ktv_btn_title_panel);
        hintText = rootView.findViewById(R.id.vv_ktv_btn_hint_panel);
        actionButton = rootView.findViewById(R.id.vv_ktv_btn_action_button);
        slideLayout = rootView.findViewById(R.id.chat_ktv_slide_layout);
        if (AppLiveProxy.isZegoSDK()) {
            orderButton = rootView.findViewById(R.id.vv_ktv_order_song_zego);
        } else if (AppLiveProxy.isAgoraSDK()) {
            orderButton = rootView.findViewById(R.id.vv_ktv_order_song_agora);
        }
        toggleButton = rootView.findViewById(R.id.vv_ktv_btn_panel_follow);

        joinLayout = activity.findViewById(R.id.chat_chorus_join_container);
        countdownIcon = activity.findViewById(R.id.vv_ktv_chorus_join_icon);
        countdownProgress = activity.findViewById(R.id.vv_ktv_chorus_progress);
        muteButton = activity.findViewById(R.id.chat_header_mute);

        // The join countdown runs for 10000 ms in count mode, with no outline; progress values are
        // reported through onCountdownTick.
        countdownProgress.setOutLineWidth(0);
        countdownProgress.setOutLineColor(0);
        countdownProgress.setProgressType(CircleTextProgressbar.ProgressType.COUNT);
        countdownProgress.setProgressColor(Color.parseColor("#6516E5"));
        countdownProgress.setTimeMillis(10000L);
        countdownProgress.setProgressLineWidth(8);
        countdownProgress.setInCircleColor(Color.parseColor("#19162A"));
        countdownProgress.setTextColor(Color.WHITE);
        countdownProgress.setCountdownProgressListener(0, (progress, tag) -> onCountdownTick(progress, tag));

        // Under Zego, index 0 (the line beside the song title) gets a small, faint highlight with
        // the shader disabled, while the self-panel and order-area views get an 18 sp pink
        // highlight with wider line spacing. reset(" ") clears each view before any lyric arrives.
        if (AppLiveProxy.isZegoSDK()) {
            lyricViews = new ArrayList<>();
            lyricViews.add((LyricView) chorusButtonView);
            lyricViews.add((LyricView) lyricView2);
            lyricViews.add((LyricView) orderButton);
            for (int i = 0; i < lyricViews.size(); i++) {
                LyricView lyricView = lyricViews.get(i);
                if (i == 0) {
                    lyricView.setHighLightTextColor(Color.parseColor("#99FFFFFF"));
                    lyricView.setShaderTextColor(0, 0);
                    lyricView.setHighLightTextSizeSp(14);
                    lyricView.setLineSpaceDp(2);
                } else {
                    lyricView.setHighLightTextColor(Color.parseColor("#FF4D94"));
                    lyricView.setHighLightTextSizeSp(18);
                    lyricView.setLineSpaceDp(12);
                }
                lyricView.setDefaultTextSizeSp(12);
                lyricView.setShaderTextSizeSp(12);
                lyricView.setHintTextSizeSp(12);
                lyricView.reset(" ");
            }
        } else if (AppLiveProxy.isAgoraSDK()) {
            lrcViews = new ArrayList<>();
            lrcViews.add((LrcView) chorusButtonView);
            lrcViews.add((LrcView) lyricView2);
            lrcViews.add((LrcView) orderButton);
        }
    }

    /**
     * Creates the adapter's click listener once and caches it, so repeated adapter setup shares
     * one instance; refreshSeats clears it. It does nothing once the activity or presenter has
     * been released.
     */
    private ChatroomSeatsRemotePKAdapter.OnChatroomSeatClickListener getSeatClickListener() {
        if (seatClickListener != null)
            return seatClickListener;
        return seatClickListener = new ChatroomSeatsRemotePKAdapter.OnChatroomSeatClickListener() {
            @Override
            public void onChatroomSeatClick(View view, ChatRoomSeatInfo chatRoomSeatInfo) {
                if (activity == null || presenter == null)
                    return;
                // While the gift dialog is open, a tap on a remote avatar or a remote seat closes
                // the dialog, and any other tap retargets the gift dialog to that seat instead of
                // opening seat actions.
                if (presenter.isGiftDialogShowing()) {
                    if (view.getId() == R.id.chatroom_remote_seat_user_avatar ||
                            chatRoomSeatInfo.isRemote()) {
                        presenter.dismissGiftDialog();
                    } else presenter.refreshGiftDialog(chatRoomSeatInfo);
                    return;
                }
                // Remote avatars do not open the seat action flow; only local seats reach
                // updateSeat.
                if (view.getId() == R.id.chatroom_remote_seat_user_avatar) {
                    return;
                }
                if (activity instanceof ChatroomView)
                    ((ChatroomView) activity).updateSeat(chatRoomSeatInfo);
            }

            @Override
            public void onItemLongClick(View view, ChatRoomSeatInfo chatRoomSeatInfo) {
                // A long press on the view with this id, for a local seat, puts "@name " into the
                // chat input through showTip.
                if (view.getId() == 2131297120) {
                    if (chatRoomSeatInfo != null && !chatRoomSeatInfo.isRemote()) {
                        if (activity instanceof ChatroomView)
                            ((ChatroomView) activity).showTip("@" + chatRoomSeatInfo.getUserName() + " ");
                    }
                }
            }
        };
    }

    /**
     * Inflates one seat item per adapter item into seatContainer and hands the collected child
     * views to the adapter, which drives their avatars, halos and roles. Each view's tag is its
     * position, and onSeatViewClick relies on that. The item width comes from the adapter, and the
     * height is 1.2 times its small seat size.
     */
    private void initSeatViews() {
        inflatePanelView();
        songListButton.setOnClickListener(this);
        chorusButton.setOnClickListener(this);
        orderButtonUnused.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        toggleButton.setOnClickListener(this);
        joinLayout.setOnClickListener(this);
        guestPanel.setOnClickListener(this);
        // The adapter must exist first, because its item count decides how many seat views are
        // built.
        createSeatAdapter();
        seatAvatars = new ArrayList<>();
        seatAnimations = new ArrayList<>();
        seatHalos = new ArrayList<>();
        seatKtvRoles = new ArrayList<>();
        seatRoleIcons = new ArrayList<>();
        View.OnClickListener clickListener = v -> onSeatViewClick(v);
        for (int i = 0; i < seatAdapter.getItemCount(); i++) {
            //add seat view
            View view = View.inflate(activity, R.layout.view_ktv_seat_item, null);
            seatAvatars.add(view.findViewById(R.id.ktv_sit_user_avatar));
            seatAnimations.add(view.findViewById(R.id.ktv_sit_user_avatar_svga));
            seatHalos.add(view.findViewById(R.id.ktv_sit_user_avatar_light_ring));
            seatKtvRoles.add(view.findViewById(R.id.ktv_sit_user_avatar_ktv_role));
            seatRoleIcons.add(view.findViewById(R.id.ktv_sit_user_avatar_host_icon));

            view.setTag(i);
            view.setOnClickListener(clickListener);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = seatAdapter.getItemWidth();
            params.height = (int) (seatAdapter.getSmallSeat() * 1.2f);
            seatContainer.addView(view, params);
        }
        seatAdapter.setAnimationList(seatAvatars, seatAnimations);
        seatAdapter.setSeatHaloView(seatHalos);
        seatAdapter.setKTVRole(seatKtvRoles);
        //adapter
        seatRecycler.setHasFixedSize(true);
        // Turning off change animations lets payload updates such as countdowns redraw items in
        // place, without the default cross-fade.
        RecyclerView.ItemAnimator itemAnimtor = seatRecycler.getItemAnimator();
        if (itemAnimtor instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimtor).setSupportsChangeAnimations(false);
        }
        BaseLayoutManager lm = new BaseLayoutManager(activity);
        lm.setOrientation(BaseLayoutManager.HORIZONTAL);
        seatRecycler.setLayoutManager(lm);
        seatRecycler.setAdapter(seatAdapter);
        seatAdapter.notifyDataSetChanged();
    }

    /**
     * Needs roomInfo to be set, which initView does before calling initSeatViews.
     */
    private void createSeatAdapter() {
        seatAdapter = new ChatroomSeatsRemotePKAdapter(activity, true);
        seatAdapter.initData(false, (byte) 1);
        seatAdapter.setOnChatroomSeatClickListener(getSeatClickListener());
        seatAdapter.setStartHeartbeatScore(roomInfo.isStartHeartbeatScore());
        seatAdapter.setRoomModel(roomInfo.getTypeId());
    }

    /**
     * Runs after layout so that measured sizes exist. It registers for song events and applies the
     * current order before checking whether the activity is finishing. It then sizes the stage,
     * places the disc, slide layout and point ring, and starts the point animation.
     */
    private void onPanelLaidOut() {
        KSongSdkRouter.addListener(this);
        onOrderUpdated(KSongSdkRouter.getCurrentOrder());
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (rootLayout == null || container == null)
            return;
        int slideX = ScreenUtils.getScreenWidth(activity);
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        // The stage keeps a 1080:936 ratio to the screen width; a 1080 px screen gives a 936 px
        // stage.
        layoutParams.height = (int) (slideX * 936f / 1080);
        View emceebar = activity.findViewById(R.id.chatroom_top_emceebar_container);
        RelativeLayout chatBottomContainer = (RelativeLayout) activity.findViewById(R.id.chatroom_bottom_input_container);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams)
                chatBottomContainer.getLayoutParams();
        layoutParams1.setMargins(0, 0, 0, 0);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) container.getLayoutParams();
        // A negative top margin equal to the emcee bar's height pulls the stage up under that bar.
        layoutParams2.setMargins(0, -emceebar.getMeasuredHeight(), 0, 0);
        //设置disc
        int totalRangeX = (int) ((rootLayout.getLayoutParams().height * 2.4705882f - rootLayout.getLayoutParams().width) / 2f);
        discView.setPadding(-totalRangeX, 0, -totalRangeX, 0);
        rootLayout.requestLayout();
        // Measures the distance from the screen centre to the host avatar's centre. The disc
        // starts shifted left by that distance, so it points at the host, and the value is stored
        // in the tag for toggleDiscSpotlight.
        int discRangeX = (int) (slideX / 2f - hostAvatar.getLeft() - hostAvatar.getMeasuredWidth() / 2f);
        ObjectAnimator valueAnimator = ObjectAnimator.ofFloat(discView, "translationX",
                new float[]{-discRangeX});
        valueAnimator.setDuration(0).start();
        discView.setTag(discRangeX);
        // Enlarges the host avatar at once to match isHostSide being true, since
        // toggleDiscSpotlight expects the active side to be at a scale of 1.3.
        AnimatorSet valueAnimator2 = new AnimatorSet();
        valueAnimator2.playTogether(ObjectAnimator.ofFloat(hostAvatar, "scaleX", new float[]{1f, 1.3f}),
                ObjectAnimator.ofFloat(hostAvatar, "scaleY", new float[]{1f, 1.3f})
        );
        valueAnimator2.setDuration(0).start();
        // The slide layout starts a full screen width off to the left, which is what the tag and
        // the TRUE toggle tag tell toggleSlideLayout.
        ObjectAnimator.ofFloat(slideLayout, "translationX",
                new float[]{-slideX}).setDuration(0).start();
        slideLayout.setTag(-slideX);
        toggleButton.setTag(Boolean.TRUE);
        int pointBottomSize = ScreenUtils.dip2px(activity, 4);
        // Adds twelve 4 dp dots to the circle layout; the palette below also uses 12 steps, so
        // each step matches one dot position.
        for (int i = 0; i < 12; i++) {
            CirclePointView circlePointView = new CirclePointView(activity);
            ViewGroup.LayoutParams layoutParams3 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams3.width = pointBottomSize;
            layoutParams3.height = pointBottomSize;
            pointCircle.addView(circlePointView, layoutParams3);
        }
        pointCircle.setTag(0);

        int pointEndColor = Color.parseColor("#FFEE94"), pointStartColor = Color.parseColor("#73F5BF73");
        ChorusColorPalette colorPalette = new ChorusColorPalette(pointEndColor, pointStartColor, 12);
        // The first point tick comes after 700 ms and then every 300 ms on the main thread;
        // addDispose ties the subscription to this service's lifetime.
        addDispose(Observable.interval(700, 300, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> animatePointCircle(colorPalette, aLong)));
        for (CirclePointBomb bomb : bombs) {
            bomb.setPointColor(Color.parseColor("#FF4D94"));
        }
        FrescoUtils.loadResImage(bgImage, R.drawable.icon_bg_ktv);
    }

    /**
     * The second value from the progress listener drives this: every multiple of 20 pulses the
     * join icon for 300 ms, and at 100 or above the prompt is hidden.
     */
    private void onCountdownTick(int progress, int countDuration) {
        if (countDuration % 20 == 0)
            GiftAnimator.createAnimator(countdownIcon, 300).start();
        if (countDuration >= 100) {
            hideCountdown();
        }
    }

    /**
     * The view tag is the seat position set in initSeatViews; the seat is fetched from
     * ChatroomService by that index before the null checks.
     */
    private void onSeatViewClick(View view) {
        if (view.getTag() == null)
            return;
        int tag = (int) view.getTag();
        ChatRoomSeatInfo chatRoomSeatInfo = ChatroomService.getSeats().get(tag);
        if (activity == null || presenter == null)
            return;
        // As in the adapter listener, an open gift dialog is retargeted to this seat rather than
        // starting seat actions.
        if (presenter.isGiftDialogShowing()) {
            presenter.refreshGiftDialog(chatRoomSeatInfo);
            return;
        }
        if (activity instanceof ChatroomView) {
            ((ChatroomView) activity).updateSeat(chatRoomSeatInfo);
        }
    }

    private void animatePointCircle(ChorusColorPalette colorPalette, Long aLong) throws Exception {
        // Each tick sends the host's mixing position to the room (Agora only; Zego reports its own progress).
        KSongSdkRouter.stopSong();
        // The tag holds the index of the lead dot, which advances by one per tick and wraps back
        // to 0.
        int count = (int) pointCircle.getTag();
        for (int index = 0; index < pointCircle.getChildCount(); index++) {
            View view = pointCircle.getChildAt(index);
            if (view instanceof CirclePointView) {
                // second is the dot just behind the lead, wrapped to the last index when the lead
                // is 0. With 12 dots and the lead at 0, dots 0, 11, 10 and 9 get palette steps 1
                // to 4, and every other dot gets the last step. Only second is wrapped, so when
                // the lead is 1 or 2 the trailing dots below index 0 are simply left unlit.
                int second = count % pointCircle.getChildCount() - 1;
                if (second < 0) second = pointCircle.getChildCount() + second;
                if (index == count) {
                    ((CirclePointView) view).setViewColor(colorPalette.interpolate(1));
                } else if (index == second) {
                    ((CirclePointView) view).setViewColor(colorPalette.interpolate(2));
                } else if (index == second - 1) {
                    ((CirclePointView) view).setViewColor(colorPalette.interpolate(3));
                } else if (index == second - 1 - 1) {
                    ((CirclePointView) view).setViewColor(colorPalette.interpolate(4));
                } else {
                    ((CirclePointView) view).setViewColor(colorPalette.interpolate(colorPalette.getSteps() - 1));
                }
            }
        }
        count++;
        if (count >= pointCircle.getChildCount()) count = 0;
        pointCircle.setTag(count);
    }

    /**
     * interval(...).take(n) emits 0 to n−1, so with four bombs the ticks 0, 1, 2 and 3 start bombs
     * 3, 2, 1 and 0. The range check skips any index outside the list.
     */
    private void onBombTick(Long aLong) throws Exception {
        if (bombs == null || bombs.isEmpty())
            return;
        int index = (int) (bombs.size() - aLong - 1);
        if (index < bombs.size() && index >= 0) {
            CirclePointBomb bomb = bombs.get(index);
            bomb.startAnimation();
        }
    }

    /**
     * Fills the host slot with the current user's avatar and nickname; it is called once a
     * playback request has been sent for that user.
     */
    private void refreshCurrentUserView() {
        MyUserInfo myUserInfo = ChatroomService.getInstance().getCurrentUser();
        FrescoUtils.loadSizedAvatar(hostAvatar,
                myUserInfo.getAvatarUpdate(showHeadGif),
                300, 300);
        hostName.setText(myUserInfo.getNicknameUpdate());
    }

    /**
     * Resets every bomb, then fires the first one immediately and one per second after that, for
     * as many ticks as there are bombs. Errors are ignored.
     */
    private void startBombCountdown() {
        for (CirclePointBomb bomb : bombs) {
            bomb.reset();
        }
        addDispose(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(bombs.size())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBombTick, throwable -> {
                }));
    }

    private void hideCountdown() {
        if (joinLayout != null) {
            // Clearing the tag means a later tap on the join container sends no request, because
            // onClick requires a String tag.
            joinLayout.setTag(null);
            joinLayout.setVisibility(View.GONE);
        }
        if (countdownProgress != null)
            countdownProgress.stop();
    }

    /**
     * Only users in the adapter's own group get a value from the adapter; anyone else gets 0.
     */
    @Override
    public int findSeatIndex(int userCode) {
        if (seatAdapter != null && seatAdapter.isSelfGroup(userCode)) {
            return seatAdapter.getLeftTimeFromSeat(userCode);
        }
        return 0;
    }

    /**
     * Decides whether the self singing panel replaces the order and slide controls. newStatus is
     * true when the current user sings the active part.
     */
    private void updateSelfPanelVisibility(SongInfoSEI songInfoSEI, int singUserCode) {
        MyUserInfo myUserInfo = ChatroomService.getInstance().getCurrentUser();
        int selfUserCode = myUserInfo.getUserCode();
        boolean newStatus = selfUserCode == singUserCode,
                changeStatus;

        // Ear monitoring is on only while the current user is the singer of this part.
        KSongSdkRouter.setHeadphoneMonitor(newStatus);
        // changeStatus starts equal to newStatus and may also become true when the current user's
        // own part is about to start.
        changeStatus = newStatus;

        // Once the user is actually singing, the pre-part countdown is no longer needed.
        if (changeStatus && countdownPanel.getVisibility() == View.VISIBLE) {
            countdownPanel.setVisibility(View.GONE);
        }
        //此处根据状态演唱提示
        if (!changeStatus && KSongSdkRouter.isPaused()) {
            long acceptBTime = 0;
            if (myUserInfo.getUserCode() == songInfoSEI.getkHostCode()) {
                acceptBTime = songInfoSEI.getkHostBTime();
            } else if (myUserInfo.getUserCode() == songInfoSEI.getkAcceptCode()) {
                acceptBTime = songInfoSEI.getkAcceptBTime();
            }
            if (acceptBTime != 0 && songInfoSEI.getkProgress() + 4000 >= acceptBTime) {
                // The countdown starts only on the GONE-to-VISIBLE change, so repeated song info
                // does not restart the bombs.
                if (countdownPanel.getVisibility() == View.GONE) {
                    countdownPanel.setVisibility(View.VISIBLE);
                    startBombCountdown();
                }
                changeStatus = true;
            }
        }
        selfPanel.setVisibility(changeStatus ? View.VISIBLE : View.GONE);
        lyricView2.setVisibility(changeStatus ? View.VISIBLE : View.GONE);
        slideLayout.setVisibility(changeStatus ? View.GONE : View.VISIBLE);
        orderButton.setVisibility(changeStatus ? View.GONE : View.VISIBLE);
        toggleButton.setVisibility(changeStatus ? View.GONE : View.VISIBLE);

        if (changeStatus) {
            // The tag holds the last loaded avatar URL; the image is reloaded only when the URL
            // changes.
            Object packageNo = selfAvatar.getTag();
            String updateForce = ImageUrlConfig.getGlobalUrl(myUserInfo.getAvatarUpdate(showHeadGif));
            if (!updateForce.equals(packageNo)) {
                FrescoUtils.loadSizedAvatar(selfAvatar, updateForce, 300, 300);
            }
            selfAvatar.setTag(updateForce);
        }
    }

    /**
     * Shows or hides the two singer slots when a song starts or stops. When not singing, or when
     * there is no current order, the slots revert to placeholders and the adapter's KTV roles are
     * cleared with 0 codes. When singing, the host slot is filled from the seat of the user who
     * ordered the song. The guest avatar and spotlight use INVISIBLE, so they keep their layout
     * space.
     */
    private void updateSingerViews(boolean singing) {
        hostAvatar.setVisibility(singing ? View.VISIBLE : View.GONE);
        hostName.setVisibility(singing ? View.VISIBLE : View.GONE);
        hostSpotlight.setVisibility(singing ? View.VISIBLE : View.GONE);
        guestAvatar.setVisibility(singing ? View.INVISIBLE : View.GONE);
        guestName.setVisibility(singing ? View.VISIBLE : View.GONE);
        guestSpotlight.setVisibility(singing ? View.INVISIBLE : View.GONE);
        guestPanel.setVisibility(singing ? View.VISIBLE : View.GONE);
        MusicOrderResp musicOrderResp = KSongSdkRouter.getCurrentOrder();
        if (!singing || musicOrderResp == null) {
            FrescoUtils.loadPlaceholder(hostAvatar, R.drawable.ease_default_avatar);
            hostName.setText("");
            FrescoUtils.loadPlaceholder(guestAvatar, R.drawable.ease_default_avatar);
            if (seatAdapter != null)
                seatAdapter.setKTVUserRole(0, 0);
        } else {
            for (ChatRoomSeatInfo chatRoomSeatInfo : ChatroomService.getSeatsList()) {
                if (chatRoomSeatInfo.getUserCode() == musicOrderResp.getUserCode()) {
                    FrescoUtils.loadSizedAvatar(hostAvatar,
                            chatRoomSeatInfo.getAvatar(showHeadGif),
                            300, 300);
                    hostName.setText(chatRoomSeatInfo.getUserName());
                    break;
                }
            }
            FrescoUtils.loadResImage(hostSpotlight, R.drawable.icon_singer_unplay);
            FrescoUtils.loadPlaceholder(guestAvatar, R.drawable.ease_default_avatar);
            if (seatAdapter != null)
                seatAdapter.setKTVUserRole(musicOrderResp.getUserCode(), 0);
        }
        // Returns the disc to the host side, so every new song starts from the host.
        if (!isHostSide) {
            toggleDiscSpotlight();
        }
    }

    /**
     * Dispatches by view id; each branch returns so only one action runs per tap.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.vv_ktv_order_song_button) {
            KSongSdkRouter.setMode(2);
            return;
        }
        if (v.getId() == R.id.vv_ktv_chorus_song_button) {
            KChorusListDialog kChorusListDialog = new KChorusListDialog(activity, roomInfo.getId());
            // The dialog lists the user's own songs only while the order action view is visible.
            kChorusListDialog.setShowMySong(orderButtonUnused.getVisibility() == View.VISIBLE);
            kChorusListDialog.show();
            return;
        }
        if (v.getId() == R.id.vv_ktv_order_song_action) {
            // Only users on a mic seat can order; the dialog class depends on the live SDK.
            if (ChatroomService.isOnMic()) {
                if (AppLiveProxy.isZegoSDK()) {
                    SongListDialog songListDialog = new SongListDialog(activity, roomInfo.getId());
                    songListDialog.show(activity.getSupportFragmentManager(), null);
                } else if (AppLiveProxy.isAgoraSDK()) {
                    SongListDialogAgora songListDialog = new SongListDialogAgora(activity, roomInfo.getId());
                    songListDialog.show(activity.getSupportFragmentManager(), null);
                }
            } else {
                ToastUtils.showToast(activity, R.string.ktv_take_seat_first_remind);
            }
            return;
        }
        if (v.getId() == R.id.vv_ktv_btn_action_button) {
            // The action button's text acts as its state. onOrderUpdated sets either the record
            // text or the "go order song" text, and the matching branch runs here.
            String buttonText = actionButton.getText().toString();
            if (activity.getResources().getString(R.string.ktv_action_record).equals(buttonText)) {
                if (!ChatroomService.isOnMic()) {
                    ToastUtils.showToast(activity, R.string.chatu_only_hosts_can_do_this_operation);
                    return;
                }
                // Recording is allowed only while music is playing; the host slot then shows the
                // current user.
                if (KSongSdkRouter.isPlaying()) {
                    KSongSdkRouter.requestPlayback(true);
                    refreshCurrentUserView();
                } else {
                    ToastUtils.showToast(activity, R.string.ktv_plz_record_after_music_started);
                }
            } else if (activity.getResources().getString(R.string.go_order_song).equals(buttonText)) {
                // Reuses the order-action branch, including its on-mic check.
                orderButtonUnused.performClick();
            }
            return;
        }
        if (v.getId() == R.id.vv_ktv_btn_panel_follow) {
            toggleSlideLayout();
            return;
        }
        if (v.getId() == R.id.chat_chorus_join_container) {
            // The tag is the song id set by onSongChanged, and it is cleared by hideCountdown. The
            // join request is sent only when both the tag and the current order exist, and
            // onMessage is then called with the user's own code to animate their seat's role icon.
            Object tag = joinLayout.getTag();
            MusicOrderResp musicOrderResp = KSongSdkRouter.getCurrentOrder();
            if (musicOrderResp != null && tag instanceof String) {
                ChatroomService.getInstance().sendKTVJoinChorus((String) tag,
                        musicOrderResp.getSongId());
                onMessage(String.valueOf(ChatroomService.getInstance().getCurrentUser().getUserCode()));
            }
            hideCountdown();
            return;
        }
        if (v.getId() == R.id.vv_ktv_btn_chorus_panel) {
            if (!ChatroomService.isOnMic()) {
                ToastUtils.showToast(activity, R.string.ktv_plz_record_after_join_chorus);
            }
            return;
        }
    }

    /**
     * Applies to the Zego LyricView list only; a null lyric clears each view to an empty text.
     */
    @Override
    public void onLyricLoaded(SongLyric lyricObj, boolean force) {
        if (lyricViews == null || lyricViews.isEmpty())
            return;
        for (LyricView lyricView : lyricViews) {
            if (lyricView == null)
                continue;
            if (lyricObj == null) {
                lyricView.reset("");
                continue;
            }
            lyricView.setLyricObj(lyricObj, force);
        }
    }

    /**
     * The Agora counterpart of onLyricLoaded; a null lyric resets each LrcView.
     */
    @Override
    public void onLrcLoaded(LrcData lrcObj, boolean force) {
        if (lrcViews == null || lrcViews.isEmpty())
            return;
        for (LrcView lrcView : lrcViews) {
            if (lrcView == null)
                continue;
            if (lrcObj == null) {
                lrcView.reset();
                continue;
            }
            lrcView.setLrcData(lrcObj);
        }
    }

    /**
     * Handles each song progress report. It resolves the host and guest seats from their user
     * codes, where a code of 0 or below means nobody. It then updates avatars and names, and
     * lights whichever part's time window contains the progress. Finally it advances the lyrics
     * and the remaining-time label.
     */
    @Override
    public void onSongInfo(SongInfoSEI songInfoSEI, boolean force) {
        if (songInfoSEI == null) return;
        // A non-zero guest code means someone has joined the chorus, so the join prompt is no
        // longer needed.
        if (songInfoSEI.getkAcceptCode() != 0) {
            hideCountdown();
        }
        int hostCode = songInfoSEI.getkHostCode();
        int guestCode = songInfoSEI.getkAcceptCode();
        ChatRoomSeatInfo hostSeat = null, guestSeat = null;
        for (ChatRoomSeatInfo chatRoomSeatInfo : ChatroomService.getSeatsList()) {
            if (chatRoomSeatInfo.getUserCode() == hostCode && hostCode > 0) {
                hostSeat = chatRoomSeatInfo;
            }
            if (chatRoomSeatInfo.getUserCode() == guestCode && guestCode > 0) {
                guestSeat = chatRoomSeatInfo;
            }
        }
        //主唱
        if (hostSeat != null) {
            String tagAvatar = hostSeat.getAvatar(showHeadGif);
            // Avatars are reloaded only when the URL differs from the tag; the empty tag set below
            // makes the next arriving singer load again.
            if (!tagAvatar.equals(hostAvatar.getTag())) {
                FrescoUtils.loadSizedAvatar(hostAvatar,
                        tagAvatar,
                        300, 300);
            }
            hostAvatar.setTag(tagAvatar);
            hostName.setText(hostSeat.getUserName());
        } else {
            hostAvatar.setTag("");
            FrescoUtils.loadPlaceholder(hostAvatar, R.drawable.ease_default_avatar);
            hostName.setText("");
        }
        //合唱
        if (guestSeat != null) {
            guestAvatar.setVisibility(View.VISIBLE);
            String tagAvatar = guestSeat.getAvatar(showHeadGif);
            if (!tagAvatar.equals(guestAvatar.getTag())) {
                FrescoUtils.loadSizedAvatar(guestAvatar,
                        tagAvatar,
                        300, 300);
            }
            guestAvatar.setTag(tagAvatar);
            guestName.setText(guestSeat.getUserName());
        } else {
            guestAvatar.setTag("");
            // The placeholder is loaded only on the VISIBLE-to-INVISIBLE change, so repeated
            // reports do not reload it.
            if (guestAvatar.getVisibility() == View.VISIBLE)
                FrescoUtils.loadPlaceholder(guestAvatar, R.drawable.ease_default_avatar);
            guestAvatar.setVisibility(View.INVISIBLE);
            guestName.setText(R.string.click_add_chorus_remind);
        }
        if (seatAdapter != null)
            seatAdapter.setKTVUserRole(hostCode, guestCode);
        long kProgress = songInfoSEI.getkProgress();
        // The bounds are strict on both sides. Progress outside both the host window and the guest
        // window, for example between parts, leaves the disc and spotlights as they were.
        if (kProgress > songInfoSEI.getkHostBTime() && songInfoSEI.getkHostETime() > kProgress) {
            if (!isHostSide)
                toggleDiscSpotlight();
            updateSelfPanelVisibility(songInfoSEI, hostCode);
            if (hostSpotlight.getVisibility() != View.VISIBLE) {
                hostSpotlight.setVisibility(View.VISIBLE);
                FrescoUtils.loadResImage(hostSpotlight, R.drawable.icon_singer_unplay);
            }
            if (hostHalo.getVisibility() != View.VISIBLE) {
                hostHalo.setVisibility(View.VISIBLE);
                FrescoUtils.loadResImage(hostHalo, R.drawable.icon_halo_rosepink);
            }
            guestSpotlight.setVisibility(View.GONE);
            guestHalo.setVisibility(View.GONE);
        } else if (kProgress > songInfoSEI.getkAcceptBTime() && songInfoSEI.getkAcceptETime() > kProgress) {
            if (isHostSide)
                toggleDiscSpotlight();
            updateSelfPanelVisibility(songInfoSEI, guestCode);
            if (guestSpotlight.getVisibility() != View.VISIBLE) {
                guestSpotlight.setVisibility(View.VISIBLE);
                FrescoUtils.loadResImage(guestSpotlight, R.drawable.icon_singer_unplay);
            }
            if (guestHalo.getVisibility() != View.VISIBLE) {
                guestHalo.setVisibility(View.VISIBLE);
                FrescoUtils.loadResImage(guestHalo, R.drawable.icon_halo_rosepink);
            }
            hostSpotlight.setVisibility(View.GONE);
            hostHalo.setVisibility(View.GONE);
        }
        // Only visible lyric views are advanced; hidden ones catch up when they are shown.
        if (lyricViews != null && !lyricViews.isEmpty()) {
            for (LyricView lyricView : lyricViews) {
                if (lyricView.getVisibility() == View.VISIBLE)
                    lyricView.setCurrentTimeMillis(songInfoSEI.getkProgress());
            }
        }
        if (lrcViews != null && !lrcViews.isEmpty()) {
            for (LrcView lrcView : lrcViews) {
                if (lrcView.getVisibility() == View.VISIBLE) {
                    // The total duration is set only while it is unset (0 or below), using the
                    // song total from the first report.
                    if (lrcView.getTotalDuration() <= 0)
                        lrcView.setTotalDuration(songInfoSEI.getkTotal());
                    lrcView.updateTime(songInfoSEI.getkProgress());
                }
            }
        }

        //update total timer
        Object sMusicTag = songNameText.getTag();
        // The tag holds the plain "now singing" text set in onOrderUpdated, so the remaining time
        // is appended to it rather than to the previous label. For example, a total of 240000 ms
        // and a progress of 60000 ms gives 180 seconds.
        if (sMusicTag instanceof String) {
            long shouldStayTime = songInfoSEI.getkTotal() - songInfoSEI.getkProgress();
            songNameText.setText(sMusicTag + "\t" + CommonUtils.formatMinutesSeconds(shouldStayTime / 1000));
        }
    }

    /**
     * Shows the "no song" text only on lyric views that are currently visible.
     */
    @Override
    public void onSongEnded() {
        if (lyricViews != null && !lyricViews.isEmpty()) {
            for (LyricView lyricView : lyricViews) {
                if (lyricView == null || lyricView.getVisibility() != View.VISIBLE)
                    continue;
                lyricView.reset(CommonUtils.getStringRes(activity, R.string.ktv_no_song));
            }
        }
        if (lrcViews != null && !lrcViews.isEmpty()) {
            for (LrcView lrcView : lrcViews) {
                if (lrcView == null || lrcView.getVisibility() != View.VISIBLE)
                    continue;
                lrcView.setLabel(CommonUtils.getStringRes(activity, R.string.ktv_no_song));
            }
        }
    }

    /**
     * The service hook is not used here; setup happens in initView.
     */
    @Override
    public void init() {

    }

    @Override
    public boolean useEventBus() {
        return super.useEventBus();
    }

    @Override
    public void changeSeatControlBtn() {

    }

    /**
     * Forwards the flag to the adapter's heartbeat-score setting.
     */
    @Override
    public void setSeatLocked(boolean start) {
        if (seatAdapter != null)
            seatAdapter.setStartHeartbeatScore(start);
    }

    /**
     * Forwards the seat list to the adapter's gift-selection update.
     */
    @Override
    public void updateSeats(List<ChatRoomSeatInfo> chatRoomSeatInfoList) {
        if (seatAdapter != null) {
            seatAdapter.onGiftItemSelect(chatRoomSeatInfoList);
        }
    }

    @Override
    public void initView(RelativeLayout chatroom_remote_ui_container, JoinChatroomInfo joinChatroomInfo, ChatroomPresenter chatroomPresenter) {
        container = chatroom_remote_ui_container;
        roomInfo = joinChatroomInfo;
        presenter = chatroomPresenter;
        if (activity instanceof ChatroomView) {
            uiHandler = ((ChatroomView) activity).getHandler();
        }
        initSeatViews();
        showHeadGif = LitePalUtil.getEffectSetting().isShowRoomHeadGif();
        uiHandler.post(() -> onPanelLaidOut());
    }

    @Override
    public void setSeatValues(List<SeatValue> list) {
        if (seatAdapter != null) {
            seatAdapter.setSeatValues(list);
        }
    }

    /**
     * Returns null when no adapter has been created yet.
     */
    @Override
    public List<SeatValue> getSeatValues() {
        if (seatAdapter != null)
            return seatAdapter.getSeatValues();
        return null;
    }

    /**
     * Only the current user's own seat is refreshed, through the adapter's payload update.
     */
    @Override
    public void updateSeatState(boolean isCurrentSeat, int seat) {
        if (isCurrentSeat && seatAdapter != null) {
            seatAdapter.payloads(seat);
        }
    }

    /**
     * Rebinds every seat, which drops any per-seat state the adapter had shown.
     */
    @Override
    public void dismissDialogs() {
        if (seatAdapter != null) {
            seatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getSeatCount() {
        if (seatAdapter != null) {
            return seatAdapter.getItemCount();
        }
        return 0;
    }

    @Override
    public void setCurrentSeat(int Position) {
        if (seatAdapter != null)
            seatAdapter.notifyItemByPosi(Position);
    }

    @Override
    public void onSeatAction(int seat, int startTime, int leftTime) {
        if (seatAdapter != null) {
            seatAdapter.startCountDown(seat, startTime, leftTime);
        }
    }

    @Override
    public void showSeatAt(int index) {
        if (seatAdapter != null) {
            seatAdapter.clearSeatValues(index);
        }
    }

    /**
     * Releases the panel. It unregisters from the song router first so no more callbacks reach the
     * views, then releases the adapter and detaches it from the recycler. Finally it drops the
     * activity, presenter and room references before the base class teardown. After this, the
     * click handlers return early because the activity and presenter are null.
     */
    @Override
    public void refreshSeats() {
        KSongSdkRouter.removeListener(this);
        if (seatAdapter != null)
            seatAdapter.onRelease();
        seatClickListener = null;
        if (seatRecycler != null)
            seatRecycler.setAdapter(null);
        activity = null;
        presenter = null;
        roomInfo = null;
        super.onDestroy();
    }

    @Override
    public void updateUserInfo(MyUserInfo myUserInfo) {
        if (seatAdapter != null)
            seatAdapter.onUserInfoChange(myUserInfo);
    }

    @Override
    public void onPause() {
        if (seatAdapter != null)
            seatAdapter.onPause();
    }

    @Override
    public void onResume() {
        if (seatAdapter != null)
            seatAdapter.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Receives seat change events tagged "tag_chatroom_seat_change". The song list button is
     * hidden first, then shown to a seated user while music plays, or to any user with a manage
     * role. Leaving a seat also ends the join countdown. Any exception is caught and printed.
     */
    @Subscriber(tag = "tag_chatroom_seat_change")
    public void onSeatChange(SeatStatus seatStatus) {
        if (seatStatus == null)
            return;
        try {
            KSongSdkRouter.updateSeat(seatStatus);
            songListButton.setVisibility(View.GONE);
            if (seatStatus.isTakeSeat()) {
                if (KSongSdkRouter.isPlaying())
                    songListButton.setVisibility(View.VISIBLE);
            } else {
                hideCountdown();
            }
            if (RoleUtils.hasManageRole(roomInfo)) {
                songListButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Syncs the microphone by clicking the header mute button, so its own handler does the change;
     * it clicks only when the current mute state differs from what is requested.
     */
    @Override
    public void onMicStateChanged(boolean open) {
        if (muteButton == null)
            return;
        boolean mute = AppLiveProxy.getInstance().isMuteMic();
        if (open) {
            if (mute)
                muteButton.performClick();
        } else {
            if (!mute)
                muteButton.performClick();
        }
    }

    /**
     * Offers on-mic users a 10-second prompt to join the chorus for the new song, with the song id
     * stored in the tag for onClick. It vibrates for 200 ms on API 23 and above. Off-mic users get
     * any earlier prompt hidden.
     */
    @Override
    public void onSongChanged(String songId) {
        if (joinLayout != null) {
            if (ChatroomService.isOnMic()) {
                joinLayout.setTag(songId);
                joinLayout.setVisibility(View.VISIBLE);
                if (countdownProgress != null)
                    countdownProgress.reStart();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
            } else {
                hideCountdown();
            }
        }
    }

    /**
     * msg is a user id. The seat whose user matches it gets its role icon shown and bounced for
     * 2800 ms, on keyframes of ±26 px and then ±14 px, and the icon is hidden again at the end.
     * Sex value 2 selects the girl icon. A failure, such as a seat index outside the icon list, is
     * caught and printed.
     */
    @Override
    public void onMessage(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        ChatRoomSeatInfo chatRoomSeatInfo = null;
        for (ChatRoomSeatInfo seatInfo : ChatroomService.getSeatsList()) {
            if (seatInfo.mUser != null && seatInfo.mUser.userID.equals(msg)) {
                chatRoomSeatInfo = seatInfo;
                break;
            }
        }
        try {
            if (chatRoomSeatInfo != null && chatRoomSeatInfo.getCurrentSeat() >= 0) {
                ImageView seatRole = seatRoleIcons.get(chatRoomSeatInfo.getCurrentSeat());
                seatRole.clearAnimation();
                seatRole.setVisibility(View.VISIBLE);
                seatRole.setImageDrawable(activity.getResources().getDrawable(chatRoomSeatInfo.getSex() == 2 ?
                        R.drawable.icon_host_girl : R.drawable.icon_host_boy));
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(seatRole, "TranslationY", 0.0f, 26.0f, 0.0f, -26.0f, 0.0f, 14.0f, 0.0f, -14.0f, 0.0f);
                objectAnimator.setDuration(2800);
                objectAnimator.setInterpolator(new FastOutSlowInInterpolator());
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        seatRole.setVisibility(View.GONE);
                    }
                });
                objectAnimator.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the song ordering flow through the order action's click handler, so the on-mic check
     * still applies.
     */
    @Override
    public void onSongPrepared() {
        if (orderButtonUnused != null) {
            orderButtonUnused.performClick();
        }
    }

    /**
     * Switches the stage by order status. No order, or status 0 or 3, shows the idle panel and
     * clears the lyrics. Status 1 shows the disc and the singing layout. Any other status changes
     * only the song list button. A manage role always shows that button.
     */
    @Override
    public void onOrderUpdated(MusicOrderResp musicOrderResp) {
        MyUserInfo myUserInfo = ChatroomService.getInstance().getCurrentUser();
        songListButton.setVisibility(View.GONE);
        if (musicOrderResp == null
                || musicOrderResp.getStatus() == 0
                || musicOrderResp.getStatus() == 3) {
            hideCountdown();
            onLyricLoaded(null, false);
            onLrcLoaded(null, false);
            idleLayout.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);
            discView.setVisibility(View.GONE);
            selfPanel.setVisibility(View.GONE);
            slideLayout.setVisibility(View.GONE);
            orderButton.setVisibility(View.GONE);
            toggleButton.setVisibility(View.GONE);
            songNameText.setText("");
            songNameText.setTag(null);
            if (musicOrderResp == null) {
                songTitleText.setText("");
                hintText.setText(R.string.ktv_plz_order_songs);
                actionButton.setText(R.string.go_order_song);
            } else {
                String remindText = String.format(activity.getResources().getString(R.string.ktv_left_remind_text), musicOrderResp.getUserName(), musicOrderResp.getSongName());
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(remindText);
                // Colours the first characters of the reminder, up to the length of the orderer's
                // name, so the colour covers the name only when the format string puts it first.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#52DFD6")), 0, musicOrderResp.getUserName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                songTitleText.setText(spannableStringBuilder);
                // The user who ordered the song gets the record action and the song list button;
                // anyone else sees a "you are next" style hint with no action button.
                if (myUserInfo.getUserCode() == musicOrderResp.getUserCode()) {
                    hintText.setVisibility(View.GONE);
                    actionButton.setText(R.string.ktv_action_record);
                    songListButton.setVisibility(View.VISIBLE);
                } else {
                    hintText.setText(R.string.ktv_self_order_song_next_remind);
                    actionButton.setVisibility(View.GONE);
                }
            }
            updateSingerViews(false);
        } else if (musicOrderResp.getStatus() == 1) {
            idleLayout.setVisibility(View.GONE);
            discView.setVisibility(View.VISIBLE);
            String sMusicText = CommonUtils.getFormattedStringRes(activity, R.string.ktv_start_song, musicOrderResp.getSongName());
            songNameText.setText(sMusicText);
            // The untimed song text is kept in the tag so that onSongInfo can append the remaining
            // time to it on each report.
            songNameText.setTag(sMusicText);
            if (myUserInfo.getUserCode() == musicOrderResp.getUserCode()) {
                songListButton.setVisibility(View.VISIBLE);
            }
            KSongSdkRouter.setLrcId(musicOrderResp.getSongId());
            updateSingerViews(true);
        }
        if (RoleUtils.hasManageRole(roomInfo)) {
            songListButton.setVisibility(View.VISIBLE);
        }
    }

}
