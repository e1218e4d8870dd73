package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.DispatchCenterModel;

/**
 * Creates a new DispatchCenterPresenter from its DispatchCenterModel and the Activity it belongs
 * to, keeping no state.
 */
public final class DispatchCenterPresenter_Factory {
    public static DispatchCenterPresenter createPresenter(DispatchCenterModel m, Activity a) {
        return new DispatchCenterPresenter(m, a);
    }
}
