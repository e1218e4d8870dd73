/*
 * Creates a fresh TrashCanAnonyMousSendPresenter on each create call, passing it its
 * TrashCanAnonyMousSendModel and the Activity that hosts it.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;

import net.mitetec.live.model_contract.model.TrashCanAnonyMousSendModel;

public final class TrashCanAnonyMousSendPresenter_Factory {
  public static TrashCanAnonyMousSendPresenter create(TrashCanAnonyMousSendModel model,
      Activity activity) {
    return new TrashCanAnonyMousSendPresenter(model, activity);
  }
}
