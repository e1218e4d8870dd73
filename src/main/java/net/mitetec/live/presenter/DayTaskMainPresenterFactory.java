package net.mitetec.live.presenter;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.DayTaskMainModel;

/**
 * Each call builds a new DayTaskMainPresenter; nothing is cached or shared.
 */
public final class DayTaskMainPresenterFactory implements b<DayTaskMainPresenter> {
  public static DayTaskMainPresenter create(DayTaskMainModel model, Activity activity) {
    return new DayTaskMainPresenter(model, activity);
  }
}
