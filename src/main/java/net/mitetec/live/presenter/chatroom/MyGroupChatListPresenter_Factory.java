/*
 * Builds a MyGroupChatListPresenter from its model and an Activity, passing both unchanged to the
 * presenter's constructor.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import net.mitetec.live.model_contract.model.MyGroupChatListModel;

public final class MyGroupChatListPresenter_Factory {
  public static MyGroupChatListPresenter newInstance(MyGroupChatListModel model, Activity rootView) {
    return new MyGroupChatListPresenter(model, rootView);
  }
}
