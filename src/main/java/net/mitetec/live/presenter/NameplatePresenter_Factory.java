package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.NameplateModel;

/**
 * Stateless helper that constructs a new NameplatePresenter from its NameplateModel and host
 * Fragment.
 */
public final class NameplatePresenter_Factory {
  public static NameplatePresenter create(NameplateModel model, Fragment fragment) {
    return new NameplatePresenter(model, fragment);
  }
}
