/*
 * Fragment that lists purchasable amounts in a three-column grid for the reseller flow. After
 * injection, initData sets the title, attaches the presenter's goods adapter and then asks the
 * presenter to load goods into it. The wallet view callbacks it must implement do nothing, except
 * setWalletRefreshing, which hands off to the shared wallet loading helper. The back button
 * finishes the whole host activity.
 */
package net.mitetec.live.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class ResellerChooseAmountFragment extends BaseFragment<MyWalletPresenter>
    implements EWalletView {

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.rcy_view)
  SuperRecyclerView mRcyView;

  /**
   * Takes no arguments, so the fragment depends only on what the presenter loads.
   */
  public static Fragment newInstance() {
    return new ResellerChooseAmountFragment();
  }

  /**
   * Finishing the activity rather than popping the fragment works because this fragment is the
   * host's only content.
   */
  @OnClick({R.id.cll_back})
  void onViewClick(final View view) {
    switch (view.getId()) {
      case R.id.cll_back:
        getActivity().finish();
        break;

    }
  }

  /**
   * Needs mPresenter to be injected already, so it is only called from initData.
   */
  private void setupRecyclerView() {
    RecyclerSetup.setupGridDefault(mRcyView, getContext(), 3, false);

    mRcyView.setAdapter(mPresenter.getGoodsAdapter());
  }

  @Override
  public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

    // Builds the fragment component for this view; without this call mPresenter stays null and
    // initData fails.
    DaggerFragmentComponent.builder()
        .appComponent(appComponent)
        .module(new FragmentModule(this))
        .build()
        .visitResellerChooseAmount(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater
        .inflate(R.layout.fragment_reseller_choose_amount, container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    tvTitle.setText(R.string.text_2619);

    setupRecyclerView();

    // Loading starts only after the adapter is attached, so the results land in the grid that is
    // shown.
    mPresenter.loadGoods();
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

  /**
   * Delegates to the shared helper so this screen shows the same loading state as the other wallet
   * views.
   */
  @Override
  public void setWalletRefreshing(boolean refreshing) {
    WalletViewUtils.setWalletLoading(this,refreshing);
  }

  @Override
  public void showLoading() {
  }
}
