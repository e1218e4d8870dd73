package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.DayTaskMainModel;

/**
 * Builds a new DayTaskMainPresenter from its DayTaskMainModel and host Activity on each call,
 * holding no state.
 */
public final class DayTaskMainPresenter_Factory {
  public static DayTaskMainPresenter create(DayTaskMainModel model, Activity activity) {
    return new DayTaskMainPresenter(model, activity);
  }
}
