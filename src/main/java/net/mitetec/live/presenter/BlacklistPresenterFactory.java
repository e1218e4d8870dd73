package net.mitetec.live.presenter;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.BlacklistModel;

/**
 * Each call builds a new BlacklistPresenter; nothing is cached or shared.
 */
public final class BlacklistPresenterFactory implements b<BlacklistPresenter> {
  public static BlacklistPresenter create(BlacklistModel model, Activity activity) {
    return new BlacklistPresenter(model, activity);
  }
}
