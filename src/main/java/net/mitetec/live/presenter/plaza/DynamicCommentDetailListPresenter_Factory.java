/*
 * Creates a fresh DynamicCommentDetailListPresenter on each create call, passing it its
 * DynamicCommentDetailListModel and the Activity that hosts it.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;

import net.mitetec.live.model_contract.model.DynamicCommentDetailListModel;

public final class DynamicCommentDetailListPresenter_Factory {
  public static DynamicCommentDetailListPresenter create(DynamicCommentDetailListModel model, Activity activity) {
    return new DynamicCommentDetailListPresenter(model, activity);
  }
}
