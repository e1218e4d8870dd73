/*
 * Builds a new ChatroomInfoPresenter from a ChatroomManageModel, the same model type the
 * ChatroomManagePresenter factory takes, plus an Activity.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import net.mitetec.live.model_contract.model.ChatroomManageModel;

public final class ChatroomInfoPresenter_Factory {
  public static ChatroomInfoPresenter provide(ChatroomManageModel model, Activity activity) {
    return new ChatroomInfoPresenter(model, activity);
  }
}
