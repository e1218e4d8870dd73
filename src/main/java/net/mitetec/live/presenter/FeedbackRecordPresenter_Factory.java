package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.FeedbackRecordModel;

/**
 * Creates a new FeedbackRecordPresenter from its FeedbackRecordModel and the Activity hosting it
 * every time; the class keeps no state.
 */
public final class FeedbackRecordPresenter_Factory {
  public static FeedbackRecordPresenter create(FeedbackRecordModel model, Activity activity) {
    return new FeedbackRecordPresenter(model, activity);
  }
}
