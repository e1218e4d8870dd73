package net.mitetec.live.presenter;

import io.reactivex.functions.BiFunction;

import net.mitetec.live.entity.AFEvent;

/**
 * Emits the AFEvent itself, not a copy; the Long tick only paces it.
 */
public final class AFEventTimestampCombiner implements BiFunction {

    public final static AFEventTimestampCombiner INSTANCE = new AFEventTimestampCombiner();

    private AFEventTimestampCombiner() {
    }

    @Override
    public final Object apply(Object t1, Object t2) throws Exception {
        return (AFEvent) t1;
    }
}
