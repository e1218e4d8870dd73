/*
 * Builds a GroupChatListPresenter from its model and a Fragment, passing both unchanged to the
 * presenter's constructor.
 */
package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.GroupChatListModel;

public final class GroupChatListPresenter_Factory {
  public static GroupChatListPresenter newInstance(GroupChatListModel model, Fragment rootView) {
    return new GroupChatListPresenter(model, rootView);
  }
}
