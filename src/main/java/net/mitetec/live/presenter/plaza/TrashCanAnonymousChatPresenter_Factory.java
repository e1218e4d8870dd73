/*
 * Creates a fresh TrashCanAnonymousChatPresenter on each create call, passing it its
 * TrashCanAnonymousChatModel and the Activity that hosts it.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;

import net.mitetec.live.model_contract.model.TrashCanAnonymousChatModel;

public final class TrashCanAnonymousChatPresenter_Factory {
  public static TrashCanAnonymousChatPresenter create(TrashCanAnonymousChatModel model,
      Activity activity) {
    return new TrashCanAnonymousChatPresenter(model, activity);
  }
}
