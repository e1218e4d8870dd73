/*
 * Builds a new UserDressListPresenter from the UserDressListModel and Activity each time it is
 * asked.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.UserDressListModel;

public final class UserDressListPresenter_Factory {
    public static UserDressListPresenter createPresenter(UserDressListModel m, Activity a) {
        return new UserDressListPresenter(m, a);
    }
}
