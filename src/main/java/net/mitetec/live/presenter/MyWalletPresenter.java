/*
 * Drives several wallet and reseller recharge screens. It holds the recharge type, goods and
 * reseller lists that its lazily built adapters display. Each load method fetches from the model
 * on IO, delivers on main bound to the view lifecycle, appends to the matching list and notifies
 * the adapter, so that adapter's getter must be called before the load returns. Clicks chain the
 * flow: a recharge type opens a channel screen, and a goods item opens the reseller choice with
 * its id, price and gold. A reseller click copies the values stored by loadResellers onto that
 * reseller and opens the order screen, where pay creates the order and opens a private chat.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.EWalletView;
import net.mitetec.live.contract.RechargeModel;
import net.mitetec.live.entity.BaseResValue;
import net.mitetec.live.entity.GetRechargeTypeResp;
import net.mitetec.live.entity.ListResellerResult;
import net.mitetec.live.entity.order.PrePayInfoResult;
import net.mitetec.live.entity.user.GoodsResultResp;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.model_contract.model.MyWalletModel;
import net.mitetec.live.ui.adapter.GoodsAdapter;
import net.mitetec.live.ui.adapter.RechargeTypeAdapter;
import net.mitetec.live.ui.adapter.ResellerAdapter;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.ui.mine.DiamondFragment;
import net.mitetec.live.ui.mine.ExchangeForGoldActivity;
import net.mitetec.live.ui.mine.InvestMoneyActivity;
import net.mitetec.live.ui.mine.MyWalletFragment;
import net.mitetec.live.ui.mine.ResellerChooseAmountActivity;
import net.mitetec.live.ui.mine.ResellerChooseAmountFragment;
import net.mitetec.live.ui.mine.ResellerChooseResellerActivity;
import net.mitetec.live.ui.mine.ResellerChooseResellerFragment;
import net.mitetec.live.ui.mine.ResellerRechargeOrderActivity;
import net.mitetec.live.ui.mine.ResellerRechargeOrderFragment;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

public class MyWalletPresenter extends BasePresenter<RechargeModel, EWalletView> {
    private Activity activity;
    /**
     * None of the load methods clear these lists before appending, so each list gathers every
     * response delivered to this presenter.
     */
    private List<GetRechargeTypeResp.RechargeTypeListDTO> rechargeTypes = new ArrayList<>();
    private List<GoodsResultResp.ListBean> goodses = new ArrayList<>();
    private List<ListResellerResult> resellers = new ArrayList<>();
    private RechargeTypeAdapter rechargeTypeAdapter;
    private ResellerAdapter resellerAdapter;
    private GoodsAdapter goodsAdapter;
    /**
     * These three fields are set by loadResellers and copied onto the clicked reseller in
     * onResellerClick. They stay 0 until loadResellers runs.
     */
    private int goodId;
    private float price;
    private int gold;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    PictureSelectorLoadEngine imageEngine;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and the reset make a second onDestroy skip the release call.
        if (null != imageEngine) {
            imageEngine.release();
            imageEngine = null;
        }
        this.errorHandler = null;
    }

    public MyWalletPresenter(MyWalletModel rechargeModel, Fragment fragment) {
        // The presenter is attached only when the fragment is one of these five types; for any
        // other fragment no attach call is made.
        if (fragment instanceof MyWalletFragment) {
            attach(rechargeModel, (MyWalletFragment) fragment);
        } else if (fragment instanceof DiamondFragment) {
            attach(rechargeModel, (DiamondFragment) fragment);
        } else if (fragment instanceof ResellerChooseAmountFragment) {
            attach(rechargeModel, (ResellerChooseAmountFragment) fragment);
        } else if (fragment instanceof ResellerChooseResellerFragment) {
            attach(rechargeModel, (ResellerChooseResellerFragment) fragment);
        } else if (fragment instanceof ResellerRechargeOrderFragment) {
            attach(rechargeModel, (ResellerRechargeOrderFragment) fragment);
        }
        // Fragment.getActivity returns null when the fragment is not attached. Every later
        // navigation, adapter and toast in this presenter uses this value.
        this.activity = fragment.getActivity();
    }

    /**
     * 充值渠道
     */
    public void loadRechargeTypes() {
        mModel.getRechargeTypes().compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<GetRechargeTypeResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<GetRechargeTypeResp> respBaseMessageWrapper) {
                        if (respBaseMessageWrapper != null && respBaseMessageWrapper.getData() != null) {
                            // The response's diamond value is handed to the view before the
                            // recharge types are appended.
                            mRootView.showWalletTab(respBaseMessageWrapper.getData().getDiamond());
                            rechargeTypes.addAll(respBaseMessageWrapper.getData().getRechargeTypeList());
                            rechargeTypeAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 加载币商
     */
    public void loadResellers(int goodId, float price, int gold) {
        // The values are stored before the request starts, so a reseller click can copy them as
        // soon as the list is shown.
        this.goodId = goodId;
        this.price = price;
        this.gold = gold;
        mModel.getResellers().compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ListResellerResult>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<ListResellerResult>> resellersWrapper) {
                        if (resellersWrapper == null || resellersWrapper.getData() == null) {
                            ToastUtils.showToastText(activity, resellersWrapper.getErrorMessage());
                            return;
                        }
                        resellers.addAll(resellersWrapper.getData());
                        resellerAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 加载充值金额
     */
    public void loadGoods() {
        mModel.getGoodsResult().compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<GoodsResultResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<GoodsResultResp> respBaseMessageWrapper) {
                        if (respBaseMessageWrapper.getSuccess()) {
                            GoodsResultResp resp = respBaseMessageWrapper.getData();
                            // A successful response with a null or empty goods list leaves the
                            // list and the adapter untouched.
                            if (resp == null || resp.getList() == null || resp.getList().size() <= 0) {
                                return;
                            }
                            goodses.addAll(resp.getList());
                            goodsAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToastText(activity, respBaseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    public void loadWallet() {
        mModel.getEWallet().compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserEWallet>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<UserEWallet> respWrapper) {
                        if (respWrapper.getSuccess()) {
                            mRootView.showEWallet(respWrapper.getData());
                        } else {
                            ToastUtils.showToastText(activity, respWrapper.getErrorMessage());
                        }
                    }
                });
    }

    public GoodsAdapter getGoodsAdapter() {
        if (goodsAdapter == null) {
            goodsAdapter = new GoodsAdapter(activity, goodses);
            goodsAdapter.setOnItemClickListener((view, item, position) -> onGoodsClick(view, item, position));
        }
        return goodsAdapter;
    }

    public RechargeTypeAdapter getRechargeTypeAdapter() {
        if (null == rechargeTypeAdapter) {
            rechargeTypeAdapter = new RechargeTypeAdapter(activity, rechargeTypes);
            rechargeTypeAdapter.setOnItemClickListener((view, item, position) -> onRechargeTypeClick(view, item, position));
        }
        return rechargeTypeAdapter;
    }

    public ResellerAdapter getResellerAdapter() {
        if (null == resellerAdapter) {
            resellerAdapter = new ResellerAdapter(activity, resellers);
            resellerAdapter.setOnItemClickListener((view, item, position) -> onResellerClick(view, item, position));
        }
        return resellerAdapter;
    }

    private void onRechargeTypeClick(View view, Object item, int position) {
        GetRechargeTypeResp.RechargeTypeListDTO rechargeTypeListDTO = rechargeTypes.get(position);
        // The server's type code picks the screen: 1 opens gold exchange, 2 and 3 open the
        // invest-money screen, 4 opens reseller amount choice and 5 opens a web page. Any other
        // code does nothing.
        switch (rechargeTypeListDTO.getType()) {
            case 2:
            case 3:
                InvestMoneyActivity.start(activity, null, null);
                break;
            case 4:
                ResellerChooseAmountActivity.start(activity, null);
                break;
            case 5:
                Intent intent = new Intent();
                intent.putExtra("loadCurrentPage", true);
                // The cached access token is concatenated onto the server-supplied H5 URL with no
                // separator, and loadCurrentPage is set on the intent.
                WebViewActivity.startWebViewActivityWithIntent(activity, rechargeTypeListDTO.getH5Url() + CacheCenter.getAccessToken(),intent);
                break;
            case 1:
                ExchangeForGoldActivity.start(activity, null);
                break;
        }
    }

    private void onGoodsClick(View view, Object item, int position) {
        GoodsResultResp.ListBean goods = this.goodses.get(position);
        Intent intent = new Intent();
        // The goods id, amount and gold travel as extras to the reseller choice screen. The
        // highlight moves to the tapped position after that screen is started.
        intent.putExtra("goodId", goods.getGoodId());
        intent.putExtra("price", goods.getAmount());
        intent.putExtra("gold", goods.getGold());
        ResellerChooseResellerActivity.start(activity, intent);
        goodsAdapter.setSelectedIndex(position);
    }

    private void onResellerClick(View view, Object item, int position) {
        ListResellerResult reseller = this.resellers.get(position);
        // The list item itself is changed, so these values stay on that reseller object, which is
        // then passed to the order screen.
        reseller.setPrice(price);
        reseller.setGold(gold);
        reseller.setGoodId(goodId);
        ResellerRechargeOrderActivity.start(activity, null, reseller);
    }

    /**
     * 生成订单
     */
    public void pay(View view, ListResellerResult reseller) {
        // The trigger view is disabled and a loading dialog is shown. doFinally re-enables the
        // view, but the dialog is dismissed only in onError and onNext.
        view.setClickable(false);
        DialogUtils.getInstance().showLoading(activity);
        mModel.prepayOrder(reseller.getPrice(), reseller.getGold(), reseller.getGoodId(), reseller.getReseller_id()).compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> view.setClickable(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PrePayInfoResult>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<PrePayInfoResult> prePayInfoResultBaseMessageWrapper) {
                        DialogUtils.getInstance().dismissLoading();
                        if (prePayInfoResultBaseMessageWrapper.getSuccess()) {
                            //开启聊天，消息界面
                            ImManager.getInstance().startPrivateChat2(activity, String.valueOf(reseller.getReseller_id()), reseller.getBank_user());
                            activity.finish();
                        } else {
                            ToastUtils.showToastText(activity, prePayInfoResultBaseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    public void loadPayStatus() {
        mModel.getBaseResValue().compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<BaseResValue>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<BaseResValue> userEntityBaseMessageWrapper) {
                        if (userEntityBaseMessageWrapper.getSuccess() && userEntityBaseMessageWrapper.getData() != null) {
                            // Only a successful response with data updates the view, and a
                            // resultCode of 1 maps to true.
                            mRootView.setWalletRefreshing(userEntityBaseMessageWrapper.getData().getResultCode() == 1);
                        }
                    }
                });
    }
}
