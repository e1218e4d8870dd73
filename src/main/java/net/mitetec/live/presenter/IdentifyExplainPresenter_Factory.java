/*
 * Builds a new IdentifyExplainPresenter on every call from a model and an Activity; no instance is
 * reused.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.IdentifyExplainModel;

public final class IdentifyExplainPresenter_Factory {
  public static IdentifyExplainPresenter newInstance(IdentifyExplainModel model, Activity activity) {
    return new IdentifyExplainPresenter(model, activity);
  }
}
