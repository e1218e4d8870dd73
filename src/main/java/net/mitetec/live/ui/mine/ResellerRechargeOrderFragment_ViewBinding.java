/*
 * Connects a recharge-order fragment to its inflated layout using ButterKnife helpers. The
 * constructor looks up ten text views and stores them directly in the fragment's fields. It also
 * finds five more views, which are used only as click targets, and routes each of their taps to
 * the fragment's single onViewClick handler. Those five views are kept here so that unbind can
 * detach their listeners again. unbind must be called once, before the fragment lets go of its
 * view, and a second call throws.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResellerRechargeOrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private ResellerRechargeOrderFragment target;

  /**
   * Click-only view with no matching fragment field. It is held only so unbind can remove its
   * listener.
   */
  private View backView;

  private View firstActionView;

  private View secondActionView;

  private View thirdActionView;

  private View fourthActionView;

  /**
   * Each required lookup fails with the quoted field or method name in its message if the id is
   * missing from source. A layout that lacks any of these fifteen ids therefore stops binding
   * here.
   */
  public ResellerRechargeOrderFragment_ViewBinding(final ResellerRechargeOrderFragment target,
      View source) {
    this.target = target;

    View view;
    // Text views are looked up and cast in one step, so a view of the wrong type fails at bind
    // time rather than on first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131296611, "field 'tvTitle'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, 2131299709, "field 'tvUserId'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, 2131299712, "field 'tvUserName'", TextView.class);
    target.tvGoldAmount = Utils.findRequiredViewAsType(source, 2131299215, "field 'tvGoldAmount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, 2131299457, "field 'tvPrice'", TextView.class);
    target.tvReseller = Utils.findRequiredViewAsType(source, 2131299505, "field 'tvReseller'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, 2131299001, "field 'tvBankName'", TextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, 2131298927, "field 'tvAccountNumber'", TextView.class);
    target.tvAccountholder = Utils.findRequiredViewAsType(source, 2131298928, "field 'tvAccountholder'", TextView.class);
    target.tvSwiftCode = Utils.findRequiredViewAsType(source, 2131299630, "field 'tvSwiftCode'", TextView.class);
    view = Utils.findRequiredView(source, 2131296401, "method 'onViewClick'");
    backView = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding. It passes the tapped
    // view along, so the fragment can tell the five targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299095, "method 'onViewClick'");
    firstActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299096, "method 'onViewClick'");
    secondActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299052, "method 'onViewClick'");
    thirdActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299441, "method 'onViewClick'");
    fourthActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResellerRechargeOrderFragment target = this.target;
    // The target is read into a local and the field is cleared first, so a second unbind throws
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views after its layout is gone.
    target.tvTitle = null;
    target.tvUserId = null;
    target.tvUserName = null;
    target.tvGoldAmount = null;
    target.tvPrice = null;
    target.tvReseller = null;
    target.tvBankName = null;
    target.tvAccountNumber = null;
    target.tvAccountholder = null;
    target.tvSwiftCode = null;

    // Removing the listener breaks the path from the view through the anonymous listener back to
    // the fragment.
    backView.setOnClickListener(null);
    backView = null;
    firstActionView.setOnClickListener(null);
    firstActionView = null;
    secondActionView.setOnClickListener(null);
    secondActionView = null;
    thirdActionView.setOnClickListener(null);
    thirdActionView = null;
    fourthActionView.setOnClickListener(null);
    fourthActionView = null;
  }
}
