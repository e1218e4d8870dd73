/*
 * Returns a fresh PasswordResetPresenter built from the model and Activity; each call yields a
 * separate instance.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.PasswordResetModel;

public final class PasswordResetPresenter_Factory {
  public static PasswordResetPresenter create(PasswordResetModel model, Activity activity) {
    return new PasswordResetPresenter(model, activity);
  }
}
