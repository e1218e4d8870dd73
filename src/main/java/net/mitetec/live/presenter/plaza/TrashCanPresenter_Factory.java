/*
 * Creates a fresh TrashCanPresenter on each create call from a TrashCanModel and the Fragment
 * acting as its root view.
 */
package net.mitetec.live.presenter.plaza;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.TrashCanModel;

public final class TrashCanPresenter_Factory {
  public static TrashCanPresenter create(TrashCanModel model, Fragment fragment) {
    return new TrashCanPresenter(model, fragment);
  }
}
