package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import e.b.b;

import net.mitetec.live.model_contract.model.KnighthoodModel;

public final class KnighthoodPresenterFactory implements b<KnighthoodPresenter> {
  /**
   * Each call returns a new presenter bound to a Fragment.
   */
  public static KnighthoodPresenter create(KnighthoodModel model, Fragment fragment) {
    return new KnighthoodPresenter(model, fragment);
  }
}
