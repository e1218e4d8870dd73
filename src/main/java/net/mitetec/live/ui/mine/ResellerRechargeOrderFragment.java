/*
 * Order confirmation screen for a reseller recharge. It shows the current user's id and nickname
 * next to the chosen reseller's amount, price and bank details. Buttons copy the account number or
 * holder, open a private chat with the reseller, or hand the order to the presenter's pay. The
 * order comes in through fragment arguments and is stored in the order field by initData, and
 * every click handler except back reads that field.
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

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.contract.EWalletView;
import net.mitetec.live.contract.WalletViewUtils;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.ListResellerResult;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.presenter.MyWalletPresenter;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.NumberFormatUtils;
import net.mitetec.live.util.ToastUtils;

public class ResellerRechargeOrderFragment extends BaseFragment<MyWalletPresenter>
    implements EWalletView {

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_user_id)
  TextView tvUserId;
  @BindView(R.id.tv_user_name)
  TextView tvUserName;
  @BindView(R.id.tv_gold_amount)
  TextView tvGoldAmount;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.tv_reseller)
  TextView tvReseller;
  @BindView(R.id.tv_bank_name)
  TextView tvBankName;
  @BindView(R.id.tv_account_number)
  TextView tvAccountNumber;
  @BindView(R.id.tv_accountholder)
  TextView tvAccountholder;
  @BindView(R.id.tv_swift_code)
  TextView tvSwiftCode;


  /**
   * Set in initData from the arguments. The report and submit handlers read it, so they depend on initData
   * having run.
   */
  private ListResellerResult order;

  /**
   * The order is stored as a Serializable argument; initData reads it back with the same key.
   */
  public static Fragment newInstance(ListResellerResult listResellerResult) {
    Fragment fragment = new ResellerRechargeOrderFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("listResellerResult", listResellerResult);
    fragment.setArguments(bundle);
    return fragment;
  }


  /**
   * All five clickable views share one handler, which dispatches on view id.
   */
  @OnClick({R.id.back_img_2, R.id.tv_copy_account_number, R.id.tv_copy_accountholder
      , R.id.tv_chat_with_reseller, R.id.tv_place_an_order})
  void onViewClick(final View view) {
    switch (view.getId()) {
      case R.id.back_img_2:
        getActivity().finish();
        break;
      case R.id.tv_copy_account_number:
        // This copies the view's displayed text, which initData built from the text_0084 template,
        // so whatever that template adds around the account number is copied too.
        com.jess.arms.utils.DeviceUtils.copyTextToBoard(getActivity(),tvAccountNumber.getText().toString().trim());
        ToastUtils.showToastText(getActivity(), getResources().getString(R.string.text_0708));
        break;
      case R.id.tv_copy_accountholder:
        com.jess.arms.utils.DeviceUtils.copyTextToBoard(getActivity(),tvAccountholder.getText().toString().trim());
        ToastUtils.showToastText(getActivity(), getResources().getString(R.string.text_0708));

        break;
      case R.id.tv_chat_with_reseller:
        // The reseller id is turned into a string for the chat target, and the account holder name
        // is passed as the second argument.
        ImManager.getInstance()
            .startPrivateChat2(getContext(), String.valueOf(order.getReseller_id()), order
                .getBank_user());
        break;
      case R.id.tv_place_an_order:
        // The clicked view goes to the presenter with the order.
        mPresenter.pay(view, order);

        break;
    }
  }

  @Override
  public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

    DaggerFragmentComponent.builder()
        .appComponent(appComponent)
        .module(new FragmentModule(this))
        .build()
        .visitResellerRechargeOrder(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater
        .inflate(R.layout.fragment_reseller_recharge_order, container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    tvTitle.setText(R.string.text_2619);

    Bundle arguments = getArguments();
    order = (ListResellerResult) arguments.getSerializable("listResellerResult");

    // Reads the user from the cache; initData has no null check, so a logged-in user is assumed.
    MyUserInfo currentUser = CacheCenter.getCurrentUser();

    // Appending "" turns the show code into text whatever its type.
    tvUserId.setText(currentUser.getUserShowCode() + "");
    tvUserName.setText(currentUser.getNicknameUpdate());

    tvGoldAmount.setText(order.getGold() + "");
    // Rounded to two decimals and then printed with Java's default double formatting, followed by
    // the text_2985 string resource, the same way the reseller-choice screen formats its price.
    double money = NumberFormatUtils.roundToScale(2, order.getPrice());
    String tipText = CommonUtils.getStringRes(getContext(), R.string.text_2985);

    tvPrice.setText(money + tipText);

    tvReseller.setText(order.getReseller() + "");
    tvBankName.setText(order.getBank_name());
    // Each bank field is placed into its own format string resource; the swift code uses
    // text_2989.
    tvAccountNumber.setText(String.format(getString(R.string.text_0084), order.getBank_account()));
    tvAccountholder.setText(String.format(getString(R.string.text_0085), order.getBank_user()));
    tvSwiftCode.setText(String.format(getString(R.string.text_2989),
        order.getSwift_code()));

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
    // Passes the refreshing state to the shared wallet helper so the loading display matches the
    // other wallet screens.
    WalletViewUtils.setWalletLoading(this,refreshing);
  }

  @Override
  public void showLoading() {
  }
}
