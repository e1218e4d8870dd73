/*
 * Stateless helper that constructs a new FanRedPacketPresenter from its FanRedPacketModel and host
 * Activity.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.FanRedPacketModel;

public final class FanRedPacketPresenter_Factory {
  public static FanRedPacketPresenter create(FanRedPacketModel model, Activity activity) {
    return new FanRedPacketPresenter(model, activity);
  }
}
