/*
 * Builds a new MyChatRoomListPresenter on every call from a model and an Activity, with no checks
 * on either argument.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.MyChatRoomListModel;

public final class MyChatRoomListPresenter_Factory {
  public static MyChatRoomListPresenter newInstance(MyChatRoomListModel model, Activity myChatRoomListActivity) {
    return new MyChatRoomListPresenter(model, myChatRoomListActivity);
  }
}
