package net.mitetec.live.presenter.plaza;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.DynamicDetailModel;

public final class DynamicDetailPresenterFactory implements b<DynamicDetailPresenter> {
  /**
   * Creates a new presenter on every call. Nothing is cached here.
   */
  public static DynamicDetailPresenter create(DynamicDetailModel model, Activity activity) {
    return new DynamicDetailPresenter(model, activity);
  }
}
