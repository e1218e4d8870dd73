/*
 * Each call returns a new RealNameAttestationPresenter built from the given model and activity; no
 * earlier instance is reused.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.RealNameAttestationModel;

public final class RealNameAttestationPresenter_Factory {
  public static RealNameAttestationPresenter newInstance(RealNameAttestationModel model, Activity activity) {
    return new RealNameAttestationPresenter(model, activity);
  }
}
