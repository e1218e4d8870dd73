/*
 * Builds a new EliteTaskPresenter on every call from a model and a Fragment, passing both through
 * unchanged.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;
import net.mitetec.live.model_contract.model.EliteTaskModel;

public final class EliteTaskPresenter_Factory {
  public static EliteTaskPresenter newInstance(EliteTaskModel model, Fragment rootView) {
    return new EliteTaskPresenter(model, rootView);
  }
}
