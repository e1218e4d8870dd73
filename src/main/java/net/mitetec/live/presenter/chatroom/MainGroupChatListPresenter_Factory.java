/*
 * Builds a fresh MainGroupChatListPresenter from a MainGroupChatListModel and the Fragment passed
 * as rootView, with one per call.
 */
package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.MainGroupChatListModel;

public final class MainGroupChatListPresenter_Factory {
  public static MainGroupChatListPresenter provide(
      MainGroupChatListModel model, Fragment rootView) {
    return new MainGroupChatListPresenter(model, rootView);
  }
}
