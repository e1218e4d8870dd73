/*
 * Builds a new SkillCertificationListPresenter from its model and Activity on each call instead of
 * reusing an earlier one.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.SkillCertificationListModel;

public final class SkillCertificationListPresenter_Factory {
    public static SkillCertificationListPresenter createPresenter(SkillCertificationListModel m, Activity a) {
        return new SkillCertificationListPresenter(m, a);
    }
}
