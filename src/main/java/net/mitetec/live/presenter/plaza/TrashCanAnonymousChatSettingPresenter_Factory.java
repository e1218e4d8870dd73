/*
 * Creates a fresh TrashCanAnonymousChatSettingPresenter on each create call, passing it its
 * TrashCanAnonymousChatSettingModel and the Activity that hosts the presenter.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;

import net.mitetec.live.model_contract.model.TrashCanAnonymousChatSettingModel;

public final class TrashCanAnonymousChatSettingPresenter_Factory {
  public static TrashCanAnonymousChatSettingPresenter create(
      TrashCanAnonymousChatSettingModel model, Activity activity) {
    return new TrashCanAnonymousChatSettingPresenter(model, activity);
  }
}
