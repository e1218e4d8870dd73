package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import e.b.b;

import net.mitetec.live.model_contract.model.ChatroomListModel;

public final class ChatroomListPresenterFactory implements b<ChatroomListPresenter> {
  /**
   * Returns a fresh presenter bound to the given fragment each call.
   */
  public static ChatroomListPresenter provide(ChatroomListModel model, Fragment rootView) {
    return new ChatroomListPresenter(model, rootView);
  }
}
