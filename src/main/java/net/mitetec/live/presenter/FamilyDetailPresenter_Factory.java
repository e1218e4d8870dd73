/*
 * Builds a new FamilyDetailPresenter per call, handing the model and Activity to its constructor
 * unchanged.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.FamilyDetailModel;

public final class FamilyDetailPresenter_Factory {
  public static FamilyDetailPresenter newInstance(FamilyDetailModel model, Activity activity) {
    return new FamilyDetailPresenter(model, activity);
  }
}
