/*
 * Constructs a fresh SignNameEditorPresenter from the SignNameEditorModel and Activity, returning
 * a distinct instance on every call.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.SignNameEditorModel;

public final class SignNameEditorPresenter_Factory {
  public static SignNameEditorPresenter create(SignNameEditorModel model, Activity activity) {
    return new SignNameEditorPresenter(model, activity);
  }
}
