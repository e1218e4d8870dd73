/*
 * Connects ChatFragment's annotated fields to the views of a source view tree and routes thirteen
 * clickable views to its onViewClick. The constructor looks up each id, casts the view to the
 * field's type and stores it on the fragment. For each clickable id, it also keeps the view in a
 * private field and sets a debouncing listener that forwards the tapped view. unbind is the
 * closing call: it clears every fragment field, removes each listener it set and drops its own
 * references, and a second call throws. The fragment's view fields are null after unbind, so they
 * must not be read from then on.
 */
package net.mitetec.live.ui.message;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import my.rong.im.view.AnnouceView;

import net.mitetec.live.R;
import net.mitetec.live.widget.TimeLineView;

public class ChatFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private ChatFragment target;

  /**
   * Each view field in this class holds a clickable view only so unbind can remove the listener
   * set on it; none is read anywhere else.
   */
  private View viewRefuse;

  private View viewAddtake;

  private View viewStartService;

  private View viewFinishService;

  private View viewCancelOrder;

  private View viewApplyRefund;

  private View viewSureFinishService;

  private View viewCommentService;

  private View viewStartOrder;

  private View viewFollowingHe;

  private View viewDelFollow;

  private View viewClearNetwork;

  private View viewReport;

  /**
   * source is the root that is searched. Every lookup is required, so an id missing from source
   * stops binding with an exception that names the field or method from the description string.
   */
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    // view is reused for each clickable id, so the same instance gets the cast field, the stored
    // reference and the listener.
    View view;
    // Views without a click handler are found and cast in one step.
    target.mViewAnnouce = Utils.findRequiredViewAsType(source, R.id.view_announce, "field 'mViewAnnouce'", AnnouceView.class);
    target.mTimeLineViewBoss = Utils.findRequiredViewAsType(source, R.id.time_line_view_boss, "field 'mTimeLineViewBoss'", TimeLineView.class);
    target.mTvBossServiceType = Utils.findRequiredViewAsType(source, R.id.tv_boss_service_type, "field 'mTvBossServiceType'", TextView.class);
    target.mTvBossServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_boss_service_time, "field 'mTvBossServiceTime'", TextView.class);
    // A clickable view is first found as a plain View, then castView checks it against the field's
    // type and reports the field name if it does not match.
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'mTvRefuse' and method 'onViewClick'");
    target.mTvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'mTvRefuse'", TextView.class);
    viewRefuse = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous tap's reset has run,
    // so a fast double tap calls onViewClick once; doClick passes the tapped view so onViewClick
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The remaining order buttons follow the same steps: find, cast, remember, then set the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_addtake, "field 'mTvAddtake' and method 'onViewClick'");
    target.mTvAddtake = Utils.castView(view, R.id.tv_addtake, "field 'mTvAddtake'", TextView.class);
    viewAddtake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_service, "field 'mTvStartService' and method 'onViewClick'");
    target.mTvStartService = Utils.castView(view, R.id.tv_start_service, "field 'mTvStartService'", TextView.class);
    viewStartService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish_service, "field 'mTvFinishService' and method 'onViewClick'");
    target.mTvFinishService = Utils.castView(view, R.id.tv_finish_service, "field 'mTvFinishService'", TextView.class);
    viewFinishService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Containers and labels such as the two order panels are bound for the fragment's use but get
    // no listener.
    target.mLlBossOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_boss_order_detail, "field 'mLlBossOrderDetail'", LinearLayout.class);
    target.mTimeLineViewUser = Utils.findRequiredViewAsType(source, R.id.time_line_view_user, "field 'mTimeLineViewUser'", TimeLineView.class);
    target.mTvUserServiceType = Utils.findRequiredViewAsType(source, R.id.tv_user_service_type, "field 'mTvUserServiceType'", TextView.class);
    target.mTvUserServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_user_service_time, "field 'mTvUserServiceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'mTvCancelOrder' and method 'onViewClick'");
    target.mTvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'mTvCancelOrder'", TextView.class);
    viewCancelOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_refund, "field 'mTvApplyRefund' and method 'onViewClick'");
    target.mTvApplyRefund = Utils.castView(view, R.id.tv_apply_refund, "field 'mTvApplyRefund'", TextView.class);
    viewApplyRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_finish_service, "field 'mTvSureFinishService' and method 'onViewClick'");
    target.mTvSureFinishService = Utils.castView(view, R.id.tv_sure_finish_service, "field 'mTvSureFinishService'", TextView.class);
    viewSureFinishService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_service, "field 'mTvCommentService' and method 'onViewClick'");
    target.mTvCommentService = Utils.castView(view, R.id.tv_comment_service, "field 'mTvCommentService'", TextView.class);
    viewCommentService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mLlUserOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_user_order_detail, "field 'mLlUserOrderDetail'", LinearLayout.class);
    target.mTvSoundEffect = Utils.findRequiredViewAsType(source, R.id.tv_sound_effect, "field 'mTvSoundEffect'", TextView.class);
    target.mTvGoldTime = Utils.findRequiredViewAsType(source, R.id.tv_gold_time, "field 'mTvGoldTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_order, "field 'mTvStartOrder' and method 'onViewClick'");
    target.mTvStartOrder = Utils.castView(view, R.id.tv_start_order, "field 'mTvStartOrder'", TextView.class);
    viewStartOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mRlUserSkill = Utils.findRequiredViewAsType(source, R.id.rl_user_skill, "field 'mRlUserSkill'", RelativeLayout.class);
    // Both follow controls forward to the same onViewClick, and the fragment's switch tells them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.ll_following_he, "field 'mLlFollowingHe' and method 'onViewClick'");
    target.mLlFollowingHe = Utils.castView(view, R.id.ll_following_he, "field 'mLlFollowingHe'", LinearLayout.class);
    viewFollowingHe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_follow, "field 'mIvDelFollow' and method 'onViewClick'");
    target.mIvDelFollow = Utils.castView(view, R.id.iv_del_follow, "field 'mIvDelFollow'", ImageView.class);
    viewDelFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mLlFollowing = Utils.findRequiredViewAsType(source, R.id.ll_following, "field 'mLlFollowing'", LinearLayout.class);
    target.mRongContent = Utils.findRequiredViewAsType(source, R.id.rong_content, "field 'mRongContent'", FrameLayout.class);
    // tv_clear_network and iv_report have no field on the fragment. They are looked up only to get
    // a listener, so their description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_clear_network, "method 'onViewClick'");
    viewClearNetwork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onViewClick'");
    viewReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * The target is read and cleared first, so a second call sees null and throws before touching
   * any view.
   */
  @Override
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor set is nulled, so the fragment holds no view references
    // after unbind.
    target.mViewAnnouce = null;
    target.mTimeLineViewBoss = null;
    target.mTvBossServiceType = null;
    target.mTvBossServiceTime = null;
    target.mTvRefuse = null;
    target.mTvAddtake = null;
    target.mTvStartService = null;
    target.mTvFinishService = null;
    target.mLlBossOrderDetail = null;
    target.mTimeLineViewUser = null;
    target.mTvUserServiceType = null;
    target.mTvUserServiceTime = null;
    target.mTvCancelOrder = null;
    target.mTvApplyRefund = null;
    target.mTvSureFinishService = null;
    target.mTvCommentService = null;
    target.mLlUserOrderDetail = null;
    target.mTvSoundEffect = null;
    target.mTvGoldTime = null;
    target.mTvStartOrder = null;
    target.mRlUserSkill = null;
    target.mLlFollowingHe = null;
    target.mIvDelFollow = null;
    target.mLlFollowing = null;
    target.mRongContent = null;

    // Listeners are removed from all thirteen stored views so they stop forwarding to the
    // fragment, and then the stored references are dropped.
    viewRefuse.setOnClickListener(null);
    viewRefuse = null;
    viewAddtake.setOnClickListener(null);
    viewAddtake = null;
    viewStartService.setOnClickListener(null);
    viewStartService = null;
    viewFinishService.setOnClickListener(null);
    viewFinishService = null;
    viewCancelOrder.setOnClickListener(null);
    viewCancelOrder = null;
    viewApplyRefund.setOnClickListener(null);
    viewApplyRefund = null;
    viewSureFinishService.setOnClickListener(null);
    viewSureFinishService = null;
    viewCommentService.setOnClickListener(null);
    viewCommentService = null;
    viewStartOrder.setOnClickListener(null);
    viewStartOrder = null;
    viewFollowingHe.setOnClickListener(null);
    viewFollowingHe = null;
    viewDelFollow.setOnClickListener(null);
    viewDelFollow = null;
    viewClearNetwork.setOnClickListener(null);
    viewClearNetwork = null;
    viewReport.setOnClickListener(null);
    viewReport = null;
  }
}
