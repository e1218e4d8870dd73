/*
 * Creates a fresh RankListPresenter on each create call from a RankListModel and the Fragment
 * acting as its root view.
 */
package net.mitetec.live.presenter.plaza;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.RankListModel;

public final class RankListPresenter_Factory {
  public static RankListPresenter create(RankListModel model, Fragment fragment) {
    return new RankListPresenter(model, fragment);
  }
}
