package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.ChatroomInfoEditModel;

public final class ChatroomInfoEditPresenterFactory
    implements b<ChatroomInfoEditPresenter> {
  /**
   * Builds a new presenter per call from the given model and activity.
   */
  public static ChatroomInfoEditPresenter provide(
      ChatroomInfoEditModel model, Activity activity) {
    return new ChatroomInfoEditPresenter(model, activity);
  }
}
