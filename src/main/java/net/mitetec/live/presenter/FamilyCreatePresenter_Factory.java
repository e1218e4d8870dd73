/*
 * Builds a new FamilyCreatePresenter per call from a model and an Activity; nothing is cached
 * here.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.FamilyCreateModel;

public final class FamilyCreatePresenter_Factory {
  public static FamilyCreatePresenter newInstance(FamilyCreateModel model, Activity rootView) {
    return new FamilyCreatePresenter(model, rootView);
  }
}
