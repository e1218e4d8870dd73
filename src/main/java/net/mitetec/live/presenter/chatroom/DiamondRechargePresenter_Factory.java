/*
 * Builds a DiamondRechargePresenter from its model and a Fragment, passing both unchanged to the
 * presenter's constructor.
 */
package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.DiamondRechargeModel;

public final class DiamondRechargePresenter_Factory {
  public static DiamondRechargePresenter newInstance(DiamondRechargeModel model, Fragment rootView) {
    return new DiamondRechargePresenter(model, rootView);
  }
}
