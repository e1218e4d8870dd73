package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import e.b.b;

import net.mitetec.live.model_contract.model.WeekRankistModel;

public final class WeekRankPresenterFactory implements b<WeekRankPresenter> {
  /**
   * Throws ClassCastException unless the fragment is a WeekRanklistFragment.
   */
  public static WeekRankPresenter provide(WeekRankistModel model, Fragment rootView) {
    return new WeekRankPresenter(model, rootView);
  }
}
