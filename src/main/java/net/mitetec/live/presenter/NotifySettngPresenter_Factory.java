/*
 * Builds a new NotifySettngPresenter from a NotifySettingModel and an Activity each time it is
 * called.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.NotifySettingModel;

public final class NotifySettngPresenter_Factory {
    public static NotifySettngPresenter createPresenter(NotifySettingModel m, Activity a) {
        return new NotifySettngPresenter(m, a);
    }
}
