package net.mitetec.live.presenter;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.DiamondTransferModel;

public final class DiamondTransferPresenterFactory implements b<DiamondTransferPresenter> {
    /**
     * Each call builds a fresh presenter from the given model and activity.
     */
    public static DiamondTransferPresenter createPresenter(DiamondTransferModel m, Activity a) {
        return new DiamondTransferPresenter(m, a);
    }
}
