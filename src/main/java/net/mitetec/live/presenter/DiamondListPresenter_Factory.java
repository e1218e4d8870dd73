package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.DiamondListModel;

/**
 * Stateless helper that creates a new DiamondListPresenter from its DiamondListModel and the
 * Fragment that hosts it.
 */
public final class DiamondListPresenter_Factory {
    public static DiamondListPresenter createPresenter(DiamondListModel m, Fragment d) {
        return new DiamondListPresenter(m, d);
    }
}
