/*
 * Returns a new TaskOrderSettingPresenter on every call, using the given model and activity;
 * nothing is reused.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.TaskOrderSettingModel;

public final class TaskOrderSettingPresenter_Factory {
  public static TaskOrderSettingPresenter newInstance(TaskOrderSettingModel model, Activity activity) {
    return new TaskOrderSettingPresenter(model, activity);
  }
}
