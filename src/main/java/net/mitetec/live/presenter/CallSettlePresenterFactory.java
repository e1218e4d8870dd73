package net.mitetec.live.presenter;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.CallSettleModel;

public final class CallSettlePresenterFactory implements b<CallSettlePresenter> {
    /**
     * Returns a new presenter on every call; nothing is cached.
     */
    public static CallSettlePresenter createPresenter(CallSettleModel m, Activity a) {
        return new CallSettlePresenter(m, a);
    }
}
