package net.mitetec.live.presenter.plaza;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.TrashCanAnonymousChatSettingModel;

public final class TrashCanAnonymousChatSettingPresenterFactory implements b<TrashCanAnonymousChatSettingPresenter> {
  /**
   * Creates a new presenter bound to the given activity on every call.
   */
  public static TrashCanAnonymousChatSettingPresenter create(
      TrashCanAnonymousChatSettingModel model, Activity activity) {
    return new TrashCanAnonymousChatSettingPresenter(model, activity);
  }
}
