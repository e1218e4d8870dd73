/*
 * Constructs a new BankBindPresenter from its model and host Activity on each call, keeping no
 * state.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.BankBindModel;

public final class BankBindPresenter_Factory {
  public static BankBindPresenter create(BankBindModel model, Activity activity) {
    return new BankBindPresenter(model, activity);
  }
}
