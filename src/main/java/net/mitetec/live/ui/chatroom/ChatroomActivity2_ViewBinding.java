/*
 * Connects a ChatroomActivity2 instance to the views of its inflated layout in two phases. The
 * constructor looks up each required view under the given root by resource id and casts it. It
 * writes the result into the activity's fields, groups repeated views into lists, and attaches
 * debounced click listeners that forward taps to the activity's onClick or onWealthItemClick.
 * Views that get a listener are also kept in this object's own fields, because unbind needs them
 * to detach those listeners after it has cleared the activity's fields. The constructor runs
 * before unbind, and unbind may succeed only once per instance.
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
 * Holds the bound activity plus one reference per view that was given a listener; views bound only
 * to a field are not kept here, since clearing the activity's field is all unbind needs for them.
 */
public class ChatroomActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value as the marker that the
   * bindings were already cleared.
   */
  private ChatroomActivity2 target;

  /**
   * Each View field from here on keeps the exact instance whose listener was set in the
   * constructor, so unbind can call setOnClickListener(null) on it even after the activity's own
   * field for that view has been nulled.
   */
  private View layoutRootView;

  private View collectView;

  private View seatListView;

  private View micStateView;

  private View speakerStateView;

  private View seatControlView;

  private View inputView;

  private View commentView;

  private View settingView;

  private View diandanView;

  private View roomUserCountView;

  private View gamesView;

  private View unreadView;

  private View wealthView1;

  private View wealthView2;

  private View wealthView3;

  private View clickView1;

  private View clickView2;

  private View clickView3;

  private View clickView4;

  private View clickView5;

  private View clickView6;

  private View clickView7;

  private View clickView8;

  private View clickView9;

  private View clickView10;

  private View clickView11;

  private View clickView12;

  private View clickView13;

  private View clickView14;

  private View clickView15;

  private View clickView16;

  private View clickView17;

  private View clickView18;

  private View clickView19;

  private View clickView20;

  private View clickView21;

  /**
   * Same role as the other listener-holding fields: kept so unbind can remove the listener set on
   * the recharge entry view.
   */
  private View rechargePackageEntryView;

  /**
   * Binds everything in one pass over source. Every lookup is required: if an id is missing,
   * Utils.findRequiredView throws IllegalStateException naming the field or method from its
   * description string, and if a found view has the wrong class, Utils.castView throws likewise. A
   * failure partway leaves the earlier fields of target already assigned and earlier listeners
   * already attached, with no Unbinder returned that could clear them.
   */
  public ChatroomActivity2_ViewBinding(final ChatroomActivity2 target, View source) {
    this.target = target;

    View view;
    // For a view that needs both a field and a listener, the view is fetched once as a plain View,
    // then castView checks it against the field type; the same reference is stored locally for
    // unbind and receives the listener.
    view = Utils.findRequiredView(source, 2131298243, "field 'layoutRoot' and method 'onClick'");
    target.layoutRoot = Utils.castView(view, 2131298243, "field 'layoutRoot'", RelativeLayout.class);
    layoutRootView = view;
    // DebouncingOnClickListener passes a click on to doClick only if no other debounced click has
    // been accepted since it was last re-enabled on the main thread, so a fast double tap reaches
    // the activity once. The listener captures the constructor's target parameter, not
    // this.target, so it keeps the activity reachable until unbind removes it. Every onClick-bound
    // view shares the same target.onClick, which has to tell views apart by the v it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType combines lookup and cast for views that need only a field; it throws
    // the same IllegalStateException on a missing id or a wrong class, and no listener is
    // attached.
    target.svBackground = Utils.findRequiredViewAsType(source, 2131298704, "field 'svBackground'", SimpleDraweeView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, 2131299536, "field 'tvRoomName'", TextView.class);
    view = Utils.findRequiredView(source, 2131296956, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = Utils.castView(view, 2131296956, "field 'ivCollect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299556, "field 'tvSeatList' and method 'onClick'");
    target.tvSeatList = Utils.castView(view, 2131299556, "field 'tvSeatList'", TextView.class);
    seatListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRoomType = Utils.findRequiredViewAsType(source, 2131299545, "field 'tvRoomType'", TextView.class);
    target.tvRoomId = Utils.findRequiredViewAsType(source, 2131299531, "field 'tvRoomId'", TextView.class);
    target.beautifulNumberView = Utils.findRequiredViewAsType(source, 2131297303, "field 'beautifulNumberView'", BeautifulNumberView.class);
    target.tvRoomHot = Utils.findRequiredViewAsType(source, 2131299530, "field 'tvRoomHot'", TextView.class);
    // mFlLoading is bound without any cast, so any view class found under that id is accepted.
    target.mFlLoading = Utils.findRequiredView(source, 2131296778, "field 'mFlLoading'");
    view = Utils.findRequiredView(source, 2131297057, "field 'mTvMicState' and method 'onClick'");
    target.mTvMicState = Utils.castView(view, 2131297057, "field 'mTvMicState'", ImageView.class);
    micStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297157, "field 'mTvSpeakerState' and method 'onClick'");
    target.mTvSpeakerState = Utils.castView(view, 2131297157, "field 'mTvSpeakerState'", ImageView.class);
    speakerStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299554, "field 'tvSeatControl' and method 'onClick'");
    target.tvSeatControl = Utils.castView(view, 2131299554, "field 'tvSeatControl'", TextView.class);
    seatControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A FrameLayout takes a click listener like any view; setOnClickListener also makes it
    // clickable, so taps on its area that no child consumes reach target.onClick.
    view = Utils.findRequiredView(source, 2131296776, "field 'mFlInput' and method 'onClick'");
    target.mFlInput = Utils.castView(view, 2131296776, "field 'mFlInput'", FrameLayout.class);
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtComment = Utils.findRequiredViewAsType(source, 2131296723, "field 'mEtComment'", EditText.class);
    target.hscrlooView = Utils.findRequiredViewAsType(source, 2131296825, "field 'hscrlooView'", MyHorizontalScrollView.class);
    target.ivMyHead = Utils.findRequiredViewAsType(source, 2131297064, "field 'ivMyHead'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, 2131299076, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, 2131299076, "field 'tvComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both RecyclerViews are bound only as fields; no adapter or layout manager is set on them
    // here.
    target.rvSeats = Utils.findRequiredViewAsType(source, 2131298263, "field 'rvSeats'", RecyclerView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, 2131298255, "field 'rvMessage'", RecyclerView.class);
    target.svgaImageView = Utils.findRequiredViewAsType(source, 2131298802, "field 'svgaImageView'", SVGAImageView.class);
    target.animView = Utils.findRequiredViewAsType(source, 2131297613, "field 'animView'", AnimView.class);
    target.svAnimation = Utils.findRequiredViewAsType(source, 2131298701, "field 'svAnimation'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, 2131297146, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = Utils.castView(view, 2131297146, "field 'ivSetting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299130, "field 'tvDiandan' and method 'onClick'");
    target.tvDiandan = Utils.castView(view, 2131299130, "field 'tvDiandan'", TextView.class);
    diandanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llUserTheCar = Utils.findRequiredViewAsType(source, 2131297465, "field 'llUserTheCar'", LinearLayout.class);
    target.mIvTheCarHead = Utils.findRequiredViewAsType(source, 2131297166, "field 'mIvTheCarHead'", SimpleDraweeView.class);
    target.mIvTheCar = Utils.findRequiredViewAsType(source, 2131297165, "field 'mIvTheCar'", ImageView.class);
    target.mIvNameTitle = Utils.findRequiredViewAsType(source, 2131299375, "field 'mIvNameTitle'", TextView.class);
    target.msgUnReadCount = Utils.findRequiredViewAsType(source, 2131297514, "field 'msgUnReadCount'", RoundMessageView.class);
    target.msgGamesCount = Utils.findRequiredViewAsType(source, 2131296808, "field 'msgGamesCount'", RoundMessageView.class);
    target.hasCanReceiveReward = Utils.findRequiredViewAsType(source, 2131297164, "field 'hasCanReceiveReward'", ImageView.class);
    target.layoutVipCard = Utils.findRequiredViewAsType(source, 2131297258, "field 'layoutVipCard'", ConstraintLayout.class);
    target.layoutNormalSeats = Utils.findRequiredViewAsType(source, 2131297233, "field 'layoutNormalSeats'", LinearLayout.class);
    target.layoutTalkSeats = Utils.findRequiredViewAsType(source, 2131298131, "field 'layoutTalkSeats'", RelativeLayout.class);
    target.svgaImageViewVibe = Utils.findRequiredViewAsType(source, 2131298803, "field 'svgaImageViewVibe'", SVGAImageView.class);
    view = Utils.findRequiredView(source, 2131299547, "field 'tvRoomUserCount' and method 'onClick'");
    target.tvRoomUserCount = Utils.castView(view, 2131299547, "field 'tvRoomUserCount'", TextView.class);
    roomUserCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296984, "field 'ivGames' and method 'onClick'");
    target.ivGames = Utils.castView(view, 2131296984, "field 'ivGames'", ImageView.class);
    gamesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This lookup names its id through the imported R class rather than a literal; the find, cast,
    // store and listener steps are the same as for the other clickable fields.
    view = Utils.findRequiredView(source, R.id.tv_unread, "field 'tvUnread' and method 'onClick'");
    target.tvUnread = Utils.castView(view, R.id.tv_unread, "field 'tvUnread'", TextView.class);
    unreadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.msgFilter = Utils.findRequiredViewAsType(source, 2131298827, "field 'msgFilter'", CommonTabLayout.class);
    target.rlNormalSeats = Utils.findRequiredViewAsType(source, 2131298128, "field 'rlNormalSeats'", RelativeLayout.class);
    target.rlHelperSeats = Utils.findRequiredViewAsType(source, 2131298095, "field 'rlHelperSeats'", RelativeLayout.class);
    target.screenLayout = Utils.findRequiredViewAsType(source, 2131298327, "field 'screenLayout'", SlideContainerLayout.class);
    target.mKsgLikeView = Utils.findRequiredViewAsType(source, 2131297284, "field 'mKsgLikeView'", KsgLikeView.class);
    view = Utils.findRequiredView(source, 2131297100, "field 'ivRechargePackageEntry' and method 'onClick'");
    target.ivRechargePackageEntry = Utils.castView(view, 2131297100, "field 'ivRechargePackageEntry'", ImageView.class);
    rechargePackageEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three views bound here to onWealthItemClick use the same ids that are later collected
    // into target.wealths. Each wealth item is therefore both clickable through this listener and
    // reachable by index in that list, and the list lookup returns these same view instances.
    view = Utils.findRequiredView(source, 2131298799, "method 'onWealthItemClick'");
    wealthView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWealthItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298800, "method 'onWealthItemClick'");
    wealthView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWealthItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298801, "method 'onWealthItemClick'");
    wealthView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWealthItemClick(v);
      }
    });
    // From here on, views get only a listener and no field in the activity, so each is held solely
    // in a clickViewN field for unbind; all route to target.onClick, which must recognise these
    // views by id.
    view = Utils.findRequiredView(source, 2131297115, "method 'onClick'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299607, "method 'onClick'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296971, "method 'onClick'");
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297141, "method 'onClick'");
    clickView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297143, "method 'onClick'");
    clickView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299445, "method 'onClick'");
    clickView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297044, "method 'onClick'");
    clickView7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297072, "method 'onClick'");
    clickView8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296962, "method 'onClick'");
    clickView9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297229, "method 'onClick'");
    clickView10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296840, "method 'onClick'");
    clickView11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299229, "method 'onClick'");
    clickView12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299224, "method 'onClick'");
    clickView13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296447, "method 'onClick'");
    clickView14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299074, "method 'onClick'");
    clickView15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299073, "method 'onClick'");
    clickView16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299521, "method 'onClick'");
    clickView17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299520, "method 'onClick'");
    clickView18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299518, "method 'onClick'");
    clickView19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297241, "method 'onClick'");
    clickView20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // listFilteringNull builds a list from its arguments in order, leaving out nulls. Each element
    // comes from a required lookup that throws rather than returning null, so all nine views are
    // present and list index i is the view of the i-th id written here. The ids are not
    // contiguous, so the argument order, not the id values, fixes each index.
    target.animationList = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, 2131298718, "field 'animationList'", SimpleDraweeView.class), 
      Utils.findRequiredViewAsType(source, 2131298719, "field 'animationList'", SimpleDraweeView.class), 
      Utils.findRequiredViewAsType(source, 2131298722, "field 'animationList'", SimpleDraweeView.class), 
      Utils.findRequiredViewAsType(source, 2131298723, "field 'animationList'", SimpleDraweeView.class), 
      Utils.findRequiredViewAsType(source, 2131298724, "field 'animationList'", SimpleDraweeView.class), 
      Utils.findRequiredViewAsType(source, 2131298725, "field 'animationList'", SimpleDraweeView.class), 
      Utils.findRequiredViewAsType(source, 2131298726, "field 'animationList'", SimpleDraweeView.class), 
      Utils.findRequiredViewAsType(source, 2131298727, "field 'animationList'", SimpleDraweeView.class), 
      Utils.findRequiredViewAsType(source, 2131298728, "field 'animationList'", SimpleDraweeView.class));
    // Built the same way as the previous list: nine SVGA views in argument order, none dropped
    // because every lookup is required.
    target.svgaList = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, 2131298804, "field 'svgaList'", SVGAImageView.class), 
      Utils.findRequiredViewAsType(source, 2131298805, "field 'svgaList'", SVGAImageView.class), 
      Utils.findRequiredViewAsType(source, 2131298808, "field 'svgaList'", SVGAImageView.class), 
      Utils.findRequiredViewAsType(source, 2131298809, "field 'svgaList'", SVGAImageView.class), 
      Utils.findRequiredViewAsType(source, 2131298810, "field 'svgaList'", SVGAImageView.class), 
      Utils.findRequiredViewAsType(source, 2131298811, "field 'svgaList'", SVGAImageView.class), 
      Utils.findRequiredViewAsType(source, 2131298812, "field 'svgaList'", SVGAImageView.class), 
      Utils.findRequiredViewAsType(source, 2131298813, "field 'svgaList'", SVGAImageView.class), 
      Utils.findRequiredViewAsType(source, 2131298814, "field 'svgaList'", SVGAImageView.class));
    // Nine halo image views indexed in argument order; animationList, svgaList and this list all
    // have nine entries, so an index from 0 to 8 is valid in each of them.
    target.ivHaloViewList = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, 2131297123, "field 'ivHaloViewList'", ImageView.class), 
      Utils.findRequiredViewAsType(source, 2131297124, "field 'ivHaloViewList'", ImageView.class), 
      Utils.findRequiredViewAsType(source, 2131297127, "field 'ivHaloViewList'", ImageView.class), 
      Utils.findRequiredViewAsType(source, 2131297128, "field 'ivHaloViewList'", ImageView.class), 
      Utils.findRequiredViewAsType(source, 2131297129, "field 'ivHaloViewList'", ImageView.class), 
      Utils.findRequiredViewAsType(source, 2131297130, "field 'ivHaloViewList'", ImageView.class), 
      Utils.findRequiredViewAsType(source, 2131297131, "field 'ivHaloViewList'", ImageView.class), 
      Utils.findRequiredViewAsType(source, 2131297132, "field 'ivHaloViewList'", ImageView.class), 
      Utils.findRequiredViewAsType(source, 2131297133, "field 'ivHaloViewList'", ImageView.class));
    // Three entries built from the same ids whose views received onWealthItemClick above; indexes
    // 0 to 2 follow the argument order.
    target.wealths = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, 2131298799, "field 'wealths'", SimpleDraweeView.class), 
      Utils.findRequiredViewAsType(source, 2131298800, "field 'wealths'", SimpleDraweeView.class), 
      Utils.findRequiredViewAsType(source, 2131298801, "field 'wealths'", SimpleDraweeView.class));
    // Six gift animation layouts in argument order, so valid indexes are 0 to 5, fewer than the
    // nine-entry lists above.
    target.giftAnimationLayoutList = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, 2131297220, "field 'giftAnimationLayoutList'", GiftAnimationLayout.class), 
      Utils.findRequiredViewAsType(source, 2131297221, "field 'giftAnimationLayoutList'", GiftAnimationLayout.class), 
      Utils.findRequiredViewAsType(source, 2131297222, "field 'giftAnimationLayoutList'", GiftAnimationLayout.class), 
      Utils.findRequiredViewAsType(source, 2131297223, "field 'giftAnimationLayoutList'", GiftAnimationLayout.class), 
      Utils.findRequiredViewAsType(source, 2131297224, "field 'giftAnimationLayoutList'", GiftAnimationLayout.class), 
      Utils.findRequiredViewAsType(source, 2131297225, "field 'giftAnimationLayoutList'", GiftAnimationLayout.class));
  }

  /**
   * Releases the bindings so the activity no longer holds its views and the views no longer hold
   * listeners pointing back at the activity.
   */
  @Override
  public void unbind() {
    // Copying the field to a local lets the method null this.target at once while still clearing
    // the activity's fields through the local.
    ChatroomActivity2 target = this.target;
    // A second call fails here instead of clearing an already released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before the remaining steps means that if a later step throws, a repeated call still
    // reports the bindings as cleared rather than running again.
    this.target = null;

    // Every field and list the constructor assigned on the activity is reset to null, so activity
    // code that runs after unbind has to null-check these before use.
    target.layoutRoot = null;
    target.svBackground = null;
    target.tvRoomName = null;
    target.ivCollect = null;
    target.tvSeatList = null;
    target.tvRoomType = null;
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
    target.layoutNormalSeats = null;
    target.layoutTalkSeats = null;
    target.svgaImageViewVibe = null;
    target.tvRoomUserCount = null;
    target.ivGames = null;
    target.tvUnread = null;
    target.msgFilter = null;
    target.rlNormalSeats = null;
    target.rlHelperSeats = null;
    target.screenLayout = null;
    target.mKsgLikeView = null;
    target.ivRechargePackageEntry = null;
    target.animationList = null;
    target.svgaList = null;
    target.ivHaloViewList = null;
    target.wealths = null;
    target.giftAnimationLayoutList = null;

    // Each listener holds the activity through the captured constructor parameter, so setting it
    // to null is what breaks the link from view to activity; the local reference is then dropped
    // as well. These calls rely on every listener-holding field having been set, which holds
    // whenever the constructor returned normally.
    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    seatListView.setOnClickListener(null);
    seatListView = null;
    micStateView.setOnClickListener(null);
    micStateView = null;
    speakerStateView.setOnClickListener(null);
    speakerStateView = null;
    seatControlView.setOnClickListener(null);
    seatControlView = null;
    inputView.setOnClickListener(null);
    inputView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    diandanView.setOnClickListener(null);
    diandanView = null;
    roomUserCountView.setOnClickListener(null);
    roomUserCountView = null;
    gamesView.setOnClickListener(null);
    gamesView = null;
    unreadView.setOnClickListener(null);
    unreadView = null;
    rechargePackageEntryView.setOnClickListener(null);
    rechargePackageEntryView = null;
    // The wealth views are detached through their own fields; the activity's wealths list, which
    // held the same instances, was already nulled above.
    wealthView1.setOnClickListener(null);
    wealthView1 = null;
    wealthView2.setOnClickListener(null);
    wealthView2 = null;
    wealthView3.setOnClickListener(null);
    wealthView3 = null;
    // The remaining listener-only views never had an activity field, so these clickViewN
    // references are the only handles this binder has for removing their listeners.
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
    clickView5.setOnClickListener(null);
    clickView5 = null;
    clickView6.setOnClickListener(null);
    clickView6 = null;
    clickView7.setOnClickListener(null);
    clickView7 = null;
    clickView8.setOnClickListener(null);
    clickView8 = null;
    clickView9.setOnClickListener(null);
    clickView9 = null;
    clickView10.setOnClickListener(null);
    clickView10 = null;
    clickView11.setOnClickListener(null);
    clickView11 = null;
    clickView12.setOnClickListener(null);
    clickView12 = null;
    clickView13.setOnClickListener(null);
    clickView13 = null;
    clickView14.setOnClickListener(null);
    clickView14 = null;
    clickView15.setOnClickListener(null);
    clickView15 = null;
    clickView16.setOnClickListener(null);
    clickView16 = null;
    clickView17.setOnClickListener(null);
    clickView17 = null;
    clickView18.setOnClickListener(null);
    clickView18 = null;
    clickView19.setOnClickListener(null);
    clickView19 = null;
    clickView20.setOnClickListener(null);
    clickView20 = null;
  }
}
