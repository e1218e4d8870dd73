package net.mitetec.live.presenter;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.UserCommentModel;

/**
 * Each call builds a new UserCommentPresenter; nothing is cached or shared.
 */
public final class UserCommentPresenterFactory implements b<UserCommentPresenter> {
  public static UserCommentPresenter create(UserCommentModel model, Activity activity) {
    return new UserCommentPresenter(model, activity);
  }
}
