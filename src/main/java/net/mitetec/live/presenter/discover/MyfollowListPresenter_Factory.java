/*
 * Creates a fresh MyfollowListPresenter on each call from a DiscoverListModel, the same model type
 * the discover list uses, and its Fragment.
 */
package net.mitetec.live.presenter.discover;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.DiscoverListModel;

public final class MyfollowListPresenter_Factory {
  public static MyfollowListPresenter newInstance(DiscoverListModel model, Fragment fragment) {
    return new MyfollowListPresenter(model, fragment);
  }
}
