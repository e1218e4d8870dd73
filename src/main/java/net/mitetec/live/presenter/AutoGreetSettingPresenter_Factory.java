/*
 * Constructs a new AutoGreetSettingPresenter from a model and an Activity each time newInstance is
 * called.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.AutoGreetSettingModel;

public final class AutoGreetSettingPresenter_Factory {
  public static AutoGreetSettingPresenter newInstance(AutoGreetSettingModel model, Activity activity) {
    return new AutoGreetSettingPresenter(model, activity);
  }
}
