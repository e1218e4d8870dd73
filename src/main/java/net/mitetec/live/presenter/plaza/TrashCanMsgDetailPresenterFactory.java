package net.mitetec.live.presenter.plaza;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.TrashCanMsgDetailModel;

public final class TrashCanMsgDetailPresenterFactory implements b<TrashCanMsgDetailPresenter> {
  /**
   * Creates a new presenter on every call. Nothing is cached here.
   */
  public static TrashCanMsgDetailPresenter create(TrashCanMsgDetailModel model, Activity activity) {
    return new TrashCanMsgDetailPresenter(model, activity);
  }
}
