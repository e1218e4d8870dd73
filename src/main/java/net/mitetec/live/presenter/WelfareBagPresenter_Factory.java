/*
 * Builds a new WelfareBagPresenter from a FanRedPacketModel and an Activity each call; no instance
 * is reused.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.FanRedPacketModel;

public final class WelfareBagPresenter_Factory {
  public static WelfareBagPresenter newInstance(FanRedPacketModel model, Activity activity) {
    return new WelfareBagPresenter(model, activity);
  }
}
