/*
 * Builds a fresh UserSkillDetailPresenter from a UserSkillListModel and an Activity each time; no
 * instance is kept for reuse.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.UserSkillListModel;

public final class UserSkillDetailPresenter_Factory {
  public static UserSkillDetailPresenter newInstance(UserSkillListModel model, Activity activity) {
    return new UserSkillDetailPresenter(model, activity);
  }
}
