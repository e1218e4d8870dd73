/*
 * Shows the user's coin balance and a grid of exchange options, driven by YinLangGoldPresenter
 * through the WalletView callbacks. Dagger fills mPresenter in setupActivityComponent, and
 * initData then hands the presenter's adapter to a three-column grid. Each onResume asks the
 * presenter to reload the wallet, and showWallet writes the result into the balance text. Recharge
 * clicks go to exchangeCoins, and the diamond icon opens GoldAndDiamondActivity.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.contract.WalletView;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.presenter.YinLangGoldPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class YinLangGoldActivity extends BaseActivity<YinLangGoldPresenter> implements WalletView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_gold_diamond)
    ImageView ivGoldDiamond;
    @BindView(R.id.tv_gold_balance)
    TextView mTvGoldBalance;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;

    /**
     * Copies the extras of into, starts without expecting a result, then plays the enter
     * animation.
     */
    public static void start(Activity activity, Intent into){
        Intent it = new Intent(activity, YinLangGoldActivity.class);
        if (into != null)
            it.putExtras(into);
        activity.startActivity(it);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_yinlang_gold;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // visitYinLangGold fills mPresenter, which initData and onResume dereference, so injection
        // must happen before either runs.
        DaggerAppComponent.builder().appComponent(appComponent).activityModule(new ActivityModule(this)).build().visitYinLangGold(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.titleBar(R.id.title_bar);
        bar.init();
        tvTitle.setText(getString(R.string.str_goldcoin));
        ivGoldDiamond.setVisibility(View.VISIBLE);
        // 3 is the column count of the exchange grid.
        RecyclerSetup.setupGridDefault(mRcyView, this, 3, false);
        mRcyView.setAdapter(mPresenter.getExchangeAdapter());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the balance when the user comes back from
        // GoldAndDiamondActivity or any other screen.
        mPresenter.loadWallet();
    }

    @OnClick({R.id.iv_back, R.id.iv_gold_diamond, R.id.tv_recharge})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                mPresenter.exchangeCoins();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_gold_diamond:
                GoldAndDiamondActivity.start(this, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void showWallet(UserEWallet data) {
        // Concatenating with "" turns whatever getHuTaoCoin returns into its string form; a null
        // data would throw here.
        mTvGoldBalance.setText(""+data.getHuTaoCoin());
    }

    /**
     * Both loading callbacks are empty, so no progress indicator appears while the wallet loads.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
