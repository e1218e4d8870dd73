/*
 * Shows wallet balances and a list of recharge options, and opens related screens on taps.
 * initData shows or hides the recharge package entry from a locally stored switch, attaches the
 * presenter's recharge-type adapter and loads the types once. onResume reloads the wallet each
 * time the page returns to the foreground. The presenter delivers the wallet through showEWallet,
 * which writes the gold count and the rounded diamond value and compares that value with the one
 * kept in lastIncome from the previous call. The recharge package dialog's success callback
 * triggers another wallet reload.
 */
package net.mitetec.live.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.EntrySwitchResp;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.contract.EWalletView;
import net.mitetec.live.contract.WalletViewUtils;
import net.mitetec.live.presenter.MyWalletPresenter;
import net.mitetec.live.util.NumberFormatUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.RechargePackageDialog;

public class MyWalletFragment extends BaseFragment<MyWalletPresenter> implements EWalletView {

    @BindView(R.id.iv_recharge_package_entry)
    ImageView ivRechargePackageEntry;
    @BindView(R.id.tv_gold_balance)
    TextView mTvGoldBalance;
    @BindView(R.id.tv_my_income)
    TextView mTvMyIncome;
    @BindView(R.id.tv_hutao_gold)
    TextView mTvHutaoGold;
    @BindView(R.id.tv_hutao_factor)
    TextView mTvHutaoFactor;
    @BindView(R.id.tv_coupons)
    TextView mTvCoupons;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    /**
     * The value -1 means no wallet has been shown yet, so the first showEWallet only records a
     * value and shows no toast.
     */
    private double lastIncome = -1;

    public static Fragment newInstance() {
        MyWalletFragment fragment = new MyWalletFragment();

        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.builder().appComponent(appComponent).module(new FragmentModule(this)).build().visitMyWallet(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493273, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // When no switch is stored, the entry keeps whatever visibility the layout gives it.
        EntrySwitchResp entrySwitchResp = LitePalUtil.getRechargePackageEntrySwitch();
        if (null != entrySwitchResp) {
            ivRechargePackageEntry.setVisibility(entrySwitchResp.isRechargeSwitch() ? View.VISIBLE : View.GONE);
        }

        RecyclerSetup.setupLinear(mRcyView, mContext, false, 1);
        mRcyView.setAdapter(mPresenter.getRechargeTypeAdapter());
        // Recharge types load once per initData, while the wallet reloads on every resume.
        mPresenter.loadRechargeTypes();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so balances are refreshed after returning from any screen opened
        // by the taps below.
        mPresenter.loadWallet();
    }

    @OnClick({R.id.tvGold, R.id.tvIncome, R.id.tvRecharge, R.id.tvCoupons, R.id.iv_recharge_package_entry})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvGold:
                YinLangGoldActivity.start(getActivity(), null);
                break;
            case R.id.tvIncome:
                MyIncomeActivity.start(getActivity(), null);
                break;
            case R.id.tvRecharge:
                // Both arguments are null, so the recharge screen opens with no extras or preset
                // values.
                InvestMoneyActivity.start(getActivity(), null, null);
                break;
            case R.id.tvCoupons:
                CouponsAndPopularityActivity.launch(getActivity(), null);
                break;
            case R.id.iv_recharge_package_entry:
                RechargePackageDialog rechargePackageDialog = new RechargePackageDialog(getActivity());
                rechargePackageDialog.setSuccessCallback(new RechargePackageDialog.SuccessCallback() {
                    private void refreshWallet() {
                        mPresenter.loadWallet();
                    }

                    @Override
                    public void success() {
                        // The reload is posted on the entry view to run 700 ms after the dialog
                        // reports success, on the UI thread.
                        ivRechargePackageEntry.postDelayed(() -> refreshWallet(), 700);
                    }
                });

                rechargePackageDialog.show();
                break;
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void setWalletRefreshing(boolean refreshing) {
        // Loading state is handled by WalletViewUtils, which gets this fragment and the flag.
        WalletViewUtils.setWalletLoading(this, refreshing);
    }

    @Override
    public void showEWallet(UserEWallet eWallet) {
        // Appending an empty string turns the gold value into its plain text form.
        mTvGoldBalance.setText(eWallet.getGold() + "");
        // The local lastIncome holds the new two-decimal value while this.lastIncome still holds
        // the old one. With an old value of 10.00, a new 11.50 differs by 1.50 and shows the
        // toast, while a new 10.80 differs by 0.80 and does not.
        double lastIncome = NumberFormatUtils.roundToScale(2, eWallet.getDiamond());
        // String.format uses the default locale, so the decimal separator follows the device's
        // settings.
        mTvMyIncome.setText(String.format("%.2f", lastIncome));

        // notify once the income moved by more than one since the previous refresh
        if ((this.lastIncome != -1) && (Math.abs(lastIncome - this.lastIncome) > 1)) {
            ToastUtils.showLongToast(getContext(), 2131822032);
        }

        // Saving the value here makes the next call compare against this refresh.
        this.lastIncome = lastIncome;
    }

    @Override
    public void showWalletTab(int tabIndex) {
    }
}
