/*
 * Shows the user's diamond wallet: the balance, an amount line, buttons for cash-out, exchange for
 * gold and transfer, and a tabbed pager of two diamond record lists. initData builds the pager and
 * asks the presenter for the pay status. Each onResume asks for the wallet, which comes back
 * through showEWallet, and setWalletRefreshing toggles the exchange button. Clicks go through
 * onViewClick to a web page or to the exchange and transfer screens; the transfer screen is given
 * the balance as it is shown on screen.
 */
package net.mitetec.live.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.mob.tools.utils.SharePrefrenceHelper;

import java.util.ArrayList;
import java.util.Locale;

import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.contract.EWalletView;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.util.NumberFormatUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.presenter.MyWalletPresenter;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.widget.CustomSlidingTabLayout;
import net.mitetec.live.di.module.FragmentModule;

public class DiamondFragment extends BaseFragment<MyWalletPresenter> implements EWalletView {
    @BindView(2131296445)
    TextView mBtCashOut;

    @BindView(2131296451)
    TextView mBtExchangeGold;

    @BindView(2131298959)
    TextView mTvAmout;

    @BindView(2131299129)
    TextView mTvDiamondTransfer;

    @BindView(2131299128)
    TextView mTvDiamondBalance;

    @BindView(2131298827)
    CustomSlidingTabLayout tabLayout;

    @BindView(2131299825)
    ViewPager viewPager;

    /**
     * Pager pages, rebuilt in initData; the list is cleared first so a repeated initData does not
     * add duplicate pages.
     */
    private ArrayList<Fragment> fragments = new ArrayList();

    private TitledFragmentAdapter pagerAdapter;
    private String[] tabTitles;

    public static Fragment newInstance() {
        return new DiamondFragment();
    }

    // Inflates the fragment layout.
    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131493257, viewGroup, false);
    }

    // Injects the presenter through the fragment component.
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFragmentComponent.builder().appComponent(appComponent).module(new FragmentModule(this)).build().visitDiamond(this);
    }


    @Override
    public void initData(Bundle bundle) {
        this.tabTitles = getResources().getStringArray(2130903080);
        this.fragments.clear();
        // The two pages differ only by the list type passed as an argument, 1 or 2.
        this.fragments.add(DiamondListFragment.newInstance(1));
        this.fragments.add(DiamondListFragment.newInstance(2));
        this.pagerAdapter = new TitledFragmentAdapter(getChildFragmentManager(), this.tabTitles, this.fragments);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.tabLayout.setViewPager(this.viewPager);
        this.viewPager.setCurrentItem(0);
        // The limit equals the page count, so both list pages stay alive when tabs are switched
        // instead of being recreated.
        this.viewPager.setOffscreenPageLimit(this.fragments.size());

        mPresenter.loadPayStatus();

        // The cash-out button is only shown when diamond withdrawal is enabled in the stored settings.
        SharePrefrenceHelper preferenceHelper = new SharePrefrenceHelper(getActivity());
        preferenceHelper.open("mitetec");
        boolean b = preferenceHelper.getBoolean("diamondWithdrawStatus;", false);
        this.mBtCashOut.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume keeps the balance current after returning from another screen.
        mPresenter.loadWallet();
    }

    @OnClick({2131296445, 2131296451, 2131299129})
    void onViewClick(View view) {
        String value;
        int id = view.getId();

        // The cash-out id opens the withdrawal web page, the exchange id opens the exchange
        // screen, and the transfer id opens the transfer screen; any other id does nothing.
        if (id != 2131296445) {
            if (id != 2131296451) {
                if (id == 2131299129) {
                    value = this.mTvDiamondBalance.getText().toString().trim();
                    // The balance is read back from the text set in showEWallet, which is
                    // formatted with Locale.US, such as "1234.50", so it parses as a double.
                    DiamondTransferActivity.start(getActivity(), null, Double.parseDouble(value));
                }
            } else {
                ExchangeForGoldActivity.start(getActivity(), null);
            }
        } else {
            value = LitePalUtil.getStartSetting().getWithDroleUrl();
            if (!TextUtils.isEmpty(value)) {
                WebViewActivity.startWebViewActivity(getActivity(), value, null);
            } else {
                // Without a withdrawal URL in the start settings, a toast is shown instead.
                showMessage(getResources().getString(2131821112));
            }
        }
    }

    @Override
    public void showEWallet(UserEWallet eWallet) {
        // The rounded value, not the raw one, drives the text, the transfer check and the size
        // steps below.
        double d = NumberFormatUtils.roundToScale(2, eWallet.getDiamond());

        this.mTvDiamondBalance.setText(String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(d)}));

        // The transfer link appears only when the rounded balance reaches the minimum; for
        // example, 99.99 against a minimum of 100 hides it.
        this.mTvDiamondTransfer.setVisibility((d >= eWallet.getMinTransferDiamond()) ? View.VISIBLE : View.GONE);

        // Shrink the balance text as the number grows.
        if (d >= 1E6D) {
            // The steps are checked from the largest down, so 250000 fails the first test and gets
            // 36sp. Below 10000 no size is set, so the text keeps its previous size, including a
            // smaller one left from an earlier, larger balance.
            this.mTvDiamondBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32.0f);
        } else if (d >= 100000.0D) {
            this.mTvDiamondBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36.0f);
        } else if (d >= 10000.0D) {
            this.mTvDiamondBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 38.0f);
        }
        // The amount is turned into a string and inserted into the formatted resource text.
        this.mTvAmout.setText(String.format(getString(2131820705), new Object[]{"" + eWallet.getAmount()}));
    }

    @Override
    public void showWalletTab(int type) {
    }

    @Override
    public void setWalletRefreshing(boolean showExchange) {
        TextView textView = this.mBtExchangeGold;
        // The presenter may call back after the views are unbound, so a null field ends the call.
        if (textView == null) {
            return;
        }
        textView.setVisibility(showExchange ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(getContext(), message);
    }
}
