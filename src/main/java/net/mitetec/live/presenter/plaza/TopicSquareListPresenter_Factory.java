/*
 * Creates a fresh TopicSquareListPresenter on each create call, passing it a TopicSquareListModel
 * and the Fragment that serves as its root view.
 */
package net.mitetec.live.presenter.plaza;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.TopicSquareListModel;

public final class TopicSquareListPresenter_Factory {
  public static TopicSquareListPresenter create(TopicSquareListModel model, Fragment fragment) {
    return new TopicSquareListPresenter(model, fragment);
  }
}
