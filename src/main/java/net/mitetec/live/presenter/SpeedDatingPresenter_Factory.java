/*
 * Every call returns a new SpeedDatingPresenter constructed from the model and activity supplied.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.SpeedDatingModel;

public final class SpeedDatingPresenter_Factory {
  public static SpeedDatingPresenter newInstance(SpeedDatingModel model, Activity activity) {
    return new SpeedDatingPresenter(model, activity);
  }
}
