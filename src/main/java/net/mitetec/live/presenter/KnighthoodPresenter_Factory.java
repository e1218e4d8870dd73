package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.KnighthoodModel;

/**
 * Stateless helper that constructs a new KnighthoodPresenter from its KnighthoodModel and the
 * Fragment that hosts it.
 */
public final class KnighthoodPresenter_Factory {
  public static KnighthoodPresenter create(KnighthoodModel model, Fragment fragment) {
    return new KnighthoodPresenter(model, fragment);
  }
}
