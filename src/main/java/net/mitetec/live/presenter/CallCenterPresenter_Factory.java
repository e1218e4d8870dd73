package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.CallCenterModel;

/**
 * Stateless helper that builds a new CallCenterPresenter from its CallCenterModel and the Activity
 * it is bound to.
 */
public final class CallCenterPresenter_Factory {
  public static CallCenterPresenter create(CallCenterModel model, Activity activity) {
    return new CallCenterPresenter(model, activity);
  }
}
