/*
 * Drives the bank card binding screen. It fetches the banks into a list shared with a lazily built
 * selectable adapter, preselects the bank that matches a given code, loads the user's statistics
 * for the view, and submits the chosen bank with a card number. getAdapter must be called before
 * selectBankByCode or saveBankInfo, because both use the adapter directly. Requests run on the IO
 * scheduler, deliver on the main thread and are bound to the view's lifecycle.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.contract.BankModel;
import net.mitetec.live.contract.MyStatisticView;
import net.mitetec.live.entity.user.BankInfo;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.BankBindModel;
import net.mitetec.live.ui.adapter.BankCardAdapter;
import net.mitetec.live.ui.mine.BankBindActivity;

public class BankBindPresenter extends BasePresenter<BankModel, MyStatisticView> {
    RxErrorHandler errorHandler;
    private Activity activity;
    private BankCardAdapter adapter;
    /**
     * Backs the adapter; saveBankInfo uses the adapter's selected position as an index into this
     * list.
     */
    private List<BankInfo> bankList = new ArrayList<>();

    public BankBindPresenter(BankBindModel model, Activity activity) {
        super(model, (BankBindActivity) activity);
        this.activity = activity;
    }

    /**
     * Created once over bankList; tapping a row makes that row the selected position.
     */
    public BankCardAdapter getAdapter() {
        if (adapter == null) {
            adapter = new BankCardAdapter(activity, bankList);
            adapter.setOnItemClickListener((view, message, position) ->
                    onBankItemClick(view, message, position));
        }
        return adapter;
    }

    private void onBankItemClick(View view, Object item, int position) {
        adapter.setSelectedPosition(position);
    }

    /**
     * Fetches all banks and selects the first one whose code equals bankCode. Results are appended
     * to bankList, so positions line up with the response only when the list started empty.
     * Example: with codes [3, 7, 9] and bankCode 7, position 1 is selected and the method returns
     * before the notify call; with bankCode 5 nothing is selected and the adapter is only
     * notified.
     */
    public void selectBankByCode(int bankCode) {
        mModel.fetchBankList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<BankInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<BankInfo>> wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            AppLogger.logInfo("getBankList==>" + wrapper);
                            List<BankInfo> list = wrapper.getData();
                            bankList.addAll(list);
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getBankCode() == bankCode) {
                                    adapter.setSelectedPosition(i);
                                    return;
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Retries failures up to three times with a delay; only a successful, non-null response
     * updates the view.
     */
    public void loadUserInfo() {
        mModel.fetchMyStatistic()
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MyStatisticResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<MyStatisticResp> wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            AppLogger.logInfo("getUserInfoDetail==>" + wrapper);
                            mRootView.showStatistic(wrapper.getData());
                        }
                    }
                });
    }

    /**
     * Needs a non-empty card number and a selected bank, where a position below 0 means none was
     * chosen. If either check fails, a toast is shown and nothing is sent.
     */
    public void saveBankInfo(String cardNumber) {
        if (TextUtils.isEmpty(cardNumber)) {
            ToastUtils.showToast(activity, R.string.err_bank_number_format);
            return;
        }
        if (adapter.getSelectedPosition() < 0) {
            ToastUtils.showToast(activity, R.string.bank_name_hint);
            return;
        }
        // The bank's code and name come from the selected row, and the card number is sent as
        // entered.
        BankInfo bankInfo = bankList.get(adapter.getSelectedPosition());
        mModel.submitBankInfo(bankInfo.getBankCode(), bankInfo.getBankName(), cardNumber)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        // Success shows a toast and closes the screen. Otherwise the server's
                        // message is shown, or a generic failure text when that message is empty.
                        if (wrapper != null && wrapper.getSuccess()) {
                            AppLogger.logInfo("saveBankInfo==>" + wrapper);
                            ToastUtils.showToast(activity, R.string.notice_opt_success);
                            activity.finish();
                        } else {
                            if (TextUtils.isEmpty(wrapper.getErrorMessage())) {
                                ToastUtils.showToast(activity, R.string.err_opt_fail);
                            } else {
                                ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                            }
                        }
                    }
                });
    }
}
