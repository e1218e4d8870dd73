/*
 * Creates a new ChatroomListPresenter on every call from its model and the Fragment passed as
 * rootView.
 */
package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.ChatroomListModel;

public final class ChatroomListPresenter_Factory {
  public static ChatroomListPresenter provide(ChatroomListModel model, Fragment rootView) {
    return new ChatroomListPresenter(model, rootView);
  }
}
