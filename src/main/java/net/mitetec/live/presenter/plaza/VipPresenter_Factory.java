/*
 * Builds a VipPresenter from its model and fragment, passing both straight to the constructor.
 */
package net.mitetec.live.presenter.plaza;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.VipModel;

public final class VipPresenter_Factory {
  public static VipPresenter create(VipModel vipModel, Fragment fragment) {
    return new VipPresenter(vipModel, fragment);
  }
}
