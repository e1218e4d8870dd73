/*
 * Creates a new ProfessionlistPresenter from its model and Activity each time it is asked.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.ProfessionlistModel;

public final class ProfessionlistPresenter_Factory {
    public static ProfessionlistPresenter createPresenter(ProfessionlistModel m, Activity a) {
        return new ProfessionlistPresenter(m, a);
    }
}
