/*
 * Constructs a new MainChatroomHBListPresenter once per call from a MainChatroomHBListModel and
 * the Fragment passed as rootView.
 */
package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.MainChatroomHBListModel;

public final class MainChatroomHBListPresenter_Factory {
  public static MainChatroomHBListPresenter provide(
      MainChatroomHBListModel model, Fragment rootView) {
    return new MainChatroomHBListPresenter(model, rootView);
  }
}
