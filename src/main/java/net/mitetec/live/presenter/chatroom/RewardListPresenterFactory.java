package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.RewardListModel;

public final class RewardListPresenterFactory implements b<RewardListPresenter> {
  /**
   * Builds a new presenter per call; nothing is cached.
   */
  public static RewardListPresenter provide(RewardListModel model, Activity rootView) {
    return new RewardListPresenter(model, rootView);
  }
}
