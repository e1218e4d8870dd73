package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.CashOutListModel;

/**
 * Creates a new CashOutListPresenter from its CashOutListModel and the Fragment it serves, keeping
 * no state.
 */
public final class CashOutListPresenter_Factory {
    public static CashOutListPresenter createPresenter(CashOutListModel m, Fragment f) {
        return new CashOutListPresenter(m, f);
    }
}
