/*
 * Constructs a new UserDetailPresenter from its model and Activity whenever it is called.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.UserDetailModel;

public final class UserDetailPresenter_Factory {
    public static UserDetailPresenter createPresenter(UserDetailModel m, Activity a) {
        return new UserDetailPresenter(m, a);
    }
}
