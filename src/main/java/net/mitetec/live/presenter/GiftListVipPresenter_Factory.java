package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.GiftListVipModel;

/**
 * Creates a fresh GiftListVipPresenter from its GiftListVipModel and the Fragment hosting it,
 * holding no state.
 */
public final class GiftListVipPresenter_Factory {
    public static GiftListVipPresenter createPresenter(GiftListVipModel m, Fragment f) {
        return new GiftListVipPresenter(m, f);
    }
}
