package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import e.b.b;

import net.mitetec.live.model_contract.model.NearbyListModel;

public final class NearbyListPresenterFactory implements b<NearbyListPresenter> {
  /**
   * Each call returns a fresh presenter bound to the given fragment.
   */
  public static NearbyListPresenter provide(NearbyListModel model, Fragment rootView) {
    return new NearbyListPresenter(model, rootView);
  }
}
