// Stand-in for MVPArms (com.jess.arms): holds model (an IModel) and view (an IView), registers with EventBus, disposes its
// subscriptions and destroys the model in onDestroy.
package com.jess.arms.mvp;

import com.jess.arms.integration.EventBusManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<M, V> implements IPresenter {
    protected final String TAG = getClass().getSimpleName();
    protected CompositeDisposable mCompositeDisposable;
    // public: the room presenter's helper classes in its package read them
    public M mModel;
    public V mRootView;

    public BasePresenter() {
        onStart();
    }

    public BasePresenter(M model, V rootView) {
        attach(model, rootView);
    }

    public BasePresenter(V rootView) {
        attach(null, rootView);
    }

    /** For subclasses that pick the view type before handing it over. */
    protected void attach(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    @Override
    public void onStart() {
        if (useEventBus()) EventBusManager.getInstance().register(this);
    }

    public boolean useEventBus() {
        return true;
    }

    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) EventBusManager.getInstance().unregister(this);
        if (mCompositeDisposable != null) mCompositeDisposable.clear();
        if (mModel instanceof IModel) ((IModel) mModel).onDestroy();
        mModel = null;
        mRootView = null;
    }
}
