package net.mitetec.live.presenter;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.MainModel;

public final class MainPresenterFactory implements b<MainPresenter> {
    /**
     * Builds a fresh presenter on each call; no instance is kept.
     */
    public static MainPresenter createPresenter(MainModel m, Activity a) {
        return new MainPresenter(m, a);
    }
}
