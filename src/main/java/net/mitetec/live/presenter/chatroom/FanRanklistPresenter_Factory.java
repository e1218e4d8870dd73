/*
 * Builds a FanRanklistPresenter from its model and a Fragment, passing both unchanged to the
 * presenter's constructor.
 */
package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.FanRanklistModel;

public final class FanRanklistPresenter_Factory {
  public static FanRanklistPresenter newInstance(FanRanklistModel model, Fragment rootView) {
    return new FanRanklistPresenter(model, rootView);
  }
}
