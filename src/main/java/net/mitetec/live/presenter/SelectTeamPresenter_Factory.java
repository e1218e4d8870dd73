/*
 * Returns a new SelectTeamPresenter per call, passing the selectTeamModel and activity unchanged
 * to its constructor.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.SelectTeamModel;

public final class SelectTeamPresenter_Factory {
  public static SelectTeamPresenter newInstance(SelectTeamModel selectTeamModel, Activity activity) {
    return new SelectTeamPresenter(selectTeamModel, activity);
  }
}
