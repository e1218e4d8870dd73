package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.GiftListModel;

/**
 * Stateless helper that builds a new GiftListPresenter from its GiftListModel and host Fragment.
 */
public final class GiftListPresenter_Factory {
    public static GiftListPresenter createPresenter(GiftListModel m, Fragment f) {
        return new GiftListPresenter(m, f);
    }
}
