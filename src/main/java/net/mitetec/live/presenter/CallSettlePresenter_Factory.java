package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.CallSettleModel;

/**
 * Builds a new CallSettlePresenter from its CallSettleModel and host Activity on every call, with
 * no state.
 */
public final class CallSettlePresenter_Factory {
    public static CallSettlePresenter createPresenter(CallSettleModel m, Activity a) {
        return new CallSettlePresenter(m, a);
    }
}
