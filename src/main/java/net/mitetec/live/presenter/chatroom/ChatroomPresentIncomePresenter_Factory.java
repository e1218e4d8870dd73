/*
 * Builds a new ChatroomPresentIncomePresenter on each call from a ChatroomPresentIncomeModel and
 * the Fragment passed as rootView.
 */
package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.ChatroomPresentIncomeModel;

public final class ChatroomPresentIncomePresenter_Factory {
  public static ChatroomPresentIncomePresenter provide(
      ChatroomPresentIncomeModel model, Fragment rootView) {
    return new ChatroomPresentIncomePresenter(model, rootView);
  }
}
