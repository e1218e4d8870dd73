package net.mitetec.live.presenter;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.PasswordResetModel;

/**
 * Each call builds a new PasswordResetPresenter; nothing is cached or shared.
 */
public final class PasswordResetPresenterFactory implements b<PasswordResetPresenter> {
  public static PasswordResetPresenter create(PasswordResetModel model, Activity activity) {
    return new PasswordResetPresenter(model, activity);
  }
}
