package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import e.b.b;

import net.mitetec.live.model_contract.model.GiftListModel;

public final class GiftListPresenterFactory implements b<GiftListPresenter> {
    /**
     * Every call constructs a new presenter; instances are never reused here.
     */
    public static GiftListPresenter createPresenter(GiftListModel m, Fragment f) {
        return new GiftListPresenter(m, f);
    }
}
