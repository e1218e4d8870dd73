package net.mitetec.live.presenter;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.CallCenterModel;

/**
 * Each call builds a new CallCenterPresenter; nothing is cached or shared.
 */
public final class CallCenterPresenterFactory implements b<CallCenterPresenter> {
  public static CallCenterPresenter create(CallCenterModel model, Activity activity) {
    return new CallCenterPresenter(model, activity);
  }
}
