/*
 * Creates a fresh SendDynamicPresenter on each newInstance call from a SendDynamicModel and the
 * Activity that hosts it.
 */
package net.mitetec.live.presenter.discover;

import android.app.Activity;

import net.mitetec.live.model_contract.model.SendDynamicModel;

public final class SendDynamicPresenter_Factory {
  public static SendDynamicPresenter newInstance(SendDynamicModel model, Activity activity) {
    return new SendDynamicPresenter(model, activity);
  }
}
