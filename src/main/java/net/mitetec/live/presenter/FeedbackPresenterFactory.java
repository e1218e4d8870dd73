package net.mitetec.live.presenter;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.FeedbackModel;

/**
 * Each call builds a new FeedbackPresenter; nothing is cached or shared.
 */
public final class FeedbackPresenterFactory implements b<FeedbackPresenter> {
  public static FeedbackPresenter create(FeedbackModel model, Activity activity) {
    return new FeedbackPresenter(model, activity);
  }
}
