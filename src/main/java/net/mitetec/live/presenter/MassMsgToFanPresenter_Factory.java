package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.MassMsgToFanModel;

/**
 * Constructs a fresh MassMsgToFanPresenter from its MassMsgToFanModel and the Activity hosting it
 * on every call, holding no state.
 */
public final class MassMsgToFanPresenter_Factory {
    public static MassMsgToFanPresenter createPresenter(MassMsgToFanModel m, Activity a) {
        return new MassMsgToFanPresenter(m, a);
    }
}
