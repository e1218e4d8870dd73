/*
 * Creates a new UserGiftListPresenter from a UserGiftListModel and an Activity on every call;
 * nothing is cached.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.UserGiftListModel;

public final class UserGiftListPresenter_Factory {
  public static UserGiftListPresenter newInstance(UserGiftListModel model, Activity rootView) {
    return new UserGiftListPresenter(model, rootView);
  }
}
