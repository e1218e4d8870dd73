/*
 * Creates a UserDiscoverListPresenter from a DiscoverListModel and a Fragment, building a new
 * instance on each call.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.DiscoverListModel;

public final class UserDiscoverListPresenter_Factory {
    public static UserDiscoverListPresenter createPresenter(DiscoverListModel m, Fragment f) {
        return new UserDiscoverListPresenter(m, f);
    }
}
