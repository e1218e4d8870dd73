/*
 * Returns a fresh ChatroomInfoEditPresenter built from a ChatroomInfoEditModel and an Activity,
 * with one new instance for each call.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import net.mitetec.live.model_contract.model.ChatroomInfoEditModel;

public final class ChatroomInfoEditPresenter_Factory {
  public static ChatroomInfoEditPresenter provide(
      ChatroomInfoEditModel model, Activity activity) {
    return new ChatroomInfoEditPresenter(model, activity);
  }
}
