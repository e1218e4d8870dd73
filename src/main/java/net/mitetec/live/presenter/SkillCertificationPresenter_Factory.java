/*
 * Creates a new SkillCertificationPresenter from its SkillCertificationModel and Activity each
 * time it is called.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.SkillCertificationModel;

public final class SkillCertificationPresenter_Factory {
    public static SkillCertificationPresenter createPresenter(SkillCertificationModel m, Activity a) {
        return new SkillCertificationPresenter(m, a);
    }
}
