/*
 * Creates a LuckBagPresenter from a FanRedPacketModel and an Activity, returning a new instance on
 * every call.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import net.mitetec.live.model_contract.model.FanRedPacketModel;

public final class LuckBagPresenter_Factory {
  public static LuckBagPresenter provide(FanRedPacketModel model, Activity rootView) {
    return new LuckBagPresenter(model, rootView);
  }
}
