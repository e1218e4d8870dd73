/*
 * Binds a CoinPusherModel to a CoinPusherActivity with no extra behavior; onDestroy only delegates
 * to the base presenter.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.model_contract.model.CoinPusherModel;
import net.mitetec.live.ui.play.CoinPusherActivity;

public class CoinPusherPresenter extends BasePresenter<Object, Object> {
    RxErrorHandler errorHandler;

    public CoinPusherPresenter(CoinPusherModel model, Activity activity) {
        super(model, (CoinPusherActivity) activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
