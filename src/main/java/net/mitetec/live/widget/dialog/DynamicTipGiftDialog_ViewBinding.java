/*
 * Wires DynamicTipGiftDialog to its layout. It assigns five view fields by id and routes clicks on
 * four views to the dialog's onViewClick, which tells them apart by view id. The clicked views are
 * also kept in fields of their own so unbind can detach their listeners, null every field and the
 * target. A second unbind throws.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.mitetec.live.R;

public class DynamicTipGiftDialog_ViewBinding implements Unbinder {
  private DynamicTipGiftDialog target;

  /**
   * These views are kept only so unbind can remove the listeners set here. tv_recharge and tv_send
   * have no dialog field, so these references are the only handle on them.
   */
  private View viewSendCount;

  private View viewGift;

  private View viewRecharge;

  private View viewSend;

  public DynamicTipGiftDialog_ViewBinding(final DynamicTipGiftDialog target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coins, "field 'tvCoin'", TextView.class);
    // The view is found once as a plain View and cast afterwards, because the same instance is
    // stored as tvSendCount and also gets a click listener.
    view = Utils.findRequiredView(source, R.id.tv_send_count, "field 'tvSendCount' and method 'onViewClick'");
    target.tvSendCount = Utils.castView(view, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
    viewSendCount = view;
    // The debouncing listener ignores a click that arrives while another bound click is still
    // being handled, so a quick double tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift, "field 'tvGift' and method 'onViewClick'");
    target.tvGift = Utils.castView(view, R.id.tv_gift, "field 'tvGift'", TextView.class);
    viewGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClick'");
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClick'");
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicTipGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.magicIndicator = null;
    target.tvCoin = null;
    target.tvSendCount = null;
    target.tvGift = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released dialog.
    viewSendCount.setOnClickListener(null);
    viewSendCount = null;
    viewGift.setOnClickListener(null);
    viewGift = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
