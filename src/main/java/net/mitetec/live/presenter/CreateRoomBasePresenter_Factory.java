/*
 * Constructs a new CreateRoomBasePresenter from a MyChatRoomListModel and a Fragment on each call
 * to the static create.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.MyChatRoomListModel;

public final class CreateRoomBasePresenter_Factory {
  public static CreateRoomBasePresenter create(MyChatRoomListModel model, Fragment fragment) {
    return new CreateRoomBasePresenter(model, fragment);
  }
}
