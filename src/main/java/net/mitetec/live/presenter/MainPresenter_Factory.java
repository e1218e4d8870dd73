package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.MainModel;

/**
 * Stateless helper that builds a new MainPresenter from its MainModel and host Activity.
 */
public final class MainPresenter_Factory {
    public static MainPresenter createPresenter(MainModel m, Activity a) {
        return new MainPresenter(m, a);
    }
}
