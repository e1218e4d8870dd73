package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import e.b.b;

import net.mitetec.live.model_contract.model.CashOutListModel;

public final class CashOutListPresenterFactory implements b<CashOutListPresenter> {
    /**
     * Returns a new presenter on every call; nothing is cached.
     */
    public static CashOutListPresenter createPresenter(CashOutListModel m, Fragment f) {
        return new CashOutListPresenter(m, f);
    }
}
