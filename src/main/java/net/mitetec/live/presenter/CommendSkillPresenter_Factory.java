/*
 * Constructs a new CommendSkillPresenter from a model and an Activity each time newInstance is
 * called.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.CommendSkillModel;

public final class CommendSkillPresenter_Factory {
  public static CommendSkillPresenter newInstance(CommendSkillModel model, Activity activity) {
    return new CommendSkillPresenter(model, activity);
  }
}
