/*
 * Binds the views of DiamondTransferActivity's layout to its fields and routes text and click
 * events to its methods, as a Butter Knife Unbinder. The constructor looks up each view in source
 * and stores it on the target. It also keeps its own reference to every view that gets a listener,
 * so unbind can detach exactly the listener it attached. Three edit fields forward
 * afterTextChanged to the target, and the transfer button and the back image both call
 * onViewClick. unbind must run once, after the constructor; a second call throws.
 */
package net.mitetec.live.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class DiamondTransferActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it and treats that null as the mark that the bindings are
   * already cleared.
   */
  private DiamondTransferActivity target;

  private View view2131296709;

  /**
   * Kept so unbind can remove this same watcher instance, because removeTextChangedListener
   * matches the instance it is given.
   */
  private TextWatcher view2131296709TextWatcher;

  private View view2131296711;

  private TextWatcher view2131296711TextWatcher;

  private View view2131296701;

  private TextWatcher view2131296701TextWatcher;

  private View view2131296490;

  private View view2131296401;

  public DiamondTransferActivity_ViewBinding(final DiamondTransferActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView; the quoted text only names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'tvTitle'", TextView.class);
    target.tvDiamondBalance = Utils.findRequiredViewAsType(source, R.id.tv_diamond_balance, "field 'tvDiamondBalance'", TextView.class);
    // The view is looked up once as a plain View, then cast into the field and reused for the
    // watcher, so the field and the watcher share one EditText.
    view = Utils.findRequiredView(source, R.id.edt_recipient_id_2, "field 'mEdtRecipientId' and method 'afterTextChangedRecipientId'");
    target.mEdtRecipientId = Utils.castView(view, R.id.edt_recipient_id_2, "field 'mEdtRecipientId'", EditText.class);
    view2131296709 = view;
    // Only afterTextChanged forwards; the other two callbacks are empty, so the activity sees each
    // edit once, after the Editable holds its new content.
    view2131296709TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChangedRecipientId(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296709TextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_retype_id_2, "field 'mEdtRetypeId' and method 'afterTextChangedRetypeId'");
    target.mEdtRetypeId = Utils.castView(view, R.id.edt_retype_id_2, "field 'mEdtRetypeId'", EditText.class);
    view2131296711 = view;
    view2131296711TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChangedRetypeId(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296711TextWatcher);
    // Edits to the amount field go to afterTextChangedPassword on the target.
    view = Utils.findRequiredView(source, R.id.edt_diamond_amount_2, "field 'mEdtDiamondAmount' and method 'afterTextChangedPassword'");
    target.mEdtDiamondAmount = Utils.castView(view, R.id.edt_diamond_amount_2, "field 'mEdtDiamondAmount'", EditText.class);
    view2131296701 = view;
    view2131296701TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChangedPassword(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296701TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_transfer_2, "field 'mBtnTransfer' and method 'onViewClick'");
    target.mBtnTransfer = Utils.castView(view, R.id.btn_transfer_2, "field 'mBtnTransfer'", Button.class);
    view2131296490 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them, so
    // rapid repeat taps on the transfer button usually reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back image has no field on the target, so only the reference kept here lets unbind clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.back_img_2, "method 'onViewClick'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiamondTransferActivity target = this.target;
    // A second unbind fails here instead of calling removals on views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields lets the views be collected even while the activity object
    // lives on.
    target.tvTitle = null;
    target.tvDiamondBalance = null;
    target.mEdtRecipientId = null;
    target.mEdtRetypeId = null;
    target.mEdtDiamondAmount = null;
    target.mBtnTransfer = null;

    ((TextView) view2131296709).removeTextChangedListener(view2131296709TextWatcher);
    // The watcher is removed just above, before this reference is dropped; nulling it first would
    // pass null to removeTextChangedListener and leave the old watcher attached.
    view2131296709TextWatcher = null;
    view2131296709 = null;
    ((TextView) view2131296711).removeTextChangedListener(view2131296711TextWatcher);
    view2131296711TextWatcher = null;
    view2131296711 = null;
    ((TextView) view2131296701).removeTextChangedListener(view2131296701TextWatcher);
    view2131296701TextWatcher = null;
    view2131296701 = null;

    // Setting the listener to null drops the anonymous listener, which holds the target, from the
    // button.
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
