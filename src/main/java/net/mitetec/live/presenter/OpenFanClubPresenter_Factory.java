/*
 * Returns a new OpenFanClubPresenter on each call, built from the given model and activity.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.OpenFanClubModel;

public final class OpenFanClubPresenter_Factory {
  public static OpenFanClubPresenter newInstance(OpenFanClubModel model, Activity activity) {
    return new OpenFanClubPresenter(model, activity);
  }
}
