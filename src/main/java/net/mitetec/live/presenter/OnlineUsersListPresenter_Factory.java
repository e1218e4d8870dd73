/*
 * Creates a fresh OnlineUsersListPresenter per call, handing the model and Fragment to its
 * constructor unchanged.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;
import net.mitetec.live.model_contract.model.OnlineUsersListModel;

public final class OnlineUsersListPresenter_Factory {
  public static OnlineUsersListPresenter newInstance(OnlineUsersListModel model, Fragment rootView) {
    return new OnlineUsersListPresenter(model, rootView);
  }
}
