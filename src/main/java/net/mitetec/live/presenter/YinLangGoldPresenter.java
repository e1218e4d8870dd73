/*
 * Drives a coin-exchange screen: it builds a selectable list of exchange amounts from the stored
 * start settings, sends the chosen amount to the model, and reloads the wallet after a successful
 * exchange. getExchangeAdapter fills exchangeOptions once and caches the adapter. exchangeCoins
 * uses the adapter's selected position as an index into that same list, so the adapter must be
 * built first. Both requests run on io, deliver results on the main thread and are bound to the
 * view's lifecycle, with errors routed through errorHandler.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.WalletModel;
import net.mitetec.live.contract.WalletView;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.model_contract.model.YinLangGoldModel;
import net.mitetec.live.ui.adapter.SelectableStringAdapter;
import net.mitetec.live.ui.mine.YinLangGoldActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;

public class YinLangGoldPresenter extends BasePresenter<WalletModel,WalletView> {

    /**
     * Passed to every ErrorHandleSubscriber here, which hands stream errors to it.
     */
    RxErrorHandler errorHandler;

    /**
     * Filled only on the first getExchangeAdapter call and shared by reference with the adapter,
     * so its indices match the adapter's positions.
     */
    private List<String>exchangeOptions = new ArrayList<String>();

    private SelectableStringAdapter adapter;

    private Activity activity;

    public YinLangGoldPresenter(YinLangGoldModel model, Activity activity) {
        // The cast throws ClassCastException unless the activity is a YinLangGoldActivity.
        super(model, (YinLangGoldActivity)activity);
        this.activity = activity;
    }

    private void onExchangeItemClick(View v,Object obj,int pos){
        // Only records the selection; the exchange itself waits for exchangeCoins.
        adapter.setSelectedPosition(pos);
    }

    public SelectableStringAdapter getExchangeAdapter(){
        // Built once; later calls return the cached adapter without rereading settings.
        if (adapter==null) {
            StartSetting startSetting = LitePalUtil.getStartSetting();
            List<String> exchangeList = null;
            if (startSetting != null) {
                String exStr = startSetting.getHutaoCoinExchangeList();
                if (!TextUtils.isEmpty(exStr)) {
                    // For example, "10,50,100" becomes ["10","50","100"]; split drops trailing
                    // empty entries.
                    exchangeList = Arrays.asList(exStr.split(","));
                }
            }
            if (exchangeList != null) {
                exchangeOptions.addAll(exchangeList);
            }
            // With no settings or an empty string, the adapter still exists but has no items.
            adapter = new SelectableStringAdapter(activity, exchangeOptions);
            adapter.setOnItemClickListener((View v,Object obj,int pos)->{
                onExchangeItemClick(v,obj,pos);
            });
        }
        return adapter;
    }

    public void exchangeCoins(){
        // A non-empty list also proves getExchangeAdapter ran, so adapter is not null below.
        if (exchangeOptions.isEmpty()){
            return;
        }

        String exchange = exchangeOptions.get(adapter.getSelectedPosition());
        // Each entry must be a plain integer; otherwise parseInt throws NumberFormatException
        // before any request is made.
        mModel.exchangeHutaoCoin(Integer.parseInt(exchange))
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        AppLogger.logInfo("hutaoCoinExchange数据回调:" + baseMessageWrapper);
                        // Success triggers a wallet reload so the view shows the new balance.
                        if (baseMessageWrapper != null && baseMessageWrapper.getSuccess()) {
                            ToastUtils.showToastText(activity, "兑换成功");
                            loadWallet();
                        } else {
                            ToastUtils.showToastText(activity, baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    public void loadWallet(){
        mModel.getWallet()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserEWallet>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<UserEWallet> baseMessageWrapper) {
                        AppLogger.logInfo("myWallet数据回调:" + baseMessageWrapper);
                        if (baseMessageWrapper != null && baseMessageWrapper.getSuccess()) {
                            // getData carries the UserEWallet the view renders.
                            mRootView.showWallet(baseMessageWrapper.getData());
                        } else {
                            ToastUtils.showToastText(activity, baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }
}
