/*
 * Shows the diamond balance and its cash and gold equivalents, and opens the cash-out and
 * gold-exchange screens. initData asks the presenter to load the tab, and the presenter returns a
 * DiamondTabResp to showDiamondTab, which formats the three values into their text views. A
 * cash-out click opens a web view at the withdraw URL from locally stored start settings, or shows
 * a request-failed toast when that URL is empty. An exchange click opens the gold-exchange
 * activity.
 */
package net.mitetec.live.ui.chatroom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.user.DiamondTabResp;
import net.mitetec.live.contract.DiamondTabView;
import net.mitetec.live.presenter.chatroom.DiamondRechargePresenter;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.ui.mine.ExchangeForGoldActivity;
import net.mitetec.live.util.NumberFormatUtils;
import net.mitetec.live.util.ToastUtils;

/**
 * 钻石充值tab
 */
public class DiamondRechargeFragment extends BaseFragment<DiamondRechargePresenter> implements DiamondTabView {


    @BindView(R.id.tv_gold_balance)
    TextView tvGoldBalance;
    @BindView(R.id.tv_exchange_togold)
    TextView tvExchangeTogold;
    @BindView(R.id.tv_cash_out)
    TextView tvCashOut;

    /**
     * Takes no arguments, so the fragment needs no bundle.
     */
    public static Fragment newInstance() {
        return new DiamondRechargeFragment();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.loadDiamondTab();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_diamond_recharge, container, false);
    }

    @Override
    public void showDiamondTab(DiamondTabResp data) {
        // The value is rounded to two places and then printed with two decimals, so 7.5 shows as
        // 7.50. String.format uses the default locale, so the decimal separator can be a comma.
        double gold = NumberFormatUtils.roundToScale(2, data.getDiamond());
        tvGoldBalance.setText(String.format("%.2f", gold));
        double cash = NumberFormatUtils.roundToScale(2, data.getCash());
        // The trailing space separates the number from the appended unit string.
        tvCashOut.setText(String.format("≈ %.2f ", cash) + getString(R.string.double_coin));
        // %d prints a whole number, so 120 becomes "≈ 120 " followed by the friendship_point
        // string.
        tvExchangeTogold.setText(String.format("≈ %d ", data.getGold()) + getString(R.string.friendship_point));
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment's module and injects into this fragment.
        DaggerFragmentComponent
            .builder()
            .appComponent(appComponent)
            .fragmentModule(new FragmentModule(this))
            .build()
            .visitDiamondRecharge(this)
        ;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Presenter messages are shown as toasts using the fragment's context.
     */
    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(getContext(), message);
    }

    /**
     * This tab has no empty-state, load-more or loading UI, so these callbacks do nothing.
     */
    @Override
    public void setEmptyVisible(boolean refreshing) {

    }

    @Override
    public void setLoadMoreEnabled(boolean loadingMore) {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }


    @OnClick({R.id.layout_cash_out, R.id.layout_exchange_gold})
    void onViewClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.layout_cash_out:
                // TextUtils.isEmpty treats both null and "" as missing, and either case shows the
                // request-failed toast.
                String url = LitePalUtil.getStartSetting().getWithDroleUrl();
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.startWebViewActivity(getActivity(), url, null);
                } else {
                    showMessage(getResources().getString(R.string.request_fail));
                }
                break;
            case R.id.layout_exchange_gold:
                // No extra data is passed to the exchange screen.
                ExchangeForGoldActivity.start(getActivity(), null);
                break;
            default:
                break;
        }
    }
}
