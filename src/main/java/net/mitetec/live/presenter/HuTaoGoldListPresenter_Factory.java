/*
 * Builds a new HuTaoGoldListPresenter on every call from a model and a Fragment; nothing is
 * cached.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;
import net.mitetec.live.model_contract.model.HuTaoGoldListModel;

public final class HuTaoGoldListPresenter_Factory {
  public static HuTaoGoldListPresenter newInstance(HuTaoGoldListModel model, Fragment fragment) {
    return new HuTaoGoldListPresenter(model, fragment);
  }
}
