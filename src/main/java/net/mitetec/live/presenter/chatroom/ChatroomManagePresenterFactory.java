package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.ChatroomManageModel;

public final class ChatroomManagePresenterFactory implements b<ChatroomManagePresenter> {
  /**
   * Returns a fresh presenter for each activity passed in.
   */
  public static ChatroomManagePresenter provide(
      ChatroomManageModel model, Activity activity) {
    return new ChatroomManagePresenter(model, activity);
  }
}
