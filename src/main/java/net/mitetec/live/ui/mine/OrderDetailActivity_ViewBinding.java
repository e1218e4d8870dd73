/*
 * Binds the order detail screen's views to fields on OrderDetailActivity and sends clicks on ten
 * views to its onViewClick, each through a debouncing listener. The constructor looks up each view
 * by id in source, and it throws on the first one that is missing or of the wrong type. Nine of
 * the clickable views are also cast and stored on the activity, while the back view is kept only
 * here. This object keeps every clickable view in a field of its own so that unbind can remove its
 * listener. unbind nulls every activity field, detaches all listeners and refuses a second call.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;

import net.mitetec.live.R;
import net.mitetec.live.widget.MyRatingBar;
import net.mitetec.live.widget.TimeLineView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Each of these ten fields holds one clickable view and exists only so unbind can clear that
   * view's listener.
   */
  private View goUserDetailView;

  private View startChatView;

  private View startPayView;

  private View paidCancelOrderView;

  private View backGodView;

  private View applyRefundView;

  private View sureOrderFinishView;

  private View commentView;

  private View againOrderView;

  private View backView;

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // The listeners capture the final target parameter, not this field. They therefore keep
    // calling the activity until unbind removes them, even after this field is nulled.
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mSvHead = Utils.findRequiredViewAsType(source, R.id.sv_head, "field 'mSvHead'", SimpleDraweeView.class);
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'ivHeadImage'", SVGAImageView.class);
    target.mMyRatingbar = Utils.findRequiredViewAsType(source, R.id.myRatingbar, "field 'mMyRatingbar'", MyRatingBar.class);
    // A view that is both a field and a click target is found once and then cast. The same View
    // object is stored typed on the activity and untyped here.
    view = Utils.findRequiredView(source, R.id.cl_go_user_detail, "field 'mClGoUserDetail' and method 'onViewClick'");
    target.mClGoUserDetail = Utils.castView(view, R.id.cl_go_user_detail, "field 'mClGoUserDetail'", ConstraintLayout.class);
    goUserDetailView = view;
    // Every listener forwards to the single onViewClick, which switches on the view id. The
    // debounce flag is shared by all such listeners, so a click on one view briefly blocks clicks
    // on the others until a re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_chat, "field 'mLlStartChat' and method 'onViewClick'");
    target.mLlStartChat = Utils.castView(view, R.id.ll_start_chat, "field 'mLlStartChat'", LinearLayout.class);
    startChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The lookups are independent of each other, so their order only decides which missing id is
    // reported first when the layout lacks several.
    target.mTvSkillName = Utils.findRequiredViewAsType(source, R.id.tv_skill_name, "field 'mTvSkillName'", TextView.class);
    target.mTvSericeTime = Utils.findRequiredViewAsType(source, R.id.tv_seric_time, "field 'mTvSericeTime'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvExpenses = Utils.findRequiredViewAsType(source, R.id.tv_expenses, "field 'mTvExpenses'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'mTvAllPrice'", TextView.class);
    target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'mTvOrderCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_pay, "field 'mTvStartPay' and method 'onViewClick'");
    target.mTvStartPay = Utils.castView(view, R.id.tv_start_pay, "field 'mTvStartPay'", TextView.class);
    startPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paid_cancel_order, "field 'mTvPaidCancelOrder' and method 'onViewClick'");
    target.mTvPaidCancelOrder = Utils.castView(view, R.id.tv_paid_cancel_order, "field 'mTvPaidCancelOrder'", TextView.class);
    paidCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_god, "field 'mTvBackGod' and method 'onViewClick'");
    target.mTvBackGod = Utils.castView(view, R.id.tv_back_god, "field 'mTvBackGod'", TextView.class);
    backGodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_refund, "field 'mTvApplyRefund' and method 'onViewClick'");
    target.mTvApplyRefund = Utils.castView(view, R.id.tv_apply_refund, "field 'mTvApplyRefund'", TextView.class);
    applyRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_order_finish, "field 'mTvSureOrderFinish' and method 'onViewClick'");
    target.mTvSureOrderFinish = Utils.castView(view, R.id.tv_sure_order_finish, "field 'mTvSureOrderFinish'", TextView.class);
    sureOrderFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onViewClick'");
    target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again_order, "field 'mTvAgainOrder' and method 'onViewClick'");
    target.mTvAgainOrder = Utils.castView(view, R.id.tv_again_order, "field 'mTvAgainOrder'", TextView.class);
    againOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // These are the status panels that showChatOrder hides and then shows again according to the
    // order status.
    target.mLlOrderWaitPay = Utils.findRequiredViewAsType(source, R.id.ll_order_wait_pay, "field 'mLlOrderWaitPay'", LinearLayout.class);
    target.mLlOrderCancel = Utils.findRequiredViewAsType(source, R.id.ll_order_cancel, "field 'mLlOrderCancel'", LinearLayout.class);
    target.mLlOrderState = Utils.findRequiredViewAsType(source, R.id.ll_order_state, "field 'mLlOrderState'", LinearLayout.class);
    target.mTimeLineView = Utils.findRequiredViewAsType(source, R.id.time_line_view, "field 'mTimeLineView'", TimeLineView.class);
    target.mRlUserToPay = Utils.findRequiredViewAsType(source, R.id.rl_user_to_pay, "field 'mRlUserToPay'", LinearLayout.class);
    target.mRlUserUserPaid = Utils.findRequiredViewAsType(source, R.id.rl_user_user_paid, "field 'mRlUserUserPaid'", LinearLayout.class);
    target.mRlUserInService = Utils.findRequiredViewAsType(source, R.id.rl_user_in_service, "field 'mRlUserInService'", LinearLayout.class);
    target.mRlUserComment = Utils.findRequiredViewAsType(source, R.id.rl_user_comment, "field 'mRlUserComment'", LinearLayout.class);
    target.mRlUserCommented = Utils.findRequiredViewAsType(source, R.id.rl_user_commented, "field 'mRlUserCommented'", LinearLayout.class);
    // The back view has no field on the activity, so only backView remembers it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these view fields gets null, so no view work may
    // run on the activity once unbind has returned.
    target.tvTitle = null;
    target.mTvTime = null;
    target.mTvAge = null;
    target.mTvUserName = null;
    target.mSvHead = null;
    target.ivHeadImage = null;
    target.mMyRatingbar = null;
    target.mClGoUserDetail = null;
    target.mLlStartChat = null;
    target.mTvSkillName = null;
    target.mTvSericeTime = null;
    target.mTvRemark = null;
    target.mTvExpenses = null;
    target.mTvDiscount = null;
    target.mTvAllPrice = null;
    target.mTvOrderCount = null;
    target.mTvStartPay = null;
    target.mTvPaidCancelOrder = null;
    target.mTvBackGod = null;
    target.mTvApplyRefund = null;
    target.mTvSureOrderFinish = null;
    target.mTvComment = null;
    target.mTvAgainOrder = null;
    target.mLlOrderWaitPay = null;
    target.mLlOrderCancel = null;
    target.mLlOrderState = null;
    target.mTimeLineView = null;
    target.mRlUserToPay = null;
    target.mRlUserUserPaid = null;
    target.mRlUserInService = null;
    target.mRlUserComment = null;
    target.mRlUserCommented = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // the anonymous listeners that reference the activity.
    goUserDetailView.setOnClickListener(null);
    goUserDetailView = null;
    startChatView.setOnClickListener(null);
    startChatView = null;
    startPayView.setOnClickListener(null);
    startPayView = null;
    paidCancelOrderView.setOnClickListener(null);
    paidCancelOrderView = null;
    backGodView.setOnClickListener(null);
    backGodView = null;
    applyRefundView.setOnClickListener(null);
    applyRefundView = null;
    sureOrderFinishView.setOnClickListener(null);
    sureOrderFinishView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    againOrderView.setOnClickListener(null);
    againOrderView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
