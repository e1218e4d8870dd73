package net.mitetec.live.presenter.plaza;

import androidx.fragment.app.Fragment;

import e.b.b;

import net.mitetec.live.model_contract.model.RecommendListModel;

public final class RecommendListPresenterFactory implements b<RecommendListPresenter> {
  /**
   * Creates a new presenter on every call. Nothing is cached here.
   */
  public static RecommendListPresenter create(RecommendListModel model, Fragment fragment) {
    return new RecommendListPresenter(model, fragment);
  }
}
