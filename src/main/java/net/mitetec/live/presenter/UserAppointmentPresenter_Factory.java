/*
 * Returns a fresh UserAppointmentPresenter wired to the given model and Activity, with one
 * instance per call.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.UserAppointmentModel;

public final class UserAppointmentPresenter_Factory {
  public static UserAppointmentPresenter create(UserAppointmentModel model, Activity activity) {
    return new UserAppointmentPresenter(model, activity);
  }
}
