/*
 * Wires the views of an inflated skill-detail screen into fields of the given
 * UserSkillDetailActivity, and routes clicks on seven of those views to its onViewClick method.
 * The constructor does every lookup and listener hookup at once, so each listed view must exist
 * under source or construction fails part way. Views that carry a listener are also kept in this
 * object's own fields, because unbind needs them to detach the listeners after it clears the
 * activity's fields. unbind may run only once; it releases both the activity's view fields and the
 * listeners that hold the activity.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.widget.MyRatingBar;

public class UserSkillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private UserSkillDetailActivity target;

  /**
   * These seven fields hold the views that got a click listener, so unbind can remove those
   * listeners later; the activity has no field of its own for the last four of them.
   */
  private View ivShareView;

  private View tvMoreAppraiseView;

  private View tvFollowView;

  private View firstClickView;

  private View secondClickView;

  private View thirdClickView;

  private View fourthClickView;

  /**
   * Runs the lookups in order and stops at the first failure: findRequiredView and
   * findRequiredViewAsType throw IllegalStateException when a view is missing, and the cast throws
   * when it has the wrong class, with the quoted description used in the message. Each listener is
   * an anonymous class that captures the final target parameter, so it keeps the activity
   * reachable until unbind removes it.
   */
  public UserSkillDetailActivity_ViewBinding(final UserSkillDetailActivity target, View source) {
    this.target = target;

    View view;
    // The share icon is both a field and a click source, so it is found as a plain View first,
    // then cast for the field and also kept in ivShareView.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so onViewClick
    // gets one call per burst of taps; every click source here forwards to the same onViewClick,
    // which has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Views that need only a field and no listener are looked up and cast in one step and are not
    // kept in this object.
    target.layoutParent = Utils.findRequiredViewAsType(source, 2131297235, "field 'layoutParent'", LinearLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, 2131298879, "field 'layoutTitle'", ConstraintLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, 2131296388, "field 'appBar'", AppBarLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, 2131299712, "field 'tvUserName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, 2131298939, "field 'tvAge'", TextView.class);
    target.tvLevelType = Utils.findRequiredViewAsType(source, 2131299300, "field 'tvLevelType'", TextView.class);
    target.tvLocationStatus = Utils.findRequiredViewAsType(source, 2131299313, "field 'tvLocationStatus'", TextView.class);
    target.llNameplate = Utils.findRequiredViewAsType(source, 2131297381, "field 'llNameplate'", LinearLayout.class);
    target.llSkillVoice = Utils.findRequiredViewAsType(source, 2131297441, "field 'llSkillVoice'", LinearLayout.class);
    target.tvoiceSeconds = Utils.findRequiredViewAsType(source, 2131299729, "field 'tvoiceSeconds'", TextView.class);
    target.tvSkillInfo = Utils.findRequiredViewAsType(source, 2131299591, "field 'tvSkillInfo'", TextView.class);
    target.tvSkillName = Utils.findRequiredViewAsType(source, 2131299593, "field 'tvSkillName'", TextView.class);
    target.tvSkillLevel = Utils.findRequiredViewAsType(source, 2131299592, "field 'tvSkillLevel'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, 2131299403, "field 'tvOrderCount'", TextView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, 2131299562, "field 'tvSellPrice'", TextView.class);
    target.svUserHead = Utils.findRequiredViewAsType(source, 2131298795, "field 'svUserHead'", SimpleDraweeView.class);
    target.ivOnline = Utils.findRequiredViewAsType(source, 2131297077, "field 'ivOnline'", ImageView.class);
    target.svSkillPic = Utils.findRequiredViewAsType(source, 2131298781, "field 'svSkillPic'", SimpleDraweeView.class);
    target.tvAppraiseMsgAll = Utils.findRequiredViewAsType(source, 2131298979, "field 'tvAppraiseMsgAll'", TextView.class);
    target.tvStarNum = Utils.findRequiredViewAsType(source, 2131299612, "field 'tvStarNum'", TextView.class);
    target.myRatingBar = Utils.findRequiredViewAsType(source, 2131297538, "field 'myRatingBar'", MyRatingBar.class);
    // Same field-plus-listener pattern as the share icon, here for the more-appraisals text.
    view = Utils.findRequiredView(source, 2131299336, "field 'tvMoreAppraise' and method 'onViewClick'");
    target.tvMoreAppraise = Utils.castView(view, 2131299336, "field 'tvMoreAppraise'", TextView.class);
    tvMoreAppraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Same pattern again for the follow text.
    view = Utils.findRequiredView(source, 2131299171, "field 'tvFollow' and method 'onViewClick'");
    target.tvFollow = Utils.castView(view, 2131299171, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvStartOrder = Utils.findRequiredViewAsType(source, 2131299615, "field 'tvStartOrder'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, 2131299369, "field 'tvName'", TextView.class);
    target.tvMainToneTitle = Utils.findRequiredViewAsType(source, 2131299323, "field 'tvMainToneTitle'", TextView.class);
    target.tvMainTone = Utils.findRequiredViewAsType(source, 2131299322, "field 'tvMainTone'", TextView.class);
    target.llMainTone = Utils.findRequiredViewAsType(source, 2131297366, "field 'llMainTone'", LinearLayout.class);
    target.tvAuxiliaryToneTitle = Utils.findRequiredViewAsType(source, 2131298985, "field 'tvAuxiliaryToneTitle'", TextView.class);
    target.tvAuxiliaryTone1 = Utils.findRequiredViewAsType(source, 2131298981, "field 'tvAuxiliaryTone1'", TextView.class);
    target.tvAuxiliaryTone2 = Utils.findRequiredViewAsType(source, 2131298982, "field 'tvAuxiliaryTone2'", TextView.class);
    target.tvAuxiliaryTone3 = Utils.findRequiredViewAsType(source, 2131298983, "field 'tvAuxiliaryTone3'", TextView.class);
    target.tvAuxiliaryTone4 = Utils.findRequiredViewAsType(source, 2131298984, "field 'tvAuxiliaryTone4'", TextView.class);
    target.rlAuxiliaryTone1 = Utils.findRequiredViewAsType(source, 2131298047, "field 'rlAuxiliaryTone1'", RelativeLayout.class);
    target.tvBestCompanion = Utils.findRequiredViewAsType(source, 2131299008, "field 'tvBestCompanion'", TextView.class);
    target.tvAllureScore = Utils.findRequiredViewAsType(source, 2131298958, "field 'tvAllureScore'", TextView.class);
    target.tvMarketScore = Utils.findRequiredViewAsType(source, 2131299325, "field 'tvMarketScore'", TextView.class);
    target.tvHeartBeatScore = Utils.findRequiredViewAsType(source, 2131299234, "field 'tvHeartBeatScore'", TextView.class);
    target.tvActivityScore = Utils.findRequiredViewAsType(source, 2131298931, "field 'tvActivityScore'", TextView.class);
    target.tvUserShowCode = Utils.findRequiredViewAsType(source, 2131299717, "field 'tvUserShowCode'", TextView.class);
    target.llSoundCard = Utils.findRequiredViewAsType(source, 2131297444, "field 'llSoundCard'", LinearLayout.class);
    target.rcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'rcyView'", SuperRecyclerView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, 2131298164, "field 'rlRoot'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.svVoice = Utils.findRequiredViewAsType(source, 2131298797, "field 'svVoice'", SimpleDraweeView.class);
    // From here on, views only receive a listener; no activity field is assigned, so each view is
    // held only in its numbered click field.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297447, "method 'onViewClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297446, "method 'onViewClick'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "method 'onViewClick'");
    fourthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still
    // reach the activity while a repeated call throws instead of running twice.
    UserSkillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released even if the activity object itself
    // stays alive.
    target.ivShare = null;
    target.layoutParent = null;
    target.layoutTitle = null;
    target.appBar = null;
    target.tvUserName = null;
    target.tvAge = null;
    target.tvLevelType = null;
    target.tvLocationStatus = null;
    target.llNameplate = null;
    target.llSkillVoice = null;
    target.tvoiceSeconds = null;
    target.tvSkillInfo = null;
    target.tvSkillName = null;
    target.tvSkillLevel = null;
    target.tvOrderCount = null;
    target.tvSellPrice = null;
    target.svUserHead = null;
    target.ivOnline = null;
    target.svSkillPic = null;
    target.tvAppraiseMsgAll = null;
    target.tvStarNum = null;
    target.myRatingBar = null;
    target.tvMoreAppraise = null;
    target.tvFollow = null;
    target.tvStartOrder = null;
    target.tvName = null;
    target.tvMainToneTitle = null;
    target.tvMainTone = null;
    target.llMainTone = null;
    target.tvAuxiliaryToneTitle = null;
    target.tvAuxiliaryTone1 = null;
    target.tvAuxiliaryTone2 = null;
    target.tvAuxiliaryTone3 = null;
    target.tvAuxiliaryTone4 = null;
    target.rlAuxiliaryTone1 = null;
    target.tvBestCompanion = null;
    target.tvAllureScore = null;
    target.tvMarketScore = null;
    target.tvHeartBeatScore = null;
    target.tvActivityScore = null;
    target.tvUserShowCode = null;
    target.llSoundCard = null;
    target.rcyView = null;
    target.rlRoot = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
    target.svVoice = null;

    // Removing each listener drops its captured reference to the activity, and nulling the held
    // field drops this object's reference to the view; none of these can be null here, because the
    // constructor only completes after all seven were found.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvMoreAppraiseView.setOnClickListener(null);
    tvMoreAppraiseView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
    fourthClickView.setOnClickListener(null);
    fourthClickView = null;
  }
}
