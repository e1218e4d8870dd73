package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import e.b.b;

import net.mitetec.live.model_contract.model.MainChatroomHBListModel;

public final class MainChatroomHBListPresenterFactory
    implements b<MainChatroomHBListPresenter> {
  /**
   * Builds a new presenter per call from the given model and fragment.
   */
  public static MainChatroomHBListPresenter provide(
      MainChatroomHBListModel model, Fragment rootView) {
    return new MainChatroomHBListPresenter(model, rootView);
  }
}
