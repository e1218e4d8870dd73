/*
 * A started service that, from its first start command, calls GlobalHttpHandlerImpl.refreshToken
 * right away and then every 290 seconds, logging each tick and any stream error. init builds
 * mModel from the app component's repository manager.
 */
package net.mitetec.live.app.service;

import android.content.Intent;

import com.jess.arms.base.BaseService;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import net.mitetec.live.app.GlobalHttpHandlerImpl;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.model_contract.model.MainServiceModel;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

@Deprecated //已废除
public class MainRefreshService extends BaseService {
    private MainServiceModel mModel;

    @Override public void init() { //框架自动调用
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mModel = new MainServiceModel(appComponent.repositoryManager());
    }


    @Override public void onDestroy() { //停止时释放引用资源
        AppLogger.logInfoWithTag(TAG, "onDestroy");
        super.onDestroy();
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        refreshTokenByBody();
        return super.onStartCommand(intent, flags, startId);
    }

    private void refreshTokenByBody() {
        // Later start commands return here while the composite already holds a subscription, so
        // repeated starts never create a second timer.
        if (mCompositeDisposable != null && mCompositeDisposable.size() > 0)
            return;
        // No scheduler is given, so the timer runs on the computation scheduler that interval uses
        // by default.
        Disposable subscribe = Observable.interval(0, 290, TimeUnit.SECONDS)
                .doOnNext(aLong -> GlobalHttpHandlerImpl.refreshToken())
                .subscribe(this::onIntervalTick, this::onIntervalError);
        addDispose(subscribe);
    }

    private void onIntervalTick(Long aLong) throws Exception {
        AppLogger.logInfoWithTag(TAG, "interval->onNext->" + aLong);
    }

    private void onIntervalError(Throwable throwable) throws Exception {
        AppLogger.logInfoWithTag(TAG, "interval->error" + throwable.getMessage());
    }
}
