/*
 * Creates a fresh TrashCanMsgDetailPresenter on each create call, passing it its
 * TrashCanMsgDetailModel and the Activity that hosts it.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;

import net.mitetec.live.model_contract.model.TrashCanMsgDetailModel;

public final class TrashCanMsgDetailPresenter_Factory {
  public static TrashCanMsgDetailPresenter create(TrashCanMsgDetailModel model, Activity activity) {
    return new TrashCanMsgDetailPresenter(model, activity);
  }
}
