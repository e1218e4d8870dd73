package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.ChatroomManageModel;

public final class ChatroomInfoPresenterFactory implements b<ChatroomInfoPresenter> {
  /**
   * Each call constructs a new presenter; nothing is reused.
   */
  public static ChatroomInfoPresenter provide(ChatroomManageModel model, Activity activity) {
    return new ChatroomInfoPresenter(model, activity);
  }
}
