package net.mitetec.live.presenter;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.SignNameEditorModel;

public final class SignNameEditorPresenterFactory implements b<SignNameEditorPresenter> {
  /**
   * Each call returns a new presenter; the model and activity pass through unchanged.
   */
  public static SignNameEditorPresenter create(SignNameEditorModel model, Activity activity) {
    return new SignNameEditorPresenter(model, activity);
  }
}
