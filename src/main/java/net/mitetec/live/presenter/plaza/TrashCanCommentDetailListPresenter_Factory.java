/*
 * Creates a fresh TrashCanCommentDetailListPresenter on each create call, passing it its
 * TrashCanCommentDetailListModel and the Activity that hosts it.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;

import net.mitetec.live.model_contract.model.TrashCanCommentDetailListModel;

public final class TrashCanCommentDetailListPresenter_Factory {
  public static TrashCanCommentDetailListPresenter create(TrashCanCommentDetailListModel model, Activity activity) {
    return new TrashCanCommentDetailListPresenter(model, activity);
  }
}
