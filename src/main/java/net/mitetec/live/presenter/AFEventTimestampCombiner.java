package net.mitetec.live.presenter;

import io.reactivex.functions.BiFunction;

import net.mitetec.live.entity.AFEvent;

/**
 * Stores the Long timestamp on the AFEvent and emits that same event, not a copy.
 */
public final class AFEventTimestampCombiner implements BiFunction {

    public final static AFEventTimestampCombiner INSTANCE = new AFEventTimestampCombiner();

    private AFEventTimestampCombiner() {
    }

    @Override
    public final Object apply(Object t1, Object t2) throws Exception {
        AFEvent event = (AFEvent) t1;
        Long timestamp = (Long) t2;
        MainPresenter.setEventTimestamp(event, timestamp);
        return event;
    }
}
