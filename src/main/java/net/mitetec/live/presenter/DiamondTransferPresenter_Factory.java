package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.DiamondTransferModel;

/**
 * Builds a fresh DiamondTransferPresenter from its DiamondTransferModel and host Activity on every
 * call; the class itself holds no state.
 */
public final class DiamondTransferPresenter_Factory {
    public static DiamondTransferPresenter createPresenter(DiamondTransferModel m, Activity a) {
        return new DiamondTransferPresenter(m, a);
    }
}
