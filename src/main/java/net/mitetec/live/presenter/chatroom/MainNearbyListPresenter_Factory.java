/*
 * Returns a new MainNearbyListPresenter built from a MainNearbyListModel and the Fragment passed
 * as rootView each time it is called.
 */
package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.MainNearbyListModel;

public final class MainNearbyListPresenter_Factory {
  public static MainNearbyListPresenter provide(MainNearbyListModel model, Fragment rootView) {
    return new MainNearbyListPresenter(model, rootView);
  }
}
