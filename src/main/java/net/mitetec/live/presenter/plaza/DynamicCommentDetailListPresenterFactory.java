package net.mitetec.live.presenter.plaza;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.DynamicCommentDetailListModel;

public final class DynamicCommentDetailListPresenterFactory implements b<DynamicCommentDetailListPresenter> {
  /**
   * Creates a new presenter on every call. Nothing is cached here.
   */
  public static DynamicCommentDetailListPresenter create(DynamicCommentDetailListModel model, Activity activity) {
    return new DynamicCommentDetailListPresenter(model, activity);
  }
}
