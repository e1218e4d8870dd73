package net.mitetec.live.presenter.discover;

import androidx.fragment.app.Fragment;

import e.b.b;

import net.mitetec.live.model_contract.model.DiscoverListModel;

public final class MyfollowListPresenterFactory implements b<MyfollowListPresenter> {
  /**
   * Builds the presenter straight from its model and host fragment, with no extra setup.
   */
  public static MyfollowListPresenter newInstance(DiscoverListModel model, Fragment fragment) {
    return new MyfollowListPresenter(model, fragment);
  }
}
