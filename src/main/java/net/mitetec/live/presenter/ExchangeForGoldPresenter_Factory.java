/*
 * Builds a new ExchangeForGoldPresenter on every call from a model and an Activity; no instance is
 * kept or reused.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.ExchangeForGoldModel;

public final class ExchangeForGoldPresenter_Factory {
  public static ExchangeForGoldPresenter newInstance(ExchangeForGoldModel model, Activity rootView) {
    return new ExchangeForGoldPresenter(model, rootView);
  }
}
