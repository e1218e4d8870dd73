/*
 * Connects the chat room activity to its layout: the constructor looks up each view by resource id
 * inside source, assigns it to a field on the activity, and for clickable views attaches a
 * debounced listener that forwards to the activity's onClick or onWealthItemClick. Every view that
 * gets a listener is also kept in a private field here, because unbind needs it to detach the
 * listener later. The constructor must run once the layout holding all these ids is in source, and
 * every lookup is required, so a missing id or a view of the wrong type throws instead of leaving
 * a field null. unbind reverses the work: it clears the activity's view fields and then each
 * listener, and it can run only once.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import io.rong.callkit.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;

import net.mitetec.live.widget.BeautifulNumberView;
import net.mitetec.live.widget.HorizScroll.MyHorizontalScrollView;
import net.mitetec.live.widget.livegiftview.GiftAnimationLayout;

public class ChatRoomGroupActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind sets it to null and uses that null as its
   * "already cleared" check.
   */
  private ChatRoomGroupActivity target;

  /**
   * The view* fields hold each view that received a listener. Several of these views have no field
   * on the activity at all, so these references are the only way unbind can reach them.
   */
  private View viewLayoutRoot;

  private View viewIvCollect;

  private View viewTvSeatList;

  private View viewMicState;

  private View viewSpeakerState;

  private View viewTvSeatControl;

  private View viewFlInput;

  private View viewTvComment;

  private View viewIvSetting;

  private View viewTvDiandan;

  private View viewTvRoomUserCount;

  private View viewIvGames;

  private View viewTvUnread;

  private View viewWealth1;

  private View viewWealth2;

  private View viewWealth3;

  private View viewGameIntro;

  private View viewUnseat;

  private View viewEdit;

  private View viewEmoji;

  private View viewFunction;

  private View viewSend;

  private View viewLoveMeiyoujilu;

  private View viewDecorate;

  private View viewPolicy;

  private View viewLock;

  private View viewCp;

  private View viewTvLock;

  private View viewTvInvite;

  private View viewTvHandsup;

  private View viewPublishCountDown;

  /**
   * source is the root searched for every id. Fields are filled in the order below, and the first
   * lookup that fails throws and leaves the later fields unset.
   */
  public ChatRoomGroupActivity_ViewBinding(final ChatRoomGroupActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error thrown when the lookup fails. It names both
    // the field and the method because this view is stored on the activity and is also clickable.
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'layoutRoot' and method 'onClick'");
    // castView checks the found view against RelativeLayout and throws if the layout declares
    // another type, so a change to the layout must keep the type.
    target.layoutRoot = Utils.castView(view, R.id.root_layout, "field 'layoutRoot'", RelativeLayout.class);
    viewLayoutRoot = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending
    // on the main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every such listener calls the same onClick(v), so the activity tells the views apart by
        // the id of v. A view added here needs a matching branch there.
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // get no listener, so nothing is kept in a view* field for them.
    target.svBackground = Utils.findRequiredViewAsType(source, R.id.sv_background, "field 'svBackground'", SimpleDraweeView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect_2, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect_2, "field 'ivCollect'", ImageView.class);
    viewIvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seat_list, "field 'tvSeatList' and method 'onClick'");
    target.tvSeatList = Utils.castView(view, R.id.tv_seat_list, "field 'tvSeatList'", TextView.class);
    viewTvSeatList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRoomId = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'tvRoomId'", TextView.class);
    target.beautifulNumberView = Utils.findRequiredViewAsType(source, R.id.beautifulnumber, "field 'beautifulNumberView'", BeautifulNumberView.class);
    target.tvRoomHot = Utils.findRequiredViewAsType(source, R.id.tv_room_hot, "field 'tvRoomHot'", TextView.class);
    // Fetched with findRequiredView and no cast, so mFlLoading is stored as a plain View and any
    // view type at fl_loading is accepted.
    target.mFlLoading = Utils.findRequiredView(source, R.id.fl_loading, "field 'mFlLoading'");
    view = Utils.findRequiredView(source, R.id.tv_mic_state_2, "field 'mTvMicState' and method 'onClick'");
    // Stored as an ImageView even though the field name starts with mTv. Replacing it with a
    // TextView in the layout would make castView throw.
    target.mTvMicState = Utils.castView(view, R.id.tv_mic_state_2, "field 'mTvMicState'", ImageView.class);
    viewMicState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speaker_state_2, "field 'mTvSpeakerState' and method 'onClick'");
    target.mTvSpeakerState = Utils.castView(view, R.id.tv_speaker_state_2, "field 'mTvSpeakerState'", ImageView.class);
    viewSpeakerState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seat_control, "field 'tvSeatControl' and method 'onClick'");
    target.tvSeatControl = Utils.castView(view, R.id.tv_seat_control, "field 'tvSeatControl'", TextView.class);
    viewTvSeatControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_input_2, "field 'mFlInput' and method 'onClick'");
    // The FrameLayout gets the click, while et_comment just below is only stored as a field. A tap
    // on this area therefore reaches onClick with this frame as v.
    target.mFlInput = Utils.castView(view, R.id.fl_input_2, "field 'mFlInput'", FrameLayout.class);
    viewFlInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a field, no click binding; taps on the input go through fl_input_2 above.
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    target.hscrlooView = Utils.findRequiredViewAsType(source, R.id.hscrlooView, "field 'hscrlooView'", MyHorizontalScrollView.class);
    target.ivMyHead = Utils.findRequiredViewAsType(source, R.id.iv_my_head, "field 'ivMyHead'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvSeats = Utils.findRequiredViewAsType(source, R.id.rv_seats, "field 'rvSeats'", RecyclerView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    // The three animation views below are only stored. What plays in them is decided by the
    // activity.
    target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svgaImageView, "field 'svgaImageView'", SVGAImageView.class);
    target.animView = Utils.findRequiredViewAsType(source, R.id.animView, "field 'animView'", AnimView.class);
    target.svAnimation = Utils.findRequiredViewAsType(source, R.id.sv_animation, "field 'svAnimation'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting_2, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting_2, "field 'ivSetting'", ImageView.class);
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diandan, "field 'tvDiandan' and method 'onClick'");
    target.tvDiandan = Utils.castView(view, R.id.tv_diandan, "field 'tvDiandan'", TextView.class);
    viewTvDiandan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llUserTheCar = Utils.findRequiredViewAsType(source, R.id.llUserTheCar, "field 'llUserTheCar'", LinearLayout.class);
    target.mIvTheCarHead = Utils.findRequiredViewAsType(source, R.id.iv_the_car_head, "field 'mIvTheCarHead'", SimpleDraweeView.class);
    target.mIvTheCar = Utils.findRequiredViewAsType(source, R.id.iv_the_car, "field 'mIvTheCar'", ImageView.class);
    target.mIvNameTitle = Utils.findRequiredViewAsType(source, R.id.mIvNameTitle, "field 'mIvNameTitle'", TextView.class);
    // Both unread badges are RoundMessageView instances. Each has its own id, and neither one is
    // clickable.
    target.msgUnReadCount = Utils.findRequiredViewAsType(source, R.id.msgUnReadCount, "field 'msgUnReadCount'", RoundMessageView.class);
    target.msgGamesCount = Utils.findRequiredViewAsType(source, R.id.msgGamesCount, "field 'msgGamesCount'", RoundMessageView.class);
    target.hasCanReceiveReward = Utils.findRequiredViewAsType(source, R.id.has_can_receive_reward, "field 'hasCanReceiveReward'", ImageView.class);
    target.layoutVipCard = Utils.findRequiredViewAsType(source, R.id.layout_vip_card, "field 'layoutVipCard'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_room_user_count, "field 'tvRoomUserCount' and method 'onClick'");
    target.tvRoomUserCount = Utils.castView(view, R.id.tv_room_user_count, "field 'tvRoomUserCount'", TextView.class);
    viewTvRoomUserCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_games_2, "field 'ivGames' and method 'onClick'");
    target.ivGames = Utils.castView(view, R.id.iv_games_2, "field 'ivGames'", ImageView.class);
    viewIvGames = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unread, "field 'tvUnread' and method 'onClick'");
    target.tvUnread = Utils.castView(view, R.id.tv_unread, "field 'tvUnread'", TextView.class);
    viewTvUnread = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.msgFilter = Utils.findRequiredViewAsType(source, R.id.msgFilter, "field 'msgFilter'", CommonTabLayout.class);
    target.scSeats = Utils.findRequiredViewAsType(source, R.id.sc_seats, "field 'scSeats'", NestedScrollView.class);
    // Like mFlLoading, layoutPublish is stored without a cast and keeps the plain View type.
    target.layoutPublish = Utils.findRequiredView(source, R.id.layout_publish, "field 'layoutPublish'");
    target.ivRechargePackageEntry = Utils.findRequiredViewAsType(source, R.id.iv_recharge_package_entry, "field 'ivRechargePackageEntry'", ImageView.class);
    // wealths to wealths_3 get a click binding here, go to onWealthItemClick instead of onClick,
    // and have no activity field of their own. The same three views are looked up again as
    // SimpleDraweeView for the wealths list at the end of the constructor.
    view = Utils.findRequiredView(source, R.id.wealths, "method 'onWealthItemClick'");
    viewWealth1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWealthItemClick(v);
      }
    });
    // Same binding as wealths, for the second item. Its position in the wealths list set at the
    // end of the constructor is index 1.
    view = Utils.findRequiredView(source, R.id.wealths_2, "method 'onWealthItemClick'");
    viewWealth2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWealthItemClick(v);
      }
    });
    // Third item, index 2 in the wealths list. All three items share onWealthItemClick, so that
    // method has to tell them apart by the id of v.
    view = Utils.findRequiredView(source, R.id.wealths_3, "method 'onWealthItemClick'");
    viewWealth3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWealthItemClick(v);
      }
    });
    // From here to chat_room_group_view_10 the views have a listener but no activity field. The
    // private view* field is the only reference that unbind can use to clear them.
    view = Utils.findRequiredView(source, R.id.tv_play_way, "method 'onClick'");
    // The private field names here do not follow the ids; tv_play_way is held in viewGameIntro.
    // unbind clears listeners by field, so each field must stay paired with the view it was given.
    viewGameIntro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unseat, "method 'onClick'");
    viewUnseat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ids from here on are numbered chat_room_group_view* and are bound in a different order
    // from their numbers. Which field holds which id is fixed only by these assignments.
    view = Utils.findRequiredView(source, R.id.chat_room_group_view_5, "method 'onClick'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_room_group_view_4, "method 'onClick'");
    viewEmoji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_room_group_view_6, "method 'onClick'");
    viewFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_room_group_view_7, "method 'onClick'");
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_room_group_view_8, "method 'onClick'");
    viewLoveMeiyoujilu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sound_effect, "method 'onClick'");
    viewDecorate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_room_group_view_2, "method 'onClick'");
    viewPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_room_group_view, "method 'onClick'");
    viewLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_room_group_view_3, "method 'onClick'");
    viewCp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_right_exit is held in viewTvLock, and the next two ids are also held in fields named
    // differently. These pairings are what unbind depends on.
    view = Utils.findRequiredView(source, R.id.tv_right_exit, "method 'onClick'");
    viewTvLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_share, "method 'onClick'");
    viewTvInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_minimize, "method 'onClick'");
    viewTvHandsup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_room_group_view_10, "method 'onClick'");
    viewPublishCountDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list order follows the id order, wealths then wealths_2 then wealths_3, so any code that
    // indexes wealths by position depends on it. Each lookup is required and throws rather than
    // returning null, so listFilteringNull keeps all three. These ids must be SimpleDraweeView as
    // well as clickable.
    target.wealths = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.wealths, "field 'wealths'", SimpleDraweeView.class), Utils.findRequiredViewAsType(source, R.id.wealths_2, "field 'wealths'", SimpleDraweeView.class), Utils.findRequiredViewAsType(source, R.id.wealths_3, "field 'wealths'", SimpleDraweeView.class));
    // Six gift layouts are collected in id order, gift_animation_layout_0 at index 0 up to
    // gift_animation_layout_5 at index 5. Each lookup is required, so the list always has six
    // entries when the constructor returns.
    target.giftAnimationLayoutList = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.gift_animation_layout_0, "field 'giftAnimationLayoutList'", GiftAnimationLayout.class), Utils.findRequiredViewAsType(source, R.id.gift_animation_layout_1, "field 'giftAnimationLayoutList'", GiftAnimationLayout.class), Utils.findRequiredViewAsType(source, R.id.gift_animation_layout_2, "field 'giftAnimationLayoutList'", GiftAnimationLayout.class), Utils.findRequiredViewAsType(source, R.id.gift_animation_layout_3, "field 'giftAnimationLayoutList'", GiftAnimationLayout.class), Utils.findRequiredViewAsType(source, R.id.gift_animation_layout_4, "field 'giftAnimationLayoutList'", GiftAnimationLayout.class), Utils.findRequiredViewAsType(source, R.id.gift_animation_layout_5, "field 'giftAnimationLayoutList'", GiftAnimationLayout.class));
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first. Any later call then sees null and throws
    // IllegalStateException instead of clearing twice.
    ChatRoomGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields read null, so activity code that runs
    // after unbind must check them before use.
    target.layoutRoot = null;
    target.svBackground = null;
    target.tvRoomName = null;
    target.ivCollect = null;
    target.tvSeatList = null;
    target.tvRoomId = null;
    target.beautifulNumberView = null;
    target.tvRoomHot = null;
    target.mFlLoading = null;
    target.mTvMicState = null;
    target.mTvSpeakerState = null;
    target.tvSeatControl = null;
    target.mFlInput = null;
    target.mEtComment = null;
    target.hscrlooView = null;
    target.ivMyHead = null;
    target.tvComment = null;
    target.rvSeats = null;
    target.rvMessage = null;
    target.svgaImageView = null;
    target.animView = null;
    target.svAnimation = null;
    target.ivSetting = null;
    target.tvDiandan = null;
    target.llUserTheCar = null;
    target.mIvTheCarHead = null;
    target.mIvTheCar = null;
    target.mIvNameTitle = null;
    target.msgUnReadCount = null;
    target.msgGamesCount = null;
    target.hasCanReceiveReward = null;
    target.layoutVipCard = null;
    target.tvRoomUserCount = null;
    target.ivGames = null;
    target.tvUnread = null;
    target.msgFilter = null;
    target.scSeats = null;
    target.layoutPublish = null;
    target.ivRechargePackageEntry = null;
    // Only the list reference is dropped here. The listeners on the three wealth views are removed
    // further down through viewWealth1 to viewWealth3.
    target.wealths = null;
    target.giftAnimationLayoutList = null;

    // Each anonymous listener captures target, so this removal is what stops the views from
    // keeping the activity reachable. All view* fields were assigned in the constructor, so none
    // of them is null at this point.
    viewLayoutRoot.setOnClickListener(null);
    viewLayoutRoot = null;
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewTvSeatList.setOnClickListener(null);
    viewTvSeatList = null;
    viewMicState.setOnClickListener(null);
    viewMicState = null;
    viewSpeakerState.setOnClickListener(null);
    viewSpeakerState = null;
    viewTvSeatControl.setOnClickListener(null);
    viewTvSeatControl = null;
    viewFlInput.setOnClickListener(null);
    viewFlInput = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewTvDiandan.setOnClickListener(null);
    viewTvDiandan = null;
    viewTvRoomUserCount.setOnClickListener(null);
    viewTvRoomUserCount = null;
    viewIvGames.setOnClickListener(null);
    viewIvGames = null;
    viewTvUnread.setOnClickListener(null);
    viewTvUnread = null;
    viewWealth1.setOnClickListener(null);
    viewWealth1 = null;
    viewWealth2.setOnClickListener(null);
    viewWealth2 = null;
    viewWealth3.setOnClickListener(null);
    viewWealth3 = null;
    viewGameIntro.setOnClickListener(null);
    viewGameIntro = null;
    viewUnseat.setOnClickListener(null);
    viewUnseat = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewEmoji.setOnClickListener(null);
    viewEmoji = null;
    viewFunction.setOnClickListener(null);
    viewFunction = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewLoveMeiyoujilu.setOnClickListener(null);
    viewLoveMeiyoujilu = null;
    viewDecorate.setOnClickListener(null);
    viewDecorate = null;
    viewPolicy.setOnClickListener(null);
    viewPolicy = null;
    viewLock.setOnClickListener(null);
    viewLock = null;
    viewCp.setOnClickListener(null);
    viewCp = null;
    viewTvLock.setOnClickListener(null);
    viewTvLock = null;
    viewTvInvite.setOnClickListener(null);
    viewTvInvite = null;
    viewTvHandsup.setOnClickListener(null);
    viewTvHandsup = null;
    viewPublishCountDown.setOnClickListener(null);
    viewPublishCountDown = null;
  }
}
