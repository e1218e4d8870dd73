package net.mitetec.live.presenter.plaza;

import androidx.fragment.app.Fragment;

import e.b.b;

import net.mitetec.live.model_contract.model.RankListModel;

public final class RankListPresenterFactory implements b<RankListPresenter> {
  /**
   * Creates a new presenter for the given fragment on every call.
   */
  public static RankListPresenter create(RankListModel model, Fragment fragment) {
    return new RankListPresenter(model, fragment);
  }
}
