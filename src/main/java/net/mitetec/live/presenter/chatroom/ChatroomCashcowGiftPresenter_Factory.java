/*
 * Creates a ChatroomCashcowGiftPresenter from a ChatroomCashcowModel and the Activity passed as
 * rootView, making a new one on every call.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import net.mitetec.live.model_contract.model.ChatroomCashcowModel;

public final class ChatroomCashcowGiftPresenter_Factory {
  public static ChatroomCashcowGiftPresenter provide(
      ChatroomCashcowModel model, Activity rootView) {
    return new ChatroomCashcowGiftPresenter(model, rootView);
  }
}
