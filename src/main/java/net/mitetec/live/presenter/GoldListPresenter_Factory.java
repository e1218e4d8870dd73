/*
 * Builds a new GoldListPresenter per call from a model and a Fragment, passing both through
 * unchanged.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;
import net.mitetec.live.model_contract.model.GoldListModel;

public final class GoldListPresenter_Factory {
  public static GoldListPresenter newInstance(GoldListModel model, Fragment fragment) {
    return new GoldListPresenter(model, fragment);
  }
}
