/*
 * Builds a NamingListPresenter from a NamingListModel and an Activity, passing both unchanged to
 * the presenter's constructor.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import net.mitetec.live.model_contract.model.NamingListModel;

public final class NamingListPresenter_Factory {
  public static NamingListPresenter newInstance(NamingListModel model, Activity rootView) {
    return new NamingListPresenter(model, rootView);
  }
}
