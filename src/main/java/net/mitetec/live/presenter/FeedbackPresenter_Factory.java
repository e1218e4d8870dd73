package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.FeedbackModel;

/**
 * Builds a new FeedbackPresenter from its FeedbackModel and host Activity on each call, with no
 * state.
 */
public final class FeedbackPresenter_Factory {
  public static FeedbackPresenter create(FeedbackModel model, Activity activity) {
    return new FeedbackPresenter(model, activity);
  }
}
