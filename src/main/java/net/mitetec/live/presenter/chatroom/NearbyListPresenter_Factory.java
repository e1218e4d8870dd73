/*
 * Creates a fresh NearbyListPresenter on each call from its NearbyListModel and the Fragment
 * serving as its root view.
 */
package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.NearbyListModel;

public final class NearbyListPresenter_Factory {
  public static NearbyListPresenter provide(NearbyListModel model, Fragment rootView) {
    return new NearbyListPresenter(model, rootView);
  }
}
