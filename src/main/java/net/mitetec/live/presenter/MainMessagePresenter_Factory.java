package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.MainMessageModel;

/**
 * Creates a new MainMessagePresenter from its MainMessageModel and host Fragment on each call,
 * keeping no state.
 */
public final class MainMessagePresenter_Factory {
    public static MainMessagePresenter createPresenter(MainMessageModel m, Fragment f) {
        return new MainMessagePresenter(m, f);
    }
}
