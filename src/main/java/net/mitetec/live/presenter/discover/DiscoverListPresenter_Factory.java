/*
 * Creates a fresh DiscoverListPresenter on each newInstance call from a DiscoverListModel and the
 * Fragment that serves as its root view.
 */
package net.mitetec.live.presenter.discover;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.DiscoverListModel;

public final class DiscoverListPresenter_Factory {
  public static DiscoverListPresenter newInstance(DiscoverListModel model, Fragment rootView) {
    return new DiscoverListPresenter(model, rootView);
  }
}
