package net.mitetec.live.presenter;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.MassMsgToFanModel;

public final class MassMsgToFanPresenterFactory implements b<MassMsgToFanPresenter> {
    /**
     * Builds a fresh presenter on each call; no instance is kept.
     */
    public static MassMsgToFanPresenter createPresenter(MassMsgToFanModel m, Activity a) {
        return new MassMsgToFanPresenter(m, a);
    }
}
