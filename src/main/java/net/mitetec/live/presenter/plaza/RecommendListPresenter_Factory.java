/*
 * Creates a fresh RecommendListPresenter on each create call from a RecommendListModel and the
 * Fragment that serves as its root view.
 */
package net.mitetec.live.presenter.plaza;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.RecommendListModel;

public final class RecommendListPresenter_Factory {
  public static RecommendListPresenter create(RecommendListModel model, Fragment fragment) {
    return new RecommendListPresenter(model, fragment);
  }
}
