package net.mitetec.live.presenter.plaza;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.TrashCanPushSettingModel;

public final class TrashCanPushSettingPresenterFactory implements b<TrashCanPushSettingPresenter> {
  /**
   * Creates a new presenter bound to the given activity on every call.
   */
  public static TrashCanPushSettingPresenter create(TrashCanPushSettingModel model,
      Activity activity) {
    return new TrashCanPushSettingPresenter(model, activity);
  }
}
