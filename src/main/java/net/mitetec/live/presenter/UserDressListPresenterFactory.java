package net.mitetec.live.presenter;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.UserDressListModel;

public final class UserDressListPresenterFactory implements b<UserDressListPresenter> {
    /**
     * Constructs a new presenter on each call; nothing is cached.
     */
    public static UserDressListPresenter createPresenter(UserDressListModel m, Activity a) {
        return new UserDressListPresenter(m, a);
    }
}
