/*
 * Creates a fresh WeekRankPresenter on each call from a WeekRankistModel and the Fragment acting
 * as its root view.
 */
package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.WeekRankistModel;

public final class WeekRankPresenter_Factory {
  public static WeekRankPresenter provide(WeekRankistModel model, Fragment rootView) {
    return new WeekRankPresenter(model, rootView);
  }
}
