/*
 * Creates a new ChatroomManagePresenter from a ChatroomManageModel and an Activity;
 * ChatroomInfoPresenter's factory takes the same model type.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import net.mitetec.live.model_contract.model.ChatroomManageModel;

public final class ChatroomManagePresenter_Factory {
  public static ChatroomManagePresenter provide(
      ChatroomManageModel model, Activity activity) {
    return new ChatroomManagePresenter(model, activity);
  }
}
