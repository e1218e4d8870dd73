package net.mitetec.live.presenter.mine;

import androidx.fragment.app.Fragment;

import e.b.b;

import net.mitetec.live.model_contract.model.MainMineModel;

/**
 * Builds MainMinePresenter from the model and hosting fragment. Fields are injected separately.
 */
public final class MainMinePresenterFactory implements b<MainMinePresenter> {
  public static MainMinePresenter create(MainMineModel model, Fragment fragment) {
    return new MainMinePresenter(model, fragment);
  }
}
