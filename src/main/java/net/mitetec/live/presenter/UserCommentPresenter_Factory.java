/*
 * Creates a new UserCommentPresenter from the model and Activity on each call, and shares nothing
 * between calls.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.UserCommentModel;

public final class UserCommentPresenter_Factory {
  public static UserCommentPresenter create(UserCommentModel model, Activity activity) {
    return new UserCommentPresenter(model, activity);
  }
}
