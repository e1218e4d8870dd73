/*
 * Base for app services. The constructor registers with the event bus when useEventBus returns
 * true and then calls init, and onDestroy undoes both. RxJava disposables added through addDispose
 * are collected and disposed together.
 */
package net.mitetec.live.app.service;

import com.jess.arms.integration.EventBusManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class ServiceTemplate {
    protected CompositeDisposable mCompositeDisposable;
    /**
     * Resolved from the runtime class, for example "ScreenshareServcie" in a subclass.
     */
    protected final String TAG = getClass().getSimpleName();
    public ServiceTemplate() {
        if (useEventBus()) {//如果要使用eventbus请将此方法返回true
            EventBusManager.getInstance().register(this);
        }
        // init runs inside the base constructor, before subclass field initializers have run.
        init();
    }

    /**
     * @return use eventbus return true
     */
    public boolean useEventBus() {
        return true;
    }

    protected void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);//将所有disposabled放入,集中处理
    }

    public abstract void init();

    public void onDestroy() {
        if (useEventBus())//如果要使用eventbus请将此方法返回true
            EventBusManager.getInstance().unregister(this);
        unDispose();
        // Set to null so that a later addDispose creates a new container.
        mCompositeDisposable = null;
    }

    protected void unDispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();//取消所有正在执行的订阅
        }
    }
}
