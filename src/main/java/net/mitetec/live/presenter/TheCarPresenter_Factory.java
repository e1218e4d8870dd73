/*
 * Returns a new TheCarPresenter on each call, built from the model and Fragment given.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;
import net.mitetec.live.model_contract.model.TheCarModel;

public final class TheCarPresenter_Factory {
  public static TheCarPresenter newInstance(TheCarModel model, Fragment fragment) {
    return new TheCarPresenter(model, fragment);
  }
}
