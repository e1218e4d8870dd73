/*
 * Backs the gold exchange activity. loadExchangeInfo shows the user's current exchange data,
 * loadExchangePreview shows what a given amount would give, and exchangeGold submits the exchange
 * and closes the page when the server accepts it. Each request answers on the main thread and is
 * bound to the view's lifecycle, and a refused answer shows the server's error text as a toast.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.contract.GoldExchangeModel;
import net.mitetec.live.contract.GoldExchangeView;
import net.mitetec.live.entity.user.UserGoldExchangeResp;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.ExchangeForGoldModel;
import net.mitetec.live.ui.mine.ExchangeForGoldActivity;
import net.mitetec.live.widget.dialog.DialogUtils;

public class ExchangeForGoldPresenter extends BasePresenter<GoldExchangeModel, GoldExchangeView> {
    /**
     * Handed to each ErrorHandleSubscriber, which reports thrown errors through it.
     */
    RxErrorHandler errorHandler;
    private Activity activity;

    /**
     * The view must be an ExchangeForGoldActivity; the same object is kept as the plain activity
     * for toasts and for finishing.
     */
    public ExchangeForGoldPresenter(ExchangeForGoldModel model, Activity rootView) {
        super(model, (ExchangeForGoldActivity) rootView);
        this.activity = rootView;
    }

    public void exchangeGold(View btn, double goldCnt, int userIdentityId) {
        // doFinally dismisses this loading dialog on success, error or disposal. onNext and
        // onError also dismiss it themselves.
        DialogUtils.getInstance().showLoading(activity);
        // The button is both disabled and unselected while the request runs, and doFinally
        // restores both, so a second submit cannot start before the first one ends.
        btn.setClickable(false);
        btn.setSelected(false);
        mModel.submitGoldExchange(goldCnt,userIdentityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    DialogUtils.getInstance().dismissLoading();
                    btn.setClickable(true);
                    btn.setSelected(true);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserGoldExchangeResp>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to the handler; the activity is not
                        // finished on an error.
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<UserGoldExchangeResp> msg) {
                        // On acceptance the submitted toast is shown and the activity finishes. On
                        // refusal the page stays open and the server message is shown as a long
                        // toast.
                        if(msg.getSuccess()){
                            ToastUtils.showToastText(activity,activity.getString(R.string.user_exchange_submitted));
                            activity.finish();
                        }else{
                            ToastUtils.showLongToastText(activity,msg.getErrorMessage());
                        }
                        DialogUtils.getInstance().dismissLoading();
                    }
                });
    }


    /**
     * Fetches the exchange data for the page and hands it to showGoldExchange; a refusal only
     * shows a toast.
     */
    public void loadExchangeInfo() {
        mModel.loadGoldExchangeInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserGoldExchangeResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserGoldExchangeResp> msg) {
                        if(msg.getSuccess()){
                            mRootView.showGoldExchange(msg.getData());
                        }else{
                            ToastUtils.showToastText(activity,msg.getErrorMessage());
                        }
                    }
                });

    }

    /**
     * Asks the server what goldCnt would exchange to, without submitting it, and passes the answer
     * to showExchangeResult.
     */
    public void loadExchangePreview(double goldCnt) {
        mModel.queryGoldExchange(goldCnt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserGoldExchangeResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserGoldExchangeResp> msg) {
                        if(msg.getSuccess()){
                            mRootView.showExchangeResult(msg.getData());
                        }else{
                            ToastUtils.showToastText(activity,msg.getErrorMessage());
                        }
                    }
                });
    }

}
