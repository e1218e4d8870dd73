// Stand-in for MVPArms (com.jess.arms): ends a stream when its screen (a BaseActivity/BaseFragment) is destroyed.
package com.jess.arms.utils;

import androidx.lifecycle.Lifecycle;

import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /** Bound to the view's lifecycle when it is Lifecycleable; otherwise the stream is left as is. */
    public static <T> LifecycleTransformer<T> bindToLifecycle(Object view) {
        return view instanceof Lifecycleable ? bindToLifecycle((Lifecycleable) view) : RxLifecycle.bind(Observable.never());
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(Lifecycleable lifecycleable) {
        return RxLifecycle.bindUntilEvent(lifecycleable.provideLifecycleSubject(), Lifecycle.Event.ON_DESTROY);
    }
}
