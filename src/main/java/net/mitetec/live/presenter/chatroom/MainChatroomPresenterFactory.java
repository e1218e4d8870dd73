package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import e.b.b;

import net.mitetec.live.model_contract.model.MainChatroomModel;

public final class MainChatroomPresenterFactory implements b<MainChatroomPresenter> {
  /**
   * Builds a new presenter per call; nothing is reused.
   */
  public static MainChatroomPresenter provide(MainChatroomModel model, Fragment rootView) {
    return new MainChatroomPresenter(model, rootView);
  }
}
