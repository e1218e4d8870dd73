package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.MySharingModel;

/**
 * Builds a new MySharingPresenter from its MySharingModel and host Activity each time, with no
 * state.
 */
public final class MySharingPresenter_Factory {
  public static MySharingPresenter create(MySharingModel model, Activity activity) {
    return new MySharingPresenter(model, activity);
  }
}
