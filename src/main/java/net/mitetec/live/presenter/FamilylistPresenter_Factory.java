/*
 * Builds a new FamilylistPresenter per call, handing the model and Activity to its constructor
 * unchanged.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.FamilylistModel;

public final class FamilylistPresenter_Factory {
  public static FamilylistPresenter newInstance(FamilylistModel model, Activity activity) {
    return new FamilylistPresenter(model, activity);
  }
}
