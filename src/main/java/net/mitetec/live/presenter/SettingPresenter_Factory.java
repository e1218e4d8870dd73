/*
 * Returns a new SettingPresenter wired to the given SettingModel and Activity on each call.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.SettingModel;

public final class SettingPresenter_Factory {
  public static SettingPresenter create(SettingModel model, Activity activity) {
    return new SettingPresenter(model, activity);
  }
}
