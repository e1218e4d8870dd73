/*
 * Creates a fresh MaterialLibPresenter on each create call from a MaterialLibModel and the
 * Activity that hosts it.
 */
package net.mitetec.live.presenter.mine;

import android.app.Activity;

import net.mitetec.live.model_contract.model.MaterialLibModel;

public final class MaterialLibPresenter_Factory {
  public static MaterialLibPresenter create(MaterialLibModel model, Activity activity) {
    return new MaterialLibPresenter(model, activity);
  }
}
