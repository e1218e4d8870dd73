/*
 * Connects CashOutMoneyActivity's views and handlers. It fills the bound fields by id, sends
 * clicks on iv_gold_diamond, rl_alipay_binding, btn_cashout and btn_back to onViewClick through
 * DebouncingOnClickListener, and passes each after-text change of the amount field to
 * afterTextChangedPhone. Views that get a listener are also kept in their own fields, so unbind
 * can detach exactly those listeners after nulling the activity's fields. Unbind works once and
 * throws IllegalStateException on a second call.
 */
package net.mitetec.live.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class CashOutMoneyActivity_ViewBinding implements Unbinder {
  private CashOutMoneyActivity target;

  /**
   * Each of these view fields holds a view that received a listener here. They are kept only so
   * unbind can remove those listeners.
   */
  private View cashoutView;

  private View goldDiamondView;

  private View alipayBindingView;

  private View goldNumView;

  /**
   * The same watcher instance must be passed to removeTextChangedListener, because a new instance
   * would not match the one that was added.
   */
  private TextWatcher goldNumTextWatcher;

  private View backView;

  public CashOutMoneyActivity_ViewBinding(final CashOutMoneyActivity target, View source) {
    this.target = target;

    // One local is reused for every view that needs both a field and a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws with the given description if the id is absent from the layout, and
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_gold_diamond, "field 'ivGoldDiamond' and method 'onViewClick'");
    target.ivGoldDiamond = Utils.castView(view, R.id.iv_gold_diamond, "field 'ivGoldDiamond'", ImageView.class);
    goldDiamondView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not open a screen twice or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvAlipayBindingState = Utils.findRequiredViewAsType(source, R.id.tv_alipay_binding_state, "field 'mTvAlipayBindingState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_alipay_binding, "field 'mRlAlipayBinding' and method 'onViewClick'");
    target.mRlAlipayBinding = Utils.castView(view, R.id.rl_alipay_binding, "field 'mRlAlipayBinding'", RelativeLayout.class);
    alipayBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvDiamondBalance = Utils.findRequiredViewAsType(source, R.id.tv_diamond_balance, "field 'mTvDiamondBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_gold_num, "field 'mEditGoldNum' and method 'afterTextChangedPhone'");
    target.mEditGoldNum = Utils.castView(view, R.id.edit_gold_num, "field 'mEditGoldNum'", EditText.class);
    goldNumView = view;
    // Only afterTextChanged forwards anything, so the handler always sees the final text of each
    // edit.
    goldNumTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChangedPhone(s);
      }
    };
    ((TextView) view).addTextChangedListener(goldNumTextWatcher);
    target.mTvCashRule = Utils.findRequiredViewAsType(source, R.id.tv_cash_rule, "field 'mTvCashRule'", TextView.class);
    target.mTvReceivedMoney = Utils.findRequiredViewAsType(source, R.id.tv_received_money, "field 'mTvReceivedMoney'", TextView.class);
    target.mTvCashoutCommission = Utils.findRequiredViewAsType(source, R.id.tv_cashout_commission, "field 'mTvCashoutCommission'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cashout, "field 'mBtnCashout' and method 'onViewClick'");
    target.mBtnCashout = Utils.castView(view, R.id.btn_cashout, "field 'mBtnCashout'", Button.class);
    cashoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    // btn_back has no field in the activity, only the click handler, so it is looked up but not
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClick'");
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
    CashOutMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails the check above.
    this.target = null;

    target.tvTitle = null;
    target.ivGoldDiamond = null;
    target.mTvAlipayBindingState = null;
    target.mRlAlipayBinding = null;
    target.mTvDiamondBalance = null;
    target.mEditGoldNum = null;
    target.mTvCashRule = null;
    target.mTvReceivedMoney = null;
    target.mTvCashoutCommission = null;
    target.mBtnCashout = null;
    target.mTvProtocol = null;

    // The listeners are removed after the activity's fields are set to null, which works because
    // the views were saved in this object's own fields.
    goldDiamondView.setOnClickListener(null);
    goldDiamondView = null;
    alipayBindingView.setOnClickListener(null);
    alipayBindingView = null;
    ((TextView) goldNumView).removeTextChangedListener(goldNumTextWatcher);
    goldNumTextWatcher = null;
    goldNumView = null;
    cashoutView.setOnClickListener(null);
    cashoutView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
