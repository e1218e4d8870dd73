/*
 * Creates a fresh MainMinePresenter on each create call from a MainMineModel and the Fragment
 * acting as its root view.
 */
package net.mitetec.live.presenter.mine;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.MainMineModel;

public final class MainMinePresenter_Factory {
  public static MainMinePresenter create(MainMineModel model, Fragment fragment) {
    return new MainMinePresenter(model, fragment);
  }
}
