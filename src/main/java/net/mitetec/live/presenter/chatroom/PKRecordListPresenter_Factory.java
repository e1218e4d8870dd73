/*
 * Creates a fresh PKRecordListPresenter on each call from the given PKRecordListModel and the
 * Fragment acting as its root view.
 */
package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.PKRecordListModel;

public final class PKRecordListPresenter_Factory {
  public static PKRecordListPresenter provide(PKRecordListModel model, Fragment rootView) {
    return new PKRecordListPresenter(model, rootView);
  }
}
