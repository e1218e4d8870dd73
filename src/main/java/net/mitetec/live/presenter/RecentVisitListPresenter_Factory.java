/*
 * Creates a separate RecentVisitListPresenter on every call from the supplied model and activity,
 * caching nothing.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.RecentVisitListModel;

public final class RecentVisitListPresenter_Factory {
  public static RecentVisitListPresenter newInstance(RecentVisitListModel model, Activity activity) {
    return new RecentVisitListPresenter(model, activity);
  }
}
