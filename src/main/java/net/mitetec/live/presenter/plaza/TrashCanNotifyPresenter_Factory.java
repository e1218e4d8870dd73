/*
 * Creates a fresh TrashCanNotifyPresenter on each create call from a TrashCanNotifyModel and the
 * Activity that hosts it.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;

import net.mitetec.live.model_contract.model.TrashCanNotifyModel;

public final class TrashCanNotifyPresenter_Factory {
  public static TrashCanNotifyPresenter create(TrashCanNotifyModel model, Activity activity) {
    return new TrashCanNotifyPresenter(model, activity);
  }
}
