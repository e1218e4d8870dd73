/*
 * Builds a new FanClubDetailPresenter on every call from a model and an Activity; no instance is
 * reused.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.FanClubDetailModel;

public final class FanClubDetailPresenter_Factory {
  public static FanClubDetailPresenter newInstance(FanClubDetailModel model, Activity activity) {
    return new FanClubDetailPresenter(model, activity);
  }
}
