/*
 * Lets the user pick the account a cash-out goes to and returns that choice to the calling screen.
 * onResume asks the presenter for user statistics and bank info, which arrive in showStatistics
 * and showBankInfo and are kept for the click handlers. Tapping a bound row sets RESULT_OK with a
 * type extra, 1 for rl_alipay_binding and 3 for the bank row, then finishes. An unbound row opens
 * the matching binding screen instead. The start setting's withdraw flag decides which rows are
 * visible, and tv_right toggles a revise mode that shows the bank revise link.
 */
package net.mitetec.live.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.UserBankInfoResp;
import net.mitetec.live.contract.UserBankView;
import net.mitetec.live.presenter.CashoutAccountPresenter;

public class CashoutAccountActivity extends BaseActivity<CashoutAccountPresenter> implements UserBankView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_bind_tip)
    TextView tvBindTip;
    @BindView(R.id.tv_alipay_binding_state)
    TextView tvAlipayBindingState;
    @BindView(R.id.rl_alipay_binding)
    RelativeLayout rlAlipayBinding;
    @BindView(R.id.tv_bank_binding_state)
    TextView tvBankBindingState;
    @BindView(R.id.rl_bank_binding)
    RelativeLayout rlBankBinding;
    @BindView(R.id.tv_revise_alipay)
    TextView tvReviseAlipay;
    @BindView(R.id.tv_revise_bank)
    TextView tvReviseBank;


    /**
     * Toggled by tv_right. Only tvReviseBank's visibility follows it.
     */
    private boolean reviseMode = false;
    /**
     * Latest replies from the presenter. Both stay null until loaded, and the row taps check them
     * before acting.
     */
    private MyStatisticResp statistic;
    private UserBankInfoResp bankInfo;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cashout_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // status bar setup
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(2131298879);
        immersionBar.init();
        tvTitle.setText(R.string.cashout_account_title);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.revise);
        tvRight.setTextColor(getResources().getColor(R.color.blue13));
        // A missing setting, or a flag outside 0 to 2, leaves the rows' visibility as the layout
        // defines it.
        StartSetting startSettingEnt = LitePalUtil.getStartSetting();
        if(startSettingEnt != null){
            switch (startSettingEnt.getWithdrawFlag()){//提现设置
                case 0:
                    rlAlipayBinding.setVisibility(View.VISIBLE);
                    rlBankBinding.setVisibility(View.VISIBLE);
                    break;
                case 1://只能绑定银行卡
                    rlAlipayBinding.setVisibility(View.GONE);
                    rlBankBinding.setVisibility(View.VISIBLE);
                    break;
                case 2://只能绑定支付宝
                    rlAlipayBinding.setVisibility(View.VISIBLE);
                    rlBankBinding.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitCashoutAccount(this);
    }

    @Override
    public void showStatistics(MyStatisticResp statistics) {
        this.statistic = statistics;
        tvBindTip.setText(getString(R.string.cashout_binding_real_name4) + statistics.getRealName());
        // isIccardBind decides bound versus unbound here, the same check the rl_alipay_binding tap
        // uses.
        if(statistics.isIccardBind()){
            tvAlipayBindingState.setText(statistics.getRealName());
        }else {
            tvAlipayBindingState.setText(R.string.tip_click_to_bind);
        }
    }
    @Override
    public void showBankInfo(UserBankInfoResp response) {
        this.bankInfo = response;
        // A null reply or an empty card number counts as unbound, matching the check in the
        // rl_bank_binding tap.
        if(bankInfo != null && !TextUtils.isEmpty(bankInfo.getCardNo())){
            tvBankBindingState.setText(bankInfo.getCardNo());
        }else {
            tvBankBindingState.setText(R.string.tip_click_to_bind);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both reload on each resume, so returning from a binding screen shows the new state.
        mPresenter.loadUserInfoDetail();
        mPresenter.loadBankInfo();
    }
    @OnClick({R.id.btn_back, R.id.tv_right, R.id.rl_alipay_binding, R.id.rl_bank_binding, R.id.tv_revise_alipay, R.id.tv_revise_bank})
    void onViewClick(View v){
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_right:
                if(!reviseMode){
                    reviseMode = true;
                    tvRight.setText(R.string.save);
                    tvReviseBank.setVisibility(View.VISIBLE);
                }else {
                    reviseMode = false;
                    tvRight.setText(R.string.revise);
                    tvReviseBank.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_alipay_binding:
                if(statistic != null){
                    // When bound, type 1 goes back to the caller, which reads it in
                    // onActivityResult. When unbound, the binding screen opens and the row updates
                    // on the next resume.
                    if(statistic.isIccardBind()){
                        Intent intent = new Intent();
                        intent.putExtra("type", 1);
                        setResult(RESULT_OK, intent);
                        finish();
                        //提现
                    }else {
                        AlipayBindActivity.start(CashoutAccountActivity.this, null);
                    }
                }

                break;
            case R.id.tv_revise_alipay:
                // Opens binding without checking statistic.
                AlipayBindActivity.start(CashoutAccountActivity.this, null);
                break;
            case R.id.rl_bank_binding:
                // A bankInfo with a card number returns type 3 and closes. Otherwise this opens
                // bank binding with code 0 and an empty card number.
                if(bankInfo != null && !TextUtils.isEmpty(bankInfo.getCardNo())){
                    Intent intent = new Intent();
                    intent.putExtra("type", 3);//银行卡
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    BankBindActivity.start(CashoutAccountActivity.this, null, 0, "");
                }
                break;
            case R.id.tv_revise_bank:
                // Passes the current bank code and card number so that binding starts from them.
                // Does nothing until bank info has loaded.
                if(bankInfo != null){
                    BankBindActivity.start(CashoutAccountActivity.this, null, bankInfo.getBankCode(), bankInfo.getCardNo());
                }
                break;
        }
    }
}
