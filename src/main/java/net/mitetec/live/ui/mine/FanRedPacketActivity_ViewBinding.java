/*
 * Connects FanRedPacketActivity's annotated fields and handlers to its views. The constructor
 * looks up each view by id in source and stores it into the activity's field with a type check. It
 * wires clicks through a debouncing listener to onViewClick, and wires the after-text changes of
 * the amount field and the two count fields to their handlers. Every view that gets a listener is
 * also kept here with its TextWatcher, because unbind needs those same objects to detach them.
 * unbind clears the activity's fields and listeners and may run only once.
 */
package net.mitetec.live.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;

public class FanRedPacketActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null marks the binding as cleared.
   */
  private FanRedPacketActivity target;

  private View redPacketChangeView;

  /**
   * Watchers are kept as fields because removeTextChangedListener needs the exact instance that
   * was added.
   */
  private TextWatcher goldWatcher;

  private View goldView;

  private TextWatcher luckCountWatcher;

  private View luckCountView;

  private View allPeopleView;

  private TextWatcher fixedCountWatcher;

  private View fixedCountView;

  private View doorsillView;

  private View timeView;

  private View sendView;

  private View backView;

  /**
   * Each lookup uses findRequiredView or findRequiredViewAsType, which throw when the id is not
   * found in source; the quoted text names the field or method for that error. A view that has
   * both a field and a handler is fetched once with findRequiredView and then cast, so the same
   * object gets the field and the listener.
   */
  public FanRedPacketActivity_ViewBinding(FanRedPacketActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRedpacketType = Utils.findRequiredViewAsType(source, R.id.tv_redpacket_type, "field 'tvRedpacketType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_redpacket_change, "field 'tvRedpacketChange' and method 'onViewClick'");
    target.tvRedpacketChange = Utils.castView(view, R.id.tv_redpacket_change, "field 'tvRedpacketChange'", TextView.class);
    redPacketChangeView = view;
    // The debouncing listener drops rapid repeat clicks and passes the rest to doClick, which
    // forwards the clicked view so onViewClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvGoldTitle = Utils.findRequiredViewAsType(source, R.id.tv_gold_title, "field 'tvGoldTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_gold, "field 'etGold' and method 'afterTextChangedGold'");
    target.etGold = Utils.castView(view, R.id.et_gold, "field 'etGold'", EditText.class);
    goldView = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback chosen on the
    // activity's handler; the other two methods are required by TextWatcher and do nothing.
    goldWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedGold(p0);
      }
    };
    ((TextView) view).addTextChangedListener(goldWatcher);
    target.tvGoldUnit = Utils.findRequiredViewAsType(source, R.id.tv_gold_unit, "field 'tvGoldUnit'", TextView.class);
    // The luck count and fixed count fields are wired the same way as the amount field, each to
    // its own handler.
    view = Utils.findRequiredView(source, R.id.et_luck_count, "field 'etLuckCount' and method 'afterTextChangedLuckCount'");
    target.etLuckCount = Utils.castView(view, R.id.et_luck_count, "field 'etLuckCount'", EditText.class);
    luckCountView = view;
    luckCountWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedLuckCount(p0);
      }
    };
    ((TextView) view).addTextChangedListener(luckCountWatcher);
    view = Utils.findRequiredView(source, R.id.tv_all_people, "field 'tvAllPeople' and method 'onViewClick'");
    target.tvAllPeople = Utils.castView(view, R.id.tv_all_people, "field 'tvAllPeople'", TextView.class);
    allPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rlBagLuck = Utils.findRequiredViewAsType(source, R.id.rl_bag_luck, "field 'rlBagLuck'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_fixed_count, "field 'etFixedCount' and method 'afterTextChangedFixedCount'");
    target.etFixedCount = Utils.castView(view, R.id.et_fixed_count, "field 'etFixedCount'", EditText.class);
    fixedCountView = view;
    fixedCountWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedFixedCount(p0);
      }
    };
    ((TextView) view).addTextChangedListener(fixedCountWatcher);
    target.rlBagFixed = Utils.findRequiredViewAsType(source, R.id.rl_bag_fixed, "field 'rlBagFixed'", RelativeLayout.class);
    target.tvFanNumber = Utils.findRequiredViewAsType(source, R.id.tv_fan_number, "field 'tvFanNumber'", TextView.class);
    target.tvDoorsill = Utils.findRequiredViewAsType(source, R.id.tv_doorsill, "field 'tvDoorsill'", TextView.class);
    target.layoutGift = Utils.findRequiredViewAsType(source, R.id.layout_gift, "field 'layoutGift'", LinearLayout.class);
    target.svGift = Utils.findRequiredViewAsType(source, R.id.sv_gift, "field 'svGift'", SimpleDraweeView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.ivCoinType = Utils.findRequiredViewAsType(source, R.id.iv_coin_type, "field 'ivCoinType'", ImageView.class);
    target.tvGoDoorsill = Utils.findRequiredViewAsType(source, R.id.tv_go_doorsill, "field 'tvGoDoorsill'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_doorsill, "field 'rlDoorsill' and method 'onViewClick'");
    target.rlDoorsill = Utils.castView(view, R.id.rl_doorsill, "field 'rlDoorsill'", RelativeLayout.class);
    doorsillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGoTime = Utils.findRequiredViewAsType(source, R.id.tv_go_time, "field 'tvGoTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClick'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvAllGold = Utils.findRequiredViewAsType(source, R.id.tv_all_gold, "field 'tvAllGold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Bound only for its click; no activity field receives this view, so backView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Copies target to a local and nulls the field first, so a second call finds null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    FanRedPacketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity so it no longer holds the bound views.
    target.tvTitle = null;
    target.tvRedpacketType = null;
    target.tvRedpacketChange = null;
    target.tvGoldTitle = null;
    target.etGold = null;
    target.tvGoldUnit = null;
    target.etLuckCount = null;
    target.tvAllPeople = null;
    target.rlBagLuck = null;
    target.etFixedCount = null;
    target.rlBagFixed = null;
    target.tvFanNumber = null;
    target.tvDoorsill = null;
    target.layoutGift = null;
    target.svGift = null;
    target.tvCoin = null;
    target.ivCoinType = null;
    target.tvGoDoorsill = null;
    target.rlDoorsill = null;
    target.tvTime = null;
    target.tvGoTime = null;
    target.rlTime = null;
    target.tvAllGold = null;
    target.tvSend = null;

    // Listeners are detached through the references stored here, since the activity's fields were
    // just cleared, and then those references are dropped as well.
    redPacketChangeView.setOnClickListener(null);
    redPacketChangeView = null;
    ((TextView) goldView).removeTextChangedListener(goldWatcher);
    goldWatcher = null;
    goldView = null;
    ((TextView) luckCountView).removeTextChangedListener(luckCountWatcher);
    luckCountWatcher = null;
    luckCountView = null;
    allPeopleView.setOnClickListener(null);
    allPeopleView = null;
    ((TextView) fixedCountView).removeTextChangedListener(fixedCountWatcher);
    fixedCountWatcher = null;
    fixedCountView = null;
    doorsillView.setOnClickListener(null);
    doorsillView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
