/*
 * Creates a fresh SingChatroomListPresenter on each call, handing it the SingChatroomListModel and
 * the Fragment used as its root view.
 */
package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.SingChatroomListModel;

public final class SingChatroomListPresenter_Factory {
  public static SingChatroomListPresenter provide(
      SingChatroomListModel model, Fragment rootView) {
    return new SingChatroomListPresenter(model, rootView);
  }
}
