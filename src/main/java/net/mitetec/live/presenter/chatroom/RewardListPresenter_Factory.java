/*
 * Creates a fresh RewardListPresenter on each call from a RewardListModel and an Activity as its
 * root view, not a Fragment.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import net.mitetec.live.model_contract.model.RewardListModel;

public final class RewardListPresenter_Factory {
  public static RewardListPresenter provide(RewardListModel model, Activity rootView) {
    return new RewardListPresenter(model, rootView);
  }
}
