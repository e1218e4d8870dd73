/*
 * Connects the order screen's layout to UserAppointmentActivity. The constructor looks up each
 * required view under the given root and stores it in the activity's fields. It also sends clicks
 * on share, start order, reduce, add, return and coupons to onViewClick through debouncing
 * listeners. unbind reverses this by clearing those fields and removing the listeners, and the
 * instance can be unbound only once.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;

import net.mitetec.live.widget.AnimationNestedScrollView;
import net.mitetec.live.widget.FlowLayout;

public class UserAppointmentActivity_ViewBinding implements Unbinder {
  private UserAppointmentActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners.
   */
  private View couponsView;

  private View shareView;

  private View addCountView;

  private View reduceView;

  private View returnView;

  private View startOrderView;

  public UserAppointmentActivity_ViewBinding(final UserAppointmentActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if the id is absent under source; the message names the field and
    // method that need it.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the previous one has
    // been handled, which keeps onViewClick from running twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", AnimationNestedScrollView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.svUserHead = Utils.findRequiredViewAsType(source, R.id.sv_user_head, "field 'svUserHead'", SimpleDraweeView.class);
    // Bound to the activity's ivHeadImage field, which receives the avatar decoration.
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_user_svga, "field 'ivHeadImage'", SVGAImageView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'flowLayout'", FlowLayout.class);
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'mEdtRemark'", EditText.class);
    target.mTvSkillPrice = Utils.findRequiredViewAsType(source, R.id.tv_skill_price, "field 'mTvSkillPrice'", TextView.class);
    // Stored as a field here and bound again below for its click, so the coupon label is both
    // updated and tapped.
    target.mTvCoupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'mTvCoupons'", TextView.class);
    target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'mTvOrderCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_order, "field 'mTvStartOrder' and method 'onViewClick'");
    target.mTvStartOrder = Utils.castView(view, R.id.tv_start_order, "field 'mTvStartOrder'", TextView.class);
    startOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'mIvReduce' and method 'onViewClick'");
    target.mIvReduce = Utils.castView(view, R.id.iv_reduce, "field 'mIvReduce'", ImageView.class);
    reduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClick'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    addCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The return button has no activity field; only its click is wired.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClick'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupons, "method 'onViewClick'");
    couponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserAppointmentActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are nulled on the activity so it keeps no reference to them after unbinding.
    target.tvTitle = null;
    target.ivShare = null;
    target.topView = null;
    target.nestedScrollView = null;
    target.tvUserName = null;
    target.tvAge = null;
    target.svUserHead = null;
    target.ivHeadImage = null;
    target.flowLayout = null;
    target.mEdtRemark = null;
    target.mTvSkillPrice = null;
    target.mTvCoupons = null;
    target.mTvOrderCount = null;
    target.mTvStartOrder = null;
    target.mIvReduce = null;
    target.mTvCount = null;
    target.mIvAdd = null;

    // Each listener is removed before the reference is dropped, so the views no longer call into
    // the activity.
    shareView.setOnClickListener(null);
    shareView = null;
    startOrderView.setOnClickListener(null);
    startOrderView = null;
    reduceView.setOnClickListener(null);
    reduceView = null;
    addCountView.setOnClickListener(null);
    addCountView = null;
    returnView.setOnClickListener(null);
    returnView = null;
    couponsView.setOnClickListener(null);
    couponsView = null;
  }
}
