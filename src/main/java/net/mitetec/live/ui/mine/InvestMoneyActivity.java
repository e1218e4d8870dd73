/*
 * Recharge screen that reads the presentOrderNo extra in initData, asks InvestMoneyPresenter to
 * load its data and shows the presenter's adapter in a grid. The presenter reports back through
 * the RechargeView callbacks showGoods, showPayAmount and showMessage, which fill the percent
 * text, the pay button label and the balance text. A pay tap starts a recharge with rechargeType
 * and presentOrderNo unless the cached user is in teen mode. Each onResume asks the presenter to
 * refresh the wallet with the same rechargeType.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.RechargeView;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.user.GoodsResultResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.NumberFormatUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.presenter.InvestMoneyPresenter;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class InvestMoneyActivity extends BaseActivity<InvestMoneyPresenter> implements RechargeView {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_money)
    TextView mTvGoldBalance;

    @BindView(R.id.tv_percent)
    TextView mTvPercent;
    @BindView(R.id.superRcy)
    SuperRecyclerView mRcyView;

    @BindView(R.id.tv_money_pay)
    TextView tvPayMoney;

    @BindView(R.id.btn_pay)
    Button mBtnPay;

    /**
     * Extras are copied first and presentOrderNo is added afterwards, so it overrides an extra
     * with the same key; a null presentOrderNo is stored and read back as null.
     */
    public static void start(final Activity from, final Intent extras, String presentOrderNo) {
        final Intent intent = new Intent(from, InvestMoneyActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("presentOrderNo", presentOrderNo);
        from.startActivity(intent);
        ChangePageUtils.changeViewInAnim(from);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        // visitInvestMoney receives this activity to inject its members; initData later uses
        // mPresenter with no null check.
        builder.build().visitInvestMoney(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invest_money;
    }

    // Recharge type sent with the wallet refresh and the recharge request
    private int rechargeType = 70;

    /**
     * Set from the start intent in initData and passed unchanged to startRecharge; it may be null.
     */
    private String presentOrderNo;

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.luckMoneyPerson);
        presentOrderNo = getIntent().getStringExtra("presentOrderNo");
        mPresenter.initData();

        // The grid has 3 columns, and the adapter is taken from the presenter rather than built
        // here.
        RecyclerSetup.setupGridDefault(mRcyView,this,3,false);
        mRcyView.setAdapter(mPresenter.getAdapter());
    }

    @Override
    public void showGoods(GoodsResultResp goodsResultResp) {
        // A null response leaves the previous percent text in place.
        if(goodsResultResp == null){
            return;
        }
        mTvPercent.setText(goodsResultResp.getPercent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume with the rechargeType that startRecharge uses; the null check skips
        // the call when no presenter is set.
        if(mPresenter != null)
        mPresenter.refreshWalletIfPending(rechargeType);
    }

    @OnClick({R.id.btn_pay,R.id.iv_back,R.id.tv_pay_notice})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_pay:
                // Teen-mode users get a toast and no recharge, while a null cached user is let
                // through to startRecharge.
                MyUserInfo myUserInfo = CacheCenter.getCurrentUser();
                if (myUserInfo != null && myUserInfo.isTeenType()) {
                    ToastUtils.showToast(this, R.string.gift_not_be_send);
                } else {
                    mPresenter.startRecharge(view, rechargeType, presentOrderNo);
                }
                break;
            case R.id.tv_pay_notice:
                StartSetting startSetting = LitePalUtil.getStartSetting();
                String url = null;
                // Only a non-empty URL starting with "http" is opened, and "https" also passes
                // this test; no saved settings or any other value makes the tap do nothing.
                if (startSetting != null && !TextUtils.isEmpty(startSetting.getPayNoticeUrl()) && startSetting.getPayNoticeUrl().startsWith("http")) {
                    url = startSetting.getPayNoticeUrl();
                }
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                WebViewActivity.startWebViewActivity(this, url, null);
                break;
        }
    }

    @Override
    public void showPayAmount(double amount) {
        // The value is rounded with scale 2 and then concatenated as a double, so Java's default
        // formatting applies: 5.0 shows as "5.0", not "5.00".
        amount = NumberFormatUtils.roundToScale(2, amount);
        String currency = CommonUtils.getStringRes(this, R.string.app_currency_type);
        String strPay = CommonUtils.getStringRes(this, R.string.helper_6);
        // The result is "<pay text>\t\t(<currency> <amount>)".
        mBtnPay.setText(strPay + "\t\t" + "(" + currency + " " + amount + ")");
    }

    @Override
    public void showMessage(String message) {
        // The presenter's message is written into the balance view, not shown as a toast.
        mTvGoldBalance.setText(message);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
