/*
 * Creates a new ChatroomPresenter from a ChatroomModel and the Activity passed as rootView, with
 * one instance per call.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import net.mitetec.live.model_contract.model.ChatroomModel;

public final class ChatroomPresenter_Factory {
  public static ChatroomPresenter provide(ChatroomModel model, Activity rootView) {
    return new ChatroomPresenter(model, rootView);
  }
}
