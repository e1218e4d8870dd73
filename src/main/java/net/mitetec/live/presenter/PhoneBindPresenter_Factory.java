/*
 * Constructs a new PhoneBindPresenter from its model and Activity each time, and keeps no state of
 * its own.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.PhoneBindModel;

public final class PhoneBindPresenter_Factory {
  public static PhoneBindPresenter create(PhoneBindModel model, Activity activity) {
    return new PhoneBindPresenter(model, activity);
  }
}
