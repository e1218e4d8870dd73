/*
 * Creates a fresh TrashCanMyMsgPresenter on each create call from a TrashCanMyMsgModel and the
 * Fragment acting as its root view.
 */
package net.mitetec.live.presenter.plaza;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.TrashCanMyMsgModel;

public final class TrashCanMyMsgPresenter_Factory {
  public static TrashCanMyMsgPresenter create(TrashCanMyMsgModel model, Fragment fragment) {
    return new TrashCanMyMsgPresenter(model, fragment);
  }
}
