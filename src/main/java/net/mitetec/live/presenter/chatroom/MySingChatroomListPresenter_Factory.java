/*
 * Builds a MySingChatroomListPresenter from its model and an Activity, passing both unchanged to
 * the presenter's constructor.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import net.mitetec.live.model_contract.model.MySingChatroomListModel;

public final class MySingChatroomListPresenter_Factory {
  public static MySingChatroomListPresenter newInstance(MySingChatroomListModel model,
      Activity rootView) {
    return new MySingChatroomListPresenter(model, rootView);
  }
}
