package net.mitetec.live.app.service;

import io.reactivex.functions.BiFunction;

import net.mitetec.live.entity.user.ListDressUpResp;

/**
 * Stateless combiner: it returns the response unchanged (the Long only paces the stream), so one
 * shared INSTANCE serves all callers.
 */
public final class DressUpMerger implements BiFunction<ListDressUpResp, Long, ListDressUpResp> {

    public static final DressUpMerger INSTANCE = new DressUpMerger();

    private DressUpMerger() {}

    @Override
    public final ListDressUpResp apply(ListDressUpResp dressUpResp, Long cfg) throws Exception {
        return dressUpResp;
    }
}
