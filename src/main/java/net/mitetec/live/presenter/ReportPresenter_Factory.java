/*
 * Returns a new ReportPresenter on every call, constructed from the model and activity given.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.ReportModel;

public final class ReportPresenter_Factory {
  public static ReportPresenter newInstance(ReportModel model, Activity activity) {
    return new ReportPresenter(model, activity);
  }
}
