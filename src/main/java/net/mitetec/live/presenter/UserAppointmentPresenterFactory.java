package net.mitetec.live.presenter;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.UserAppointmentModel;

public final class UserAppointmentPresenterFactory implements b<UserAppointmentPresenter> {
  /**
   * Each call returns a new presenter; the model and activity pass through unchanged.
   */
  public static UserAppointmentPresenter create(UserAppointmentModel model, Activity activity) {
    return new UserAppointmentPresenter(model, activity);
  }
}
