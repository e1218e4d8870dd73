/*
 * Connects ExchangeForGoldActivity's annotated fields and handlers to the views under a root view.
 * The constructor looks up each view by id, assigns it to the activity and attaches listeners,
 * while unbind reverses each step. It keeps its own references to every view that has a listener,
 * so the listeners can still be detached after the activity's fields are nulled. The amount field
 * forwards only afterTextChanged, and the three clickable views share onViewClick, which switches
 * on the view id.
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

public class ExchangeForGoldActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private ExchangeForGoldActivity target;

  /**
   * Kept so unbind can remove the text watcher after the activity field is cleared.
   */
  private View viewEditGoldNum;

  private TextWatcher editGoldNumTextWatcher;

  private View viewFullConversion;

  private View viewConversion;

  private View viewBack;

  public ExchangeForGoldActivity_ViewBinding(final ExchangeForGoldActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type, naming the quoted description in
    // the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTvDiamondBalance = Utils.findRequiredViewAsType(source, R.id.tv_diamond_balance, "field 'mTvDiamondBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_gold_num, "field 'mEditGoldNum' and method 'afterTextChangedPhone'");
    target.mEditGoldNum = Utils.castView(view, R.id.edit_gold_num, "field 'mEditGoldNum'", EditText.class);
    viewEditGoldNum = view;
    // Only the after-change callback is forwarded; the other two callbacks do nothing.
    editGoldNumTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedPhone(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editGoldNumTextWatcher);
    target.mTvGoldBalance = Utils.findRequiredViewAsType(source, R.id.tv_gold_balance, "field 'mTvGoldBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_full_conversion, "field 'mTvFullConversion' and method 'onViewClick'");
    target.mTvFullConversion = Utils.castView(view, R.id.tv_full_conversion, "field 'mTvFullConversion'", TextView.class);
    viewFullConversion = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before calling
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_conversion, "field 'mBtnConversion' and method 'onViewClick'");
    target.mBtnConversion = Utils.castView(view, R.id.btn_conversion, "field 'mBtnConversion'", Button.class);
    viewConversion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvExchangeTips = Utils.findRequiredViewAsType(source, R.id.tv_exchange_tips, "field 'tvExchangeTips'", TextView.class);
    // The back button has no field, only the click method, so it is kept just in viewBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeForGoldActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTvDiamondBalance = null;
    target.mEditGoldNum = null;
    target.mTvGoldBalance = null;
    target.mTvFullConversion = null;
    target.mBtnConversion = null;
    target.tvExchangeTips = null;

    ((TextView) viewEditGoldNum).removeTextChangedListener(editGoldNumTextWatcher);
    editGoldNumTextWatcher = null;
    viewEditGoldNum = null;
    viewFullConversion.setOnClickListener(null);
    viewFullConversion = null;
    viewConversion.setOnClickListener(null);
    viewConversion = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
