/*
 * Builds a new UserAppraisePresenter from a UserAppraiseListModel and an Activity every time it is
 * called.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.UserAppraiseListModel;

public final class UserAppraisePresenter_Factory {
  public static UserAppraisePresenter create(UserAppraiseListModel model, Activity activity) {
    return new UserAppraisePresenter(model, activity);
  }
}
