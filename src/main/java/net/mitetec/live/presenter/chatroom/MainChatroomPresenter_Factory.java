/*
 * Creates a new MainChatroomPresenter on each call from a MainChatroomModel and the Fragment
 * passed as rootView.
 */
package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.MainChatroomModel;

public final class MainChatroomPresenter_Factory {
  public static MainChatroomPresenter provide(MainChatroomModel model, Fragment rootView) {
    return new MainChatroomPresenter(model, rootView);
  }
}
