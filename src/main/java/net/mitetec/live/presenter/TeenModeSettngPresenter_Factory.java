/*
 * Builds a fresh TeenModeSettngPresenter per call from a TeenModeSettingModel and activity; no
 * instance is cached.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.TeenModeSettingModel;

public final class TeenModeSettngPresenter_Factory {
  public static TeenModeSettngPresenter newInstance(TeenModeSettingModel model, Activity activity) {
    return new TeenModeSettngPresenter(model, activity);
  }
}
