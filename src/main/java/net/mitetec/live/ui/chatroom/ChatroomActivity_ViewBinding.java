/*
 * Connects a ChatroomActivity to the views of its inflated layout. The constructor looks up each
 * view by id under the given root, casts it to the type the activity field expects and stores it
 * in that field. It also installs debounced click listeners that forward to the activity's onClick
 * or onWealthItemClick. Views that take clicks are also kept in private fields of this binder, so
 * unbind can later detach their listeners, and groups of numbered views are gathered into activity
 * lists in a fixed order. Binding is one-shot: construct it once the layout exists and call unbind
 * once when the views go away, since a second unbind throws.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.kaisengao.likeview.like.KsgLikeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import io.rong.callkit.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;

import net.mitetec.live.widget.BeautifulNumberView;
import net.mitetec.live.widget.HorizScroll.MyHorizontalScrollView;
import net.mitetec.live.widget.livegiftview.GiftAnimationLayout;
import net.mitetec.live.widget.slide_l_r.SlideContainerLayout;

/**
 * Implementing Unbinder lets a caller that holds only that interface release the bindings;
 * everything the constructor puts on the activity or on views is undone in unbind.
 */
public class ChatroomActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the bindings as already
   * cleared.
   */
  private ChatroomActivity activity;

  /**
   * Each View field from here to ivMessageClickView keeps a view that received a click listener,
   * because unbind needs the view itself to detach that listener. A field's name does not always
   * match the id it holds, so the assignment in the constructor is the reference for which view it
   * is.
   */
  private View layoutRootClickView;

  private View ivCollectClickView;

  private View tvSeatListClickView;

  private View mTvMicStateClickView;

  private View mTvSpeakerStateClickView;

  private View tvSeatControlClickView;

  private View mFlInputClickView;

  private View tvCommentClickView;

  private View ivSettingClickView;

  private View tvDiandanClickView;

  private View tvRoomUserCountClickView;

  private View ivGamesClickView;

  private View tvUnreadClickView;

  private View ivRechargePackageEntryClickView;

  /**
   * wealthItemView1 to wealthItemView3 hold wealths, wealths_2 and wealths_3, whose clicks go to
   * onWealthItemClick instead of onClick.
   */
  private View wealthItemView1;

  private View wealthItemView2;

  private View wealthItemView3;

  /**
   * From here down to ivMessageClickView the views are bound for clicks only; the activity gets no
   * field for them, so these references are the only handle kept on them.
   */
  private View ivLiveListClickView;

  private View tvTuizhuClickView;

  private View ivCapsuleClickView;

  private View ivScaleClickView;

  private View ivShuibeiClickView;

  private View tvShangzuobiaoClickView;

  private View ivMoreMenuClickView;

  private View ivGiftClickView;

  private View ivAnyRoomClickView;

  private View icTrendsClickView;

  private View ivGameClickView;

  private View ivSendGiftClickView;

  private View ivSGiftClickView;

  private View ivShareClickView;

  private View tvList2ClickView;

  private View tvList1ClickView;

  private View tvMicLockClickView;

  private View tvMicLockLeftClickView;

  private View ivMicMineClickView;

  private View ivMessageClickView;

  /**
   * Must run after source contains the layout, since every lookup is required. findRequiredView
   * throws IllegalStateException naming the quoted field or method when an id is absent, and
   * castView throws when the view is not of the requested class. A throw stops binding partway,
   * leaving earlier fields assigned and earlier listeners installed with no binder returned to
   * unbind them. The activity parameter is final because each listener captures it directly rather
   * than reading the field.
   */
  public ChatroomActivity_ViewBinding(final ChatroomActivity activity, View source) {
    // Stored so unbind can reach the same activity; the listeners never read this field.
    this.activity = activity;

    // Reused for every click-bound view: it holds the raw lookup result long enough to cast it,
    // remember it and attach its listener.
    View view;
    // Pattern for click-bound fields: one raw lookup whose message names both the field and the
    // method, a checked cast into the activity field, a copy into this binder's field, then the
    // listener. The quoted strings only ever appear in exception messages.
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'layoutRoot' and method 'onClick'");
    activity.layoutRoot = Utils.castView(view, R.id.root_layout, "field 'layoutRoot'", RelativeLayout.class);
    layoutRootClickView = view;
    // DebouncingOnClickListener drops a click that arrives while ButterKnife's shared enabled flag
    // is off; a handled click turns the flag off and a task posted to the view turns it back on,
    // so a second tap before that task runs is ignored, even on a different bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Forwarding the clicked view lets one onClick method serve every view bound this way; the
        // view passed in, not the listener, is what tells the clicks apart.
        activity.onClick(v);
      }
    });
    // Display-only views use findRequiredViewAsType, which combines the lookup and the checked
    // cast; no listener is set, and only the activity field keeps them.
    activity.svBackground = Utils.findRequiredViewAsType(source, R.id.sv_background_2, "field 'svBackground'", SimpleDraweeView.class);
    activity.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect_2, "field 'ivCollect' and method 'onClick'");
    activity.ivCollect = Utils.castView(view, R.id.iv_collect_2, "field 'ivCollect'", ImageView.class);
    ivCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seat_list, "field 'tvSeatList' and method 'onClick'");
    activity.tvSeatList = Utils.castView(view, R.id.tv_seat_list, "field 'tvSeatList'", TextView.class);
    tvSeatListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    activity.tvRoomId = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'tvRoomId'", TextView.class);
    activity.beautifulNumberView = Utils.findRequiredViewAsType(source, R.id.beautiful_number_view_2, "field 'beautifulNumberView'", BeautifulNumberView.class);
    activity.tvRoomHot = Utils.findRequiredViewAsType(source, R.id.tv_room_hot, "field 'tvRoomHot'", TextView.class);
    // mFlLoading is taken with findRequiredView alone, so it is assigned as a plain View with no
    // type check, and any view class at fl_loading_2 satisfies it.
    activity.mFlLoading = Utils.findRequiredView(source, R.id.fl_loading_2, "field 'mFlLoading'");
    view = Utils.findRequiredView(source, R.id.tv_mic_state_2, "field 'mTvMicState' and method 'onClick'");
    // The tv_mic_state_2 view is cast to ImageView, as is tv_speaker_state_2 below, so the layout
    // must declare image views at those ids even though they begin with tv; a TextView there would
    // make castView throw.
    activity.mTvMicState = Utils.castView(view, R.id.tv_mic_state_2, "field 'mTvMicState'", ImageView.class);
    mTvMicStateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speaker_state_2, "field 'mTvSpeakerState' and method 'onClick'");
    activity.mTvSpeakerState = Utils.castView(view, R.id.tv_speaker_state_2, "field 'mTvSpeakerState'", ImageView.class);
    mTvSpeakerStateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seat_control, "field 'tvSeatControl' and method 'onClick'");
    activity.tvSeatControl = Utils.castView(view, R.id.tv_seat_control, "field 'tvSeatControl'", TextView.class);
    tvSeatControlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // mFlInput is the FrameLayout that takes the click itself; mEtComment, bound shortly after, is
    // located separately and gets no listener.
    view = Utils.findRequiredView(source, R.id.fl_input_2, "field 'mFlInput' and method 'onClick'");
    activity.mFlInput = Utils.castView(view, R.id.fl_input_2, "field 'mFlInput'", FrameLayout.class);
    mFlInputClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment_3, "field 'mEtComment'", EditText.class);
    activity.hscrlooView = Utils.findRequiredViewAsType(source, R.id.hscrloo_view_2, "field 'hscrlooView'", MyHorizontalScrollView.class);
    activity.ivMyHead = Utils.findRequiredViewAsType(source, R.id.iv_my_head_2, "field 'ivMyHead'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    activity.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // rvSeats and rvMessage are only located here as plain RecyclerView instances; no adapter or
    // layout manager is set on them in this binder.
    activity.rvSeats = Utils.findRequiredViewAsType(source, R.id.rv_seats, "field 'rvSeats'", RecyclerView.class);
    activity.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    activity.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svga_image_view, "field 'svgaImageView'", SVGAImageView.class);
    activity.animView = Utils.findRequiredViewAsType(source, R.id.anim_view_2, "field 'animView'", AnimView.class);
    activity.svAnimation = Utils.findRequiredViewAsType(source, R.id.sv_animation_2, "field 'svAnimation'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting_2, "field 'ivSetting' and method 'onClick'");
    activity.ivSetting = Utils.castView(view, R.id.iv_setting_2, "field 'ivSetting'", ImageView.class);
    ivSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diandan, "field 'tvDiandan' and method 'onClick'");
    activity.tvDiandan = Utils.castView(view, R.id.tv_diandan, "field 'tvDiandan'", TextView.class);
    tvDiandanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.llUserTheCar = Utils.findRequiredViewAsType(source, R.id.ll_user_the_car_2, "field 'llUserTheCar'", LinearLayout.class);
    activity.mIvTheCarHead = Utils.findRequiredViewAsType(source, R.id.iv_the_car_head_2, "field 'mIvTheCarHead'", SimpleDraweeView.class);
    activity.mIvTheCar = Utils.findRequiredViewAsType(source, R.id.iv_the_car_2, "field 'mIvTheCar'", ImageView.class);
    activity.mIvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'mIvNameTitle'", TextView.class);
    // msgUnReadCount and msgGamesCount share the RoundMessageView type, so the cast check would
    // not catch the two ids being swapped; only the id tells them apart.
    activity.msgUnReadCount = Utils.findRequiredViewAsType(source, R.id.msg_un_read_count_2, "field 'msgUnReadCount'", RoundMessageView.class);
    activity.msgGamesCount = Utils.findRequiredViewAsType(source, R.id.msg_games_count_2, "field 'msgGamesCount'", RoundMessageView.class);
    activity.hasCanReceiveReward = Utils.findRequiredViewAsType(source, R.id.has_can_receive_reward_2, "field 'hasCanReceiveReward'", ImageView.class);
    activity.layoutVipCard = Utils.findRequiredViewAsType(source, R.id.layout_vip_card_2, "field 'layoutVipCard'", ConstraintLayout.class);
    activity.layoutNormalSeats = Utils.findRequiredViewAsType(source, R.id.layout_normal_seats_2, "field 'layoutNormalSeats'", LinearLayout.class);
    // layoutTalkSeats comes from rl_normal_talk and layoutNormalSeats from layout_normal_seats_2,
    // both separate from rlNormalSeats at rl_normal_seats below; each field holds its own view.
    activity.layoutTalkSeats = Utils.findRequiredViewAsType(source, R.id.rl_normal_talk, "field 'layoutTalkSeats'", RelativeLayout.class);
    activity.svgaImageViewVibe = Utils.findRequiredViewAsType(source, R.id.svga_image_view_vibe, "field 'svgaImageViewVibe'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_room_user_count, "field 'tvRoomUserCount' and method 'onClick'");
    activity.tvRoomUserCount = Utils.castView(view, R.id.tv_room_user_count, "field 'tvRoomUserCount'", TextView.class);
    tvRoomUserCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_games_2, "field 'ivGames' and method 'onClick'");
    activity.ivGames = Utils.castView(view, R.id.iv_games_2, "field 'ivGames'", ImageView.class);
    ivGamesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unread, "field 'tvUnread' and method 'onClick'");
    activity.tvUnread = Utils.castView(view, R.id.tv_unread, "field 'tvUnread'", TextView.class);
    tvUnreadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.msgFilter = Utils.findRequiredViewAsType(source, R.id.msg_filter_2, "field 'msgFilter'", CommonTabLayout.class);
    activity.rlNormalSeats = Utils.findRequiredViewAsType(source, R.id.rl_normal_seats, "field 'rlNormalSeats'", RelativeLayout.class);
    activity.rlHelperSeats = Utils.findRequiredViewAsType(source, R.id.rl_helper_seats, "field 'rlHelperSeats'", RelativeLayout.class);
    // screenLayout is read from slide_root and cast to SlideContainerLayout, so that class, or a
    // subclass, must be the one declared at that id.
    activity.screenLayout = Utils.findRequiredViewAsType(source, R.id.slide_root, "field 'screenLayout'", SlideContainerLayout.class);
    activity.mKsgLikeView = Utils.findRequiredViewAsType(source, R.id.ksg_like_view, "field 'mKsgLikeView'", KsgLikeView.class);
    view = Utils.findRequiredView(source, R.id.iv_recharge_package_entry_2, "field 'ivRechargePackageEntry' and method 'onClick'");
    activity.ivRechargePackageEntry = Utils.castView(view, R.id.iv_recharge_package_entry_2, "field 'ivRechargePackageEntry'", ImageView.class);
    ivRechargePackageEntryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // The wealth lookups name only the method in their message because no single activity field
    // holds them; the wealths list for the same ids is filled at the end, after every listener is
    // set.
    view = Utils.findRequiredView(source, R.id.wealths, "method 'onWealthItemClick'");
    wealthItemView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onWealthItemClick receives the clicked view, which is how one handler can tell the three
        // wealth views apart.
        activity.onWealthItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wealths_2, "method 'onWealthItemClick'");
    wealthItemView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onWealthItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wealths_3, "method 'onWealthItemClick'");
    wealthItemView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onWealthItemClick(v);
      }
    });
    // Click-only views from here on keep the raw View with no cast, since no typed field needs
    // them; any view class at these ids works.
    view = Utils.findRequiredView(source, R.id.chat_room_group_view_6, "method 'onClick'");
    ivLiveListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sound_effect, "method 'onClick'");
    // tvTuizhuClickView holds tv_sound_effect; edit this binding by its id, not by the field name.
    tvTuizhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_room_group_view_4, "method 'onClick'");
    ivCapsuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_room_group_view_7, "method 'onClick'");
    ivScaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_room_group_view_8, "method 'onClick'");
    ivShuibeiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_way, "method 'onClick'");
    // tvShangzuobiaoClickView holds the tv_play_way view.
    tvShangzuobiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chatroom_view_2, "method 'onClick'");
    ivMoreMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_room_group_view_5, "method 'onClick'");
    ivGiftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_room_group_view_3, "method 'onClick'");
    ivAnyRoomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_room_group_view_9, "method 'onClick'");
    icTrendsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_room_group_view_2, "method 'onClick'");
    ivGameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_wealth_list, "method 'onClick'");
    // ivSendGiftClickView holds tv_goto_wealth_list, and ivSGiftClickView below holds
    // tv_goto_charm_list.
    ivSendGiftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_charm_list, "method 'onClick'");
    ivSGiftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_room_group_view, "method 'onClick'");
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect_room_0, "method 'onClick'");
    // tvList2ClickView holds tv_collect_room_0, and tvList1ClickView below holds tv_collect_room.
    tvList2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect_room, "method 'onClick'");
    tvList1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_share, "method 'onClick'");
    // tvMicLockClickView, tvMicLockLeftClickView and ivMicMineClickView hold tv_right_share,
    // tv_right_minimize and tv_right_exit, in that order.
    tvMicLockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_minimize, "method 'onClick'");
    tvMicLockLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_exit, "method 'onClick'");
    ivMicMineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_room_group_view_10, "method 'onClick'");
    ivMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // listFilteringNull keeps the non-null arguments in argument order, but each argument comes
    // from a required lookup that throws rather than returning null. So animationList always has
    // nine entries: index 0 is animation_list, and from index 1 on the id suffix is the index plus
    // one, so index 4 is animation_list_5.
    activity.animationList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.animation_list, "field 'animationList'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.animation_list_2, "field 'animationList'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.animation_list_3, "field 'animationList'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.animation_list_4, "field 'animationList'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.animation_list_5, "field 'animationList'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.animation_list_6, "field 'animationList'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.animation_list_7, "field 'animationList'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.animation_list_8, "field 'animationList'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.animation_list_9, "field 'animationList'", SimpleDraweeView.class));
    // svgaList and ivHaloViewList below follow the same layout of nine entries, so index 8 gives
    // svga_list_9 in one and iv_halo_view_list_9 in the other.
    activity.svgaList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.svga_list, "field 'svgaList'", SVGAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.svga_list_2, "field 'svgaList'", SVGAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.svga_list_3, "field 'svgaList'", SVGAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.svga_list_4, "field 'svgaList'", SVGAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.svga_list_5, "field 'svgaList'", SVGAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.svga_list_6, "field 'svgaList'", SVGAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.svga_list_7, "field 'svgaList'", SVGAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.svga_list_8, "field 'svgaList'", SVGAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.svga_list_9, "field 'svgaList'", SVGAImageView.class));
    activity.ivHaloViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_halo_view_list, "field 'ivHaloViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_halo_view_list_2, "field 'ivHaloViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_halo_view_list_3, "field 'ivHaloViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_halo_view_list_4, "field 'ivHaloViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_halo_view_list_5, "field 'ivHaloViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_halo_view_list_6, "field 'ivHaloViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_halo_view_list_7, "field 'ivHaloViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_halo_view_list_8, "field 'ivHaloViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_halo_view_list_9, "field 'ivHaloViewList'", ImageView.class));
    // Indices 0 to 2 are wealths to wealths_3, the same views that carry the onWealthItemClick
    // listeners above.
    activity.wealths = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.wealths, "field 'wealths'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.wealths_2, "field 'wealths'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.wealths_3, "field 'wealths'", SimpleDraweeView.class));
    // giftAnimationLayoutList holds six views, gift_animation_layout_list at index 0 through
    // gift_animation_layout_list_6 at index 5, so an index of 6 or more is out of range.
    activity.giftAnimationLayoutList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.gift_animation_layout_list, "field 'giftAnimationLayoutList'", GiftAnimationLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.gift_animation_layout_list_2, "field 'giftAnimationLayoutList'", GiftAnimationLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.gift_animation_layout_list_3, "field 'giftAnimationLayoutList'", GiftAnimationLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.gift_animation_layout_list_4, "field 'giftAnimationLayoutList'", GiftAnimationLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.gift_animation_layout_list_5, "field 'giftAnimationLayoutList'", GiftAnimationLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.gift_animation_layout_list_6, "field 'giftAnimationLayoutList'", GiftAnimationLayout.class));
  }

  /**
   * Releases everything the constructor set up and must be called at most once. The order is:
   * clear this binder's activity reference, null the activity's view fields, then detach each
   * listener and drop the binder's view references.
   */
  @Override
  public void unbind() {
    // Read into a local first so the activity fields can still be nulled after this.activity is
    // cleared.
    ChatroomActivity activity = this.activity;
    // A null activity means unbind already ran, and a second call throws rather than doing
    // nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other work, so any later call fails the check above even if it comes
    // while the nulling below is still running.
    this.activity = null;

    // Every view field and list the constructor assigned on the activity is reset to null, so
    // activity code that runs after unbind must not assume these fields are still set.
    activity.layoutRoot = null;
    activity.svBackground = null;
    activity.tvRoomName = null;
    activity.ivCollect = null;
    activity.tvSeatList = null;
    activity.tvRoomType = null;
    activity.tvRoomId = null;
    activity.beautifulNumberView = null;
    activity.tvRoomHot = null;
    activity.mFlLoading = null;
    activity.mTvMicState = null;
    activity.mTvSpeakerState = null;
    activity.tvSeatControl = null;
    activity.mFlInput = null;
    activity.mEtComment = null;
    activity.hscrlooView = null;
    activity.ivMyHead = null;
    activity.tvComment = null;
    activity.rvSeats = null;
    activity.rvMessage = null;
    activity.svgaImageView = null;
    activity.animView = null;
    activity.svAnimation = null;
    activity.ivSetting = null;
    activity.tvDiandan = null;
    activity.llUserTheCar = null;
    activity.mIvTheCarHead = null;
    activity.mIvTheCar = null;
    activity.mIvNameTitle = null;
    activity.msgUnReadCount = null;
    activity.msgGamesCount = null;
    activity.hasCanReceiveReward = null;
    activity.layoutVipCard = null;
    activity.layoutNormalSeats = null;
    activity.layoutTalkSeats = null;
    activity.svgaImageViewVibe = null;
    activity.tvRoomUserCount = null;
    activity.ivGames = null;
    activity.tvUnread = null;
    activity.msgFilter = null;
    activity.rlNormalSeats = null;
    activity.rlHelperSeats = null;
    activity.screenLayout = null;
    activity.mKsgLikeView = null;
    activity.ivRechargePackageEntry = null;
    activity.animationList = null;
    activity.svgaList = null;
    activity.ivHaloViewList = null;
    activity.wealths = null;
    activity.giftAnimationLayoutList = null;

    // Each anonymous listener captures the activity, so a view that outlives the activity would
    // keep it reachable until its listener is removed. After a successful construction none of
    // these fields is null, so these setOnClickListener(null) calls do not hit a null reference.
    layoutRootClickView.setOnClickListener(null);
    layoutRootClickView = null;
    ivCollectClickView.setOnClickListener(null);
    ivCollectClickView = null;
    tvSeatListClickView.setOnClickListener(null);
    tvSeatListClickView = null;
    mTvMicStateClickView.setOnClickListener(null);
    mTvMicStateClickView = null;
    mTvSpeakerStateClickView.setOnClickListener(null);
    mTvSpeakerStateClickView = null;
    tvSeatControlClickView.setOnClickListener(null);
    tvSeatControlClickView = null;
    mFlInputClickView.setOnClickListener(null);
    mFlInputClickView = null;
    tvCommentClickView.setOnClickListener(null);
    tvCommentClickView = null;
    ivSettingClickView.setOnClickListener(null);
    ivSettingClickView = null;
    tvDiandanClickView.setOnClickListener(null);
    tvDiandanClickView = null;
    tvRoomUserCountClickView.setOnClickListener(null);
    tvRoomUserCountClickView = null;
    ivGamesClickView.setOnClickListener(null);
    ivGamesClickView = null;
    tvUnreadClickView.setOnClickListener(null);
    tvUnreadClickView = null;
    ivRechargePackageEntryClickView.setOnClickListener(null);
    ivRechargePackageEntryClickView = null;
    // The wealth views are detached through their own fields; the activity's wealths list was
    // already nulled above, but it held these same view objects.
    wealthItemView1.setOnClickListener(null);
    wealthItemView1 = null;
    wealthItemView2.setOnClickListener(null);
    wealthItemView2 = null;
    wealthItemView3.setOnClickListener(null);
    wealthItemView3 = null;
    ivLiveListClickView.setOnClickListener(null);
    ivLiveListClickView = null;
    tvTuizhuClickView.setOnClickListener(null);
    tvTuizhuClickView = null;
    ivCapsuleClickView.setOnClickListener(null);
    ivCapsuleClickView = null;
    ivScaleClickView.setOnClickListener(null);
    ivScaleClickView = null;
    ivShuibeiClickView.setOnClickListener(null);
    ivShuibeiClickView = null;
    tvShangzuobiaoClickView.setOnClickListener(null);
    tvShangzuobiaoClickView = null;
    ivMoreMenuClickView.setOnClickListener(null);
    ivMoreMenuClickView = null;
    ivGiftClickView.setOnClickListener(null);
    ivGiftClickView = null;
    ivAnyRoomClickView.setOnClickListener(null);
    ivAnyRoomClickView = null;
    icTrendsClickView.setOnClickListener(null);
    icTrendsClickView = null;
    ivGameClickView.setOnClickListener(null);
    ivGameClickView = null;
    ivSendGiftClickView.setOnClickListener(null);
    ivSendGiftClickView = null;
    ivSGiftClickView.setOnClickListener(null);
    ivSGiftClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    tvList2ClickView.setOnClickListener(null);
    tvList2ClickView = null;
    tvList1ClickView.setOnClickListener(null);
    tvList1ClickView = null;
    tvMicLockClickView.setOnClickListener(null);
    tvMicLockClickView = null;
    tvMicLockLeftClickView.setOnClickListener(null);
    tvMicLockLeftClickView = null;
    ivMicMineClickView.setOnClickListener(null);
    ivMicMineClickView = null;
    ivMessageClickView.setOnClickListener(null);
    // With the last field nulled, this binder keeps no reference to any view or to the activity.
    ivMessageClickView = null;
  }
}
