package net.mitetec.live.presenter.plaza;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.TrashCanAnonymousChatModel;

public final class TrashCanAnonymousChatPresenterFactory implements b<TrashCanAnonymousChatPresenter> {
  /**
   * Creates a new presenter bound to the given activity on every call.
   */
  public static TrashCanAnonymousChatPresenter create(TrashCanAnonymousChatModel model,
      Activity activity) {
    return new TrashCanAnonymousChatPresenter(model, activity);
  }
}
