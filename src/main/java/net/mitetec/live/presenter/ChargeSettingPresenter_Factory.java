/*
 * Constructs a new ChargeSettingPresenter from a model and an Activity each time newInstance is
 * called.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.ChargeSettingModel;

public final class ChargeSettingPresenter_Factory {
  public static ChargeSettingPresenter newInstance(ChargeSettingModel model, Activity activity) {
    return new ChargeSettingPresenter(model, activity);
  }
}
