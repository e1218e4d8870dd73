/*
 * Constructs a new CouponsListPresenter from a CouponsListModel and a Fragment each time
 * newInstance is called.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;
import net.mitetec.live.model_contract.model.CouponsListModel;

public final class CouponsListPresenter_Factory {
  public static CouponsListPresenter newInstance(CouponsListModel model, Fragment fragment) {
    return new CouponsListPresenter(model, fragment);
  }
}
