// Stand-in for MVPArms (com.jess.arms): runs a screen's life. onCreate: setupActivityComponent, layout from
// initView -> setContentView, ButterKnife.bind, EventBus register (useEventBus), initData. onDestroy: unbind,
// end lifecycle-bound streams, unregister, mPresenter.onDestroy().
package com.jess.arms.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements Lifecycleable {
    protected final String TAG = getClass().getSimpleName();
    /**
     * Only ON_CREATE and ON_DESTROY are ever emitted here. MVPArms also emits start, resume, pause
     * and stop, so a stream bound to one of those events never ends in this stub.
     */
    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();
    protected P mPresenter;
    private Unbinder unbinder;

    public abstract void setupActivityComponent(AppComponent appComponent);

    /** Returns the layout id, or 0 when the subclass sets its content itself. */
    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    public void setStatusBar(int color) { getWindow().setStatusBarColor(color); }

    public void hideNavigationBar() { }

    public boolean useEventBus() {
        return true;
    }

    @Override
    public Subject<Lifecycle.Event> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            unbinder = ButterKnife.bind(this);
        }
        if (useEventBus()) EventBusManager.getInstance().register(this);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        if (unbinder != null && unbinder != Unbinder.EMPTY) unbinder.unbind();
        unbinder = null;
        if (useEventBus()) EventBusManager.getInstance().unregister(this);
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
    }
}
