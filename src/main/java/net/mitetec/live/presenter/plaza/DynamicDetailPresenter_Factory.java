/*
 * Creates a fresh DynamicDetailPresenter on each create call from a DynamicDetailModel and the
 * Activity that hosts it.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;

import net.mitetec.live.model_contract.model.DynamicDetailModel;

public final class DynamicDetailPresenter_Factory {
  public static DynamicDetailPresenter create(DynamicDetailModel model, Activity activity) {
    return new DynamicDetailPresenter(model, activity);
  }
}
