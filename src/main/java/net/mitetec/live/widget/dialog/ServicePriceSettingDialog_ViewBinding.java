/*
 * Connects ServicePriceSettingDialog to its layout. It fills the two flow layouts and three text
 * views by id and sends clicks on the confirm and cancel views to onViewClick through debouncing
 * listeners. The confirm view is both a bound field and a click target, so it is found once and
 * then cast for the field. unbind clears the fields and listeners and throws on a second call.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.callkit.R;

import net.mitetec.live.widget.FlowLayout;

public class ServicePriceSettingDialog_ViewBinding implements Unbinder {
  private ServicePriceSettingDialog target;

  private View viewSure;

  private View viewCancel;

  public ServicePriceSettingDialog_ViewBinding(ServicePriceSettingDialog target, View source) {
    this.target = target;

    View view;
    target.mFlowlayoutPrice = Utils.findRequiredViewAsType(source, R.id.mFlowlayout_price, "field 'mFlowlayoutPrice'", FlowLayout.class);
    target.mFlowlayoutDiscount = Utils.findRequiredViewAsType(source, R.id.mFlowlayout_discount, "field 'mFlowlayoutDiscount'", FlowLayout.class);
    target.mTvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'mTvGold'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.mTvDiscount, "field 'mTvDiscount'", TextView.class);
    // The message names both the field and the method, so a missing id points at both uses.
    view = Utils.findRequiredView(source, R.id.mTvSure, "field 'mTvSure' and method 'onViewClick'");
    // castView checks that the found view is a TextView before assigning it.
    target.mTvSure = Utils.castView(view, R.id.mTvSure, "field 'mTvSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Cancel has no field; only its listener is bound, and viewCancel keeps the view for unbind.
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onViewClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServicePriceSettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowlayoutPrice = null;
    target.mFlowlayoutDiscount = null;
    target.mTvGold = null;
    target.mTvDiscount = null;
    target.mTvSure = null;

    // Detaching the listeners drops their references to the dialog.
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
