/*
 * Creates a fresh TrashCanPushSettingPresenter on each create call, passing it a
 * TrashCanPushSettingModel and the Activity that hosts it.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;

import net.mitetec.live.model_contract.model.TrashCanPushSettingModel;

public final class TrashCanPushSettingPresenter_Factory {
  public static TrashCanPushSettingPresenter create(TrashCanPushSettingModel model,
      Activity activity) {
    return new TrashCanPushSettingPresenter(model, activity);
  }
}
