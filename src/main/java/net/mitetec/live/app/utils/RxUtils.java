/*
 * Reusable RxJava transformers and helpers. They move work to the io scheduler and deliver results
 * on the Android main thread, and can add a loading indicator and lifecycle binding for an MVP
 * view. The class also offers a single-value Flowable factory and an error consumer that logs and
 * shows a toast.
 */
package net.mitetec.live.app.utils;

import android.widget.Toast;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import net.mitetec.live.util.AppLogger;

import org.litepal.LitePalApplication;

public class RxUtils {
    private RxUtils() {
    }

    /**
     * Order matters here. The first subscribeOn puts upstream work on io, while the later
     * subscribeOn(mainThread) makes the doOnSubscribe above it, and so showLoading, run on the
     * main thread. doFinally hides the indicator on completion, error or disposal, and the
     * lifecycle binding ends the chain when the view's lifecycle ends.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                view.showLoading();
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                view.hideLoading();
                            }
                        })
                        .compose(RxLifecycleUtils.bindToLifecycle(view));
            }
        };
    }

    /**
     * 这个方法是为了在 Activity / Fragment 销毁的时候 断开
     * RxJava 的订阅
     */
    @Deprecated
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        return RxLifecycleUtils.bindToLifecycle(view);
    }

    /**
     * Emits t once and then completes; an exception thrown from onNext is routed to onError
     * instead.
     */
    public static <T> Flowable<T> createData(final T t) {
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> e) throws Exception {
                try {
                    e.onNext(t);
                    e.onComplete();
                } catch (Exception e2) {
                    e.onError(e2);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * 统一异常处理
     */
    public static Consumer<Throwable> handleError() {
        // Logs the throwable's text and shows a generic short toast using the LitePal application
        // context, so it must run on a thread that can show toasts, usually the main thread.
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AppLogger.logInfoWithTag("RxUtil_未知错误", throwable.toString());
                Toast.makeText(LitePalApplication.getContext(), "未知错误", Toast.LENGTH_SHORT).show();
            }
        };
    }


    /**
     * Flowable counterpart of rxSchedulerIoToMain: subscription on io, delivery on the main
     * thread. RxBus.toDefaultFlowable depends on it.
     */
    @SuppressWarnings("unchecked")
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {    //compose简化线程
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * IO线程执行，主线程接收结果
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerIoToMain() {
        // Only switches threads; unlike applySchedulers, it adds no loading indicator or lifecycle
        // binding.
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

}
