/*
 * Constructs a new BlacklistPresenter from its BlacklistModel and host Activity each time, holding
 * no state.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.BlacklistModel;

public final class BlacklistPresenter_Factory {
  public static BlacklistPresenter create(BlacklistModel model, Activity activity) {
    return new BlacklistPresenter(model, activity);
  }
}
