/*
 * Returns a new WealthListPresenter built from a WealthListModel and a Fragment on every call;
 * nothing is shared.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;
import net.mitetec.live.model_contract.model.WealthListModel;

public final class WealthListPresenter_Factory {
  public static WealthListPresenter newInstance(WealthListModel model, Fragment fragment) {
    return new WealthListPresenter(model, fragment);
  }
}
