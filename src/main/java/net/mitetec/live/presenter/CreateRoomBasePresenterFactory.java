package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import e.b.b;

import net.mitetec.live.model_contract.model.MyChatRoomListModel;

public final class CreateRoomBasePresenterFactory implements b<CreateRoomBasePresenter> {
  public static CreateRoomBasePresenter create(MyChatRoomListModel model, Fragment fragment) {
    return new CreateRoomBasePresenter(model, fragment);
  }
}
