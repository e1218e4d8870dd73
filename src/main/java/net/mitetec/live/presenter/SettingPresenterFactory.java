package net.mitetec.live.presenter;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.SettingModel;

/**
 * Each call builds a new SettingPresenter; nothing is cached or shared.
 */
public final class SettingPresenterFactory implements b<SettingPresenter> {
  public static SettingPresenter create(SettingModel model, Activity activity) {
    return new SettingPresenter(model, activity);
  }
}
