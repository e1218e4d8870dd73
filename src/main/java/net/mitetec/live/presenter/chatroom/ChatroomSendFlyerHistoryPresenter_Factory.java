/*
 * Builds a ChatroomSendFlyerHistoryPresenter from a model and an Activity, passing both straight
 * to the presenter's constructor with nothing else done.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import net.mitetec.live.model_contract.model.ChatroomSendFlyerHistoryModel;

public final class ChatroomSendFlyerHistoryPresenter_Factory {
  public static ChatroomSendFlyerHistoryPresenter newInstance(ChatroomSendFlyerHistoryModel model,
      Activity rootView) {
    return new ChatroomSendFlyerHistoryPresenter(model, rootView);
  }
}
