package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.CancelOrderModel;

/**
 * Stateless helper whose only method constructs a fresh CancelOrderPresenter from its
 * CancelOrderModel and host Activity.
 */
public final class CancelOrderPresenter_Factory {
    public static CancelOrderPresenter createPresenter(CancelOrderModel m, Activity a) {
        return new CancelOrderPresenter(m, a);
    }
}
