/*
 * Builds a new FamilyApplicantsPresenter on every call from a model and an Activity, without
 * checking either argument.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.FamilyApplicantsModel;

public final class FamilyApplicantsPresenter_Factory {
  public static FamilyApplicantsPresenter newInstance(FamilyApplicantsModel model, Activity rootView) {
    return new FamilyApplicantsPresenter(model, rootView);
  }
}
