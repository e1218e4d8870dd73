/*
 * Constructs a new ChatroomLivePresenter on each call from a ChatroomLiveModel and the Activity
 * passed as rootView.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import net.mitetec.live.model_contract.model.ChatroomLiveModel;

public final class ChatroomLivePresenter_Factory {
  public static ChatroomLivePresenter provide(ChatroomLiveModel model, Activity rootView) {
    return new ChatroomLivePresenter(model, rootView);
  }
}
