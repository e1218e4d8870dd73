/*
 * Connects IdentifyExplainActivity's annotated fields and click handler to the views under a given
 * root. Each id is looked up, cast to the field's type and assigned onto the target, and each
 * clickable view gets a debouncing listener that forwards to onViewClick. The binder keeps its own
 * references to the five clickable views so that unbind can detach their listeners. Unbind then
 * clears those references and the target's fields, and the binder cannot be used again afterwards.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class IdentifyExplainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the marker for whether the bindings
   * are still live.
   */
  private IdentifyExplainActivity target;

  /**
   * Held only so unbind can remove the listener set on this view; the four view fields below serve
   * the same purpose.
   */
  private View goRealNameAttestationView;

  private View goBingPhoneView;

  private View goInformationView;

  private View goButtonView;

  private View boardView;

  public IdentifyExplainActivity_ViewBinding(final IdentifyExplainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the given description when the id is absent or has the wrong
    // type, so a layout missing any of these ids cannot be bound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_real_name_attestation, "field 'tvGoRealNameAttestation' and method 'onViewClick'");
    target.tvGoRealNameAttestation = Utils.castView(view, R.id.tv_go_real_name_attestation, "field 'tvGoRealNameAttestation'", TextView.class);
    goRealNameAttestationView = view;
    // The debouncing listener ignores clicks that arrive in quick succession before the first one
    // is handled, so a double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.llRealNameAttestation = Utils.findRequiredViewAsType(source, R.id.ll_real_name_attestation, "field 'llRealNameAttestation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_bing_phone, "field 'tvGoBingPhone' and method 'onViewClick'");
    target.tvGoBingPhone = Utils.castView(view, R.id.tv_go_bing_phone, "field 'tvGoBingPhone'", TextView.class);
    goBingPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.llBingPhone = Utils.findRequiredViewAsType(source, R.id.ll_bing_phone, "field 'llBingPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_information, "field 'tvGoInformation' and method 'onViewClick'");
    target.tvGoInformation = Utils.castView(view, R.id.tv_go_information, "field 'tvGoInformation'", TextView.class);
    goInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.llInformation = Utils.findRequiredViewAsType(source, R.id.ll_information, "field 'llInformation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m_btn_go, "field 'mBtnGo' and method 'onViewClick'");
    target.mBtnGo = Utils.castView(view, R.id.m_btn_go, "field 'mBtnGo'", Button.class);
    goButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // The close icon has no field on the activity and only its listener is wired, so the stored
    // reference here is the only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.iv_board, "method 'onViewClick'");
    boardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    IdentifyExplainActivity target = this.target;
    // A second unbind throws instead of repeating silently, because the first call already cleared
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvGoRealNameAttestation = null;
    target.llRealNameAttestation = null;
    target.tvGoBingPhone = null;
    target.llBingPhone = null;
    target.tvGoInformation = null;
    target.llInformation = null;
    target.mBtnGo = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity and would otherwise keep a path back to it.
    goRealNameAttestationView.setOnClickListener(null);
    goRealNameAttestationView = null;
    goBingPhoneView.setOnClickListener(null);
    goBingPhoneView = null;
    goInformationView.setOnClickListener(null);
    goInformationView = null;
    goButtonView.setOnClickListener(null);
    goButtonView = null;
    boardView.setOnClickListener(null);
    boardView = null;
  }
}
