/*
 * Returns a new RecentlyRoomListPresenter for each call, passing the model and Fragment straight
 * to its constructor.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;
import net.mitetec.live.model_contract.model.RecentlyRoomListModel;

public final class RecentlyRoomListPresenter_Factory {
  public static RecentlyRoomListPresenter newInstance(RecentlyRoomListModel model, Fragment fragment) {
    return new RecentlyRoomListPresenter(model, fragment);
  }
}
