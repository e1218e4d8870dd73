/*
 * Builds a new GiftMallListPresenter on every call from a model and a Fragment; no instance is
 * reused.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;
import net.mitetec.live.model_contract.model.GiftMallListModel;

public final class GiftMallListPresenter_Factory {
  public static GiftMallListPresenter newInstance(GiftMallListModel model, Fragment fragment) {
    return new GiftMallListPresenter(model, fragment);
  }
}
