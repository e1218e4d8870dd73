/*
 * Builds one new SharingNotifyPresenter per call from the model and Activity, and holds no shared
 * state.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.SharingNotifyModel;

public final class SharingNotifyPresenter_Factory {
  public static SharingNotifyPresenter create(SharingNotifyModel model, Activity activity) {
    return new SharingNotifyPresenter(model, activity);
  }
}
