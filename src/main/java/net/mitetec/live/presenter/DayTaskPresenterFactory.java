package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import e.b.b;

import net.mitetec.live.model_contract.model.DayTaskModel;

/**
 * Each call returns a new presenter bound to a Fragment.
 */
public final class DayTaskPresenterFactory implements b<DayTaskPresenter> {
  public static DayTaskPresenter create(DayTaskModel model, Fragment fragment) {
    return new DayTaskPresenter(model, fragment);
  }
}
