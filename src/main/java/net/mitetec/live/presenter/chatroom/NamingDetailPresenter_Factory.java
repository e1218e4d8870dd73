package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.NamingListModel;

public final class NamingDetailPresenter_Factory implements b<NamingDetailPresenter> {
  /**
   * Takes NamingListModel, the same model type NamingListPresenter_Factory uses.
   */
  public static NamingDetailPresenter newInstance(NamingListModel model, Activity rootView) {
    return new NamingDetailPresenter(model, rootView);
  }
}
