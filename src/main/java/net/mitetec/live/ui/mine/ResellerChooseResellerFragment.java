/*
 * Fragment that lists resellers for one chosen amount. Its arguments carry the good id, price and
 * gold count. initData shows the gold count and the rounded price, attaches the presenter's
 * reseller adapter to a vertical list and asks the presenter to load resellers for those three
 * values. The wallet callbacks are empty except the loading indicator, and back finishes the host
 * activity.
 */
package net.mitetec.live.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.contract.EWalletView;
import net.mitetec.live.contract.WalletViewUtils;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.presenter.MyWalletPresenter;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.NumberFormatUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class ResellerChooseResellerFragment extends BaseFragment<MyWalletPresenter>
    implements EWalletView {

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.rcy_view)
  SuperRecyclerView mRcyView;
  @BindView(R.id.tv_gold)
  TextView tvGold;
  @BindView(R.id.tv_money)
  TextView tvMoney;

  /**
   * The argument keys must match the ones read in initData. A mismatch is silent and yields 0.
   */
  public static Fragment newInstance(int goodId, float price, int gold) {
    Fragment fragment = new ResellerChooseResellerFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("goodId", goodId);
    bundle.putFloat("price", price);
    bundle.putInt("gold", gold);
    fragment.setArguments(bundle);
    return fragment;
  }

  @OnClick({R.id.cll_back})
  void onViewClick(final View view) {
    switch (view.getId()) {
      case R.id.cll_back:
        // This fragment is the host's only content, so closing it means finishing the activity.
        getActivity().finish();
        break;

    }
  }

  private void setupRecyclerView() {
    // A single vertical column, unlike the three-column grid on the amount screen.
    RecyclerSetup.setupLinear(mRcyView, mContext, false, LinearLayoutManager.VERTICAL);

    // Requires mPresenter, so this only works after setupFragmentComponent has run.
    mRcyView.setAdapter(mPresenter.getResellerAdapter());

  }

  @Override
  public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

    DaggerFragmentComponent.builder()
        .appComponent(appComponent)
        .module(new FragmentModule(this))
        .build()
        .visitResellerChooseReseller(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater
        .inflate(R.layout.fragment_reseller_choose_reseller, container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    tvTitle.setText(R.string.text_2619);
    Bundle arguments = getArguments();
    // getArguments is null unless the fragment was set up with arguments, so creating it any way
    // other than newInstance crashes here.
    int goodId = arguments.getInt("goodId");
    float price = arguments.getFloat("price");
    int gold = arguments.getInt("gold");

    // Concatenating with "" turns the int into its decimal text, for example 500 becomes "500".
    tvGold.setText("" + gold);

    // The price is rounded to two decimals and then printed with Java's default double formatting,
    // followed by the text_2985 string resource; a whole value such as 5.0 therefore shows as
    // "5.0" plus that text.
    double money = NumberFormatUtils.roundToScale(2, price);
    String tipText = CommonUtils.getStringRes(getContext(), R.string.text_2985);
    tvMoney.setText(money + tipText);

    setupRecyclerView();

    // The unrounded float price is sent, not the rounded value that is displayed.
    mPresenter.loadResellers( goodId, price, gold);
  }
  @Override
  public void showWalletTab(int tab) {

  }

  @Override
  public void showEWallet(UserEWallet eWallet) {

  }


  @Override
  public void hideLoading() {
  }

  @Override
  public void setWalletRefreshing(boolean refreshing) {
    WalletViewUtils.setWalletLoading(this,refreshing);
  }

  @Override
  public void showLoading() {
  }
}
