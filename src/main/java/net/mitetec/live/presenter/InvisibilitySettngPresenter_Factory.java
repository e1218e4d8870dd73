/*
 * Builds a new InvisibilitySettngPresenter on every call from an InvisibilitySettingModel and an
 * Activity; no instance is reused.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.InvisibilitySettingModel;

public final class InvisibilitySettngPresenter_Factory {
  public static InvisibilitySettngPresenter newInstance(InvisibilitySettingModel model, Activity activity) {
    return new InvisibilitySettngPresenter(model, activity);
  }
}
