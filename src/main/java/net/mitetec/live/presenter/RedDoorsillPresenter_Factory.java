/*
 * Builds a new RedDoorsillPresenter per call; its model parameter is a GiftListModel, passed
 * through unchanged.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.GiftListModel;

public final class RedDoorsillPresenter_Factory {
  public static RedDoorsillPresenter newInstance(GiftListModel model, Activity activity) {
    return new RedDoorsillPresenter(model, activity);
  }
}
