/*
 * A process-wide event bus: post pushes any object into one serialized PublishProcessor, and
 * subscribers receive only events of the class they ask for. Only events posted after a
 * subscription starts are delivered.
 */
package net.mitetec.live.app.utils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * RxBus事件总线
 */
public class RxBus {
    private final FlowableProcessor<Object> bus;

    private RxBus() {
        // toSerialized method made bus thread safe
        bus = PublishProcessor.create().toSerialized();

    }

    public static RxBus getDefault() {
        return RxBusHolder.sInstance;
    }

    public void post(Object o) {
        bus.onNext(o);
    }

    /**
     * Events are delivered on the main thread after an io subscription. Events a slow subscriber
     * cannot take yet are buffered. An exception thrown by next is caught and printed, so one
     * failing event does not end the subscription; dispose the result to stop.
     */
    public <T> Disposable toDefaultFlowable(Class<T> type, final Consumer<T> next) {
        return bus.ofType(type).onBackpressureBuffer().compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) {
                        try {
                            next.accept(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * A filtered stream with no scheduler, buffering or error handling applied.
     */
    public <T> Flowable<T> toFlowable(Class<T> tClass) {
        return bus.ofType(tClass);
    }

    /**
     * The instance is created on first use of getDefault by class initialization, which the JVM
     * runs once.
     */
    private static class RxBusHolder {
        private static final RxBus sInstance = new RxBus();
    }

}
