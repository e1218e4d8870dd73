/*
 * Lets the user turn a diamond balance into a cash withdrawal. onResume asks the presenter for
 * cash-out info, which arrives through showCashoutResult and is kept in cashoutResp. Edits to the
 * amount field request a preview for amounts at or above the minimum, and showCashout displays it.
 * Choosing an account opens CashoutAccountActivity with request code 1001, and the returned type
 * is stored in accountType. Submitting needs both cashoutResp and a positive accountType, and
 * until the info has loaded the account row and the submit button do nothing.
 */
package net.mitetec.live.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import net.mitetec.live.R;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.user.UserCashoutResp;
import net.mitetec.live.contract.CashoutView;
import net.mitetec.live.presenter.CashOutMoneyPresenter;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.NumberFormatUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

public class CashOutMoneyActivity extends BaseActivity<CashOutMoneyPresenter> implements CashoutView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_gold_diamond)
    ImageView ivGoldDiamond;
    @BindView(R.id.tv_alipay_binding_state)
    TextView mTvAlipayBindingState;
    @BindView(R.id.rl_alipay_binding)
    RelativeLayout mRlAlipayBinding;
    @BindView(R.id.tv_diamond_balance)
    TextView mTvDiamondBalance;
    @BindView(R.id.edit_gold_num)
    EditText mEditGoldNum;
    @BindView(R.id.tv_cash_rule)
    TextView mTvCashRule;
    @BindView(R.id.tv_received_money)
    TextView mTvReceivedMoney;
    @BindView(R.id.tv_cashout_commission)
    TextView mTvCashoutCommission;
    @BindView(R.id.btn_cashout)
    Button mBtnCashout;
    @BindView(R.id.tv_protocol)
    TextView mTvProtocol;

    /**
     * Latest cash-out info from the presenter. It is null until the first showCashoutResult, and
     * the text watcher and click handlers do nothing useful while it is null.
     */
    private UserCashoutResp cashoutResp;

    /**
     * Account kind returned by CashoutAccountActivity, where 1 and 3 get labels. It stays 0 until
     * a choice comes back, and 0 blocks submitting.
     */
    private int accountType;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_gold_cashout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // status bar setup
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(2131298879);
        immersionBar.init();
        ivGoldDiamond.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.gold_diamond));
        // The button starts disabled. Only afterTextChangedPhone enables it, once an amount at or
        // above the minimum is typed.
        mBtnCashout.setClickable(false);
        mBtnCashout.setSelected(false);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitCashOutMoney(this);
    }

    private void showRealNameDialog() {
        DialogUtils.showConfirmMessageDialog(this,
                null,
                getString(R.string.goto_verify_real_name),
                getString(R.string.dialog_cancel),
                getString(R.string.dialog_confirm),
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onDialogConfirm(View v) {
                        RealNameAttestationActivity.openIdVerification(CashOutMoneyActivity.this, null);
                    }

                    @Override
                    public void onDialogCancel() {

                    }
                });
    }

    @Override
    public void showCashout(UserCashoutResp resp) {
        if (resp != null) {
            // Preview values from the presenter. A null reply leaves the previous texts in place.
            mTvReceivedMoney.setText(CommonUtils.formatPrice(this, resp.getAmount()));
            mTvCashoutCommission.setText(CommonUtils.formatPrice(this, resp.getExchFeeamt()));
        }
    }

    @Override
    public void showCashoutResult(UserCashoutResp result) {
        this.cashoutResp = result;
        if (cashoutResp != null) {
            // Positive balances are rounded to two places and printed with %.2f, so 12.3 shows as
            // 12.30. Zero or a negative balance shows the diamond_0 text instead.
            if (cashoutResp.getDiamond() > 0) {
                double diamondVal = NumberFormatUtils.roundToScale(2, cashoutResp.getDiamond());
                mTvDiamondBalance.setText(String.format("%.2f", diamondVal));
            } else {
                mTvDiamondBalance.setText(getString(R.string.diamond_0));
            }

            mTvCashRule.setText(cashoutResp.getCashRule());
            mTvProtocol.setText(cashoutResp.getProtocol());
        }
    }
    /**
     * Runs after every edit of the amount field. If the info has not loaded yet, the field is
     * empty, its text is not yet a number or the amount is below the minimum, the preview resets
     * to 0.0 and the button is disabled.
     */
    @OnTextChanged(value = R.id.edit_gold_num, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable editable) {
        double amount = Double.NaN;
        if(cashoutResp != null && editable.length() > 0){
            try {
                amount = Double.parseDouble(editable.toString());
            } catch (NumberFormatException e) {
                // Left as NaN, which fails the minimum check below.
            }
        }
        // Example: with a minimum of 100, typing 150 requests a preview and enables the button,
        // while 50 resets both preview texts to zero and disables it.
        if (cashoutResp != null && amount >= cashoutResp.getMinDefAmount()) {
            // Sends the full diamond balance together with the typed amount. The result comes back
            // later through showCashout.
            mPresenter.loadCashoutPreview(cashoutResp.getDiamond(), amount);
            mBtnCashout.setClickable(true);
            mBtnCashout.setSelected(true);
        } else {
            mTvReceivedMoney.setText(CommonUtils.formatPrice(this, 0.0));
            mTvCashoutCommission.setText(CommonUtils.formatPrice(this, 0.0));
            mBtnCashout.setClickable(false);
            mBtnCashout.setSelected(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the verification or account screens reloads the
        // balance, rule and protocol.
        mPresenter.loadCashoutInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Only results from the account chooser are handled. An OK result without a type extra
        // falls back to 1, and a type other than 1 or 3 is stored without changing the label.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            accountType = result.getIntExtra("type", 1);
            if (accountType == 1) {
                mTvAlipayBindingState.setText(getString(R.string.cashout_account_alipay));
            }else if(accountType == 3){
                mTvAlipayBindingState.setText(getString(R.string.cashout_account_bank_card));
            }
        }
    }
    @OnClick({R.id.btn_back, R.id.iv_gold_diamond, R.id.rl_alipay_binding, R.id.btn_cashout})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_gold_diamond:
                GoldAndDiamondActivity.start(CashOutMoneyActivity.this, null);
                break;
            case R.id.rl_alipay_binding:
                if(cashoutResp != null){
                    // An unverified user gets the verification prompt instead of the account
                    // chooser.
                    if (!cashoutResp.isRealNameVerified()) {
                        showRealNameDialog();
                        return;
                    }
                    startActivityForResult(new Intent(CashOutMoneyActivity.this,
                            CashoutAccountActivity.class), 1001);
                }
                break;
            case R.id.btn_cashout:
                if(cashoutResp != null){
                    // No account has come back from the chooser yet.
                    if(accountType <= 0){
                        ToastUtils.showToastText(this, getString(R.string.empty_cashout_account));
                        return;
                    }
                    // Only a positive amount is submitted, together with the diamond balance and
                    // the account type.
                    double amount = Double.parseDouble(mEditGoldNum.getText().toString().trim());
                    if(amount > 0){
                        //提现
                        mPresenter.submitCashout(cashoutResp.getDiamond(), amount, accountType);
                    }else {
                        ToastUtils.showToastText(this, getString(R.string.invalid_cashout_amount));
                    }
                }
                break;
        }
    }
}
