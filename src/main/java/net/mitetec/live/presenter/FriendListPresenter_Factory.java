package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.FriendListModel;

/**
 * Constructs a new FriendListPresenter from its FriendListModel and the Fragment that hosts it,
 * keeping no state.
 */
public final class FriendListPresenter_Factory {
    public static FriendListPresenter createPresenter(FriendListModel m, Fragment d) {
        return new FriendListPresenter(m, d);
    }
}
