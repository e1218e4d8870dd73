/*
 * Connects a ChatroomGiftDialog_2 to its inflated layout. The constructor looks up each required
 * view in source and stores it in the target's field. It gives nine of the views a debounced
 * listener that calls target.onViewClick with the tapped view. Those nine views are also kept
 * here, so unbind can strip their listeners after clearing the target's fields; unbind may run
 * once, and a second call throws.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.CircleTextProgressbar;
import net.mitetec.live.widget.CustomSlidingTabLayout;
import net.mitetec.live.widget.HorizScroll.MyHorizontalScrollView;

public class ChatroomGiftDialog_2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that is how a second unbind is detected.
   */
  private ChatroomGiftDialog_2 target;

  /**
   * Each clickable view is kept here so unbind can remove its listener even after the target's
   * fields have been cleared.
   */
  private View viewSendCount;

  private View viewAllmic;

  private View viewTips;

  private View viewSendGift;

  private View viewCircleProgress;

  private View viewNaming;

  private View viewGiftExchange;

  private View viewCardUse;

  private View viewRecharge;

  public ChatroomGiftDialog_2_ViewBinding(ChatroomGiftDialog_2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing from
    // source or the view has another type, so the layout must contain every id looked up here.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomSlidingTabLayout.class);
    target.rlViewPager = Utils.findRequiredViewAsType(source, R.id.rl_view_pager, "field 'rlViewPager'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_page, "field 'viewPager'", ViewPager.class);
    target.lvUsers = Utils.findRequiredViewAsType(source, R.id.lv_users, "field 'lvUsers'", MyHorizontalScrollView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.ivCoinType = Utils.findRequiredViewAsType(source, R.id.iv_coin_type, "field 'ivCoinType'", ImageView.class);
    // A view that is both a field and a click target is fetched once with findRequiredView, cast
    // with castView for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_send_count, "field 'tvSendCount' and method 'onViewClick'");
    target.tvSendCount = Utils.castView(view, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
    viewSendCount = view;
    // While one click is being handled, DebouncingOnClickListener drops further clicks on
    // debounced views until the main thread re-enables them, so a double tap calls onViewClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The all-mic button here is found by tv_allmic_2 and the count button by tv_send_count, not
    // by the ids ChatroomGiftDialog_ViewBinding looks up.
    view = Utils.findRequiredView(source, R.id.tv_allmic_2, "field 'tvAllmic' and method 'onViewClick'");
    target.tvAllmic = Utils.castView(view, R.id.tv_allmic_2, "field 'tvAllmic'", TextView.class);
    viewAllmic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips' and method 'onViewClick'");
    target.tvTips = Utils.castView(view, R.id.tv_tips, "field 'tvTips'", TextView.class);
    viewTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This root id is taken from io.rong.imkit.R rather than the app's R, so it must exist in the
    // merged resources under that class.
    target.layoutRoot = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.ll_root, "field 'layoutRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send_gift, "field 'tvSendGift' and method 'onViewClick'");
    target.tvSendGift = Utils.castView(view, R.id.tv_send_gift, "field 'tvSendGift'", TextView.class);
    viewSendGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The progress view is cast to CircleTextProgressbar, so the layout must use that class at
    // tv_progress.
    view = Utils.findRequiredView(source, R.id.tv_progress, "field 'tvCircleProgress' and method 'onViewClick'");
    target.tvCircleProgress = Utils.castView(view, R.id.tv_progress, "field 'tvCircleProgress'", CircleTextProgressbar.class);
    viewCircleProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_naming, "field 'tvNaming' and method 'onViewClick'");
    target.tvNaming = Utils.castView(view, R.id.tv_naming, "field 'tvNaming'", TextView.class);
    viewNaming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_exchange, "field 'tvGiftExchange' and method 'onViewClick'");
    target.tvGiftExchange = Utils.castView(view, R.id.tv_gift_exchange, "field 'tvGiftExchange'", TextView.class);
    viewGiftExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tvCardCount is bound as a field only and gets no listener.
    target.tvCardCount = Utils.findRequiredViewAsType(source, R.id.tv_card_count, "field 'tvCardCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_card_use, "field 'tvCardUse' and method 'onViewClick'");
    target.tvCardUse = Utils.castView(view, R.id.tv_card_use, "field 'tvCardUse'", TextView.class);
    viewCardUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.clGiftCol = Utils.findRequiredViewAsType(source, R.id.cl_gift_col, "field 'clGiftCol'", ConstraintLayout.class);
    // tv_recharge has no field; viewRecharge is the only reference to it, kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClick'");
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the nulling below still
    // reaches it.
    ChatroomGiftDialog_2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.rlViewPager = null;
    target.viewPager = null;
    target.lvUsers = null;
    target.tvCoin = null;
    target.ivCoinType = null;
    target.tvSendCount = null;
    target.tvAllmic = null;
    target.tvTips = null;
    target.layoutRoot = null;
    target.tvSendGift = null;
    target.tvCircleProgress = null;
    target.tvNaming = null;
    target.tvGiftExchange = null;
    target.tvCardCount = null;
    target.tvCardUse = null;
    target.clGiftCol = null;

    // Listeners are detached so the views no longer call back into the target, then the view
    // references are dropped.
    viewSendCount.setOnClickListener(null);
    viewSendCount = null;
    viewAllmic.setOnClickListener(null);
    viewAllmic = null;
    viewTips.setOnClickListener(null);
    viewTips = null;
    viewSendGift.setOnClickListener(null);
    viewSendGift = null;
    viewCircleProgress.setOnClickListener(null);
    viewCircleProgress = null;
    viewNaming.setOnClickListener(null);
    viewNaming = null;
    viewGiftExchange.setOnClickListener(null);
    viewGiftExchange = null;
    viewCardUse.setOnClickListener(null);
    viewCardUse = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
  }
}
