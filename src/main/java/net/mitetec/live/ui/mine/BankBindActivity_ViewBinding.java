/*
 * Wires BankBindActivity's two text views, two input fields, bind button and list from source.
 * Clicks on the bind button and the back icon go to onViewClick through debouncing listeners.
 * Those two views are kept in fields so unbind can detach their listeners. unbind nulls every
 * bound field and throws IllegalStateException if it is called again.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class BankBindActivity_ViewBinding implements Unbinder {
  private BankBindActivity target;

  /**
   * Held apart from target.mBtnBind because unbind nulls that field before it removes this view's
   * listener.
   */
  private View bindButtonView;

  private View backView;

  public BankBindActivity_ViewBinding(final BankBindActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBindTip = Utils.findRequiredViewAsType(source, R.id.tv_bind_tip, "field 'tvBindTip'", TextView.class);
    // Required: the constructor throws if btn_bind is missing from source or castView finds a view
    // that is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'mBtnBind' and method 'onViewClick'");
    target.mBtnBind = Utils.castView(view, R.id.btn_bind, "field 'mBtnBind'", Button.class);
    bindButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // These lookups come after the button is wired, but any missing id still throws inside the
    // constructor.
    target.editIdCard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'editIdCard'", EditText.class);
    target.editBankCard = Utils.findRequiredViewAsType(source, R.id.edit_bank_card, "field 'editBankCard'", EditText.class);
    target.rcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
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
    BankBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field of the activity is set to null, including the list, the inputs and the
    // button.
    target.tvTitle = null;
    target.tvBindTip = null;
    target.mBtnBind = null;
    target.editIdCard = null;
    target.editBankCard = null;
    target.rcyView = null;

    // Both listeners are removed so the views no longer hold the anonymous listeners, which
    // reference the activity.
    bindButtonView.setOnClickListener(null);
    bindButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
