package net.mitetec.live.presenter;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.CancelOrderModel;

public final class CancelOrderPresenterFactory implements b<CancelOrderPresenter> {
    /**
     * Returns a new presenter on every call; nothing is cached.
     */
    public static CancelOrderPresenter createPresenter(CancelOrderModel m, Activity a) {
        return new CancelOrderPresenter(m, a);
    }
}
