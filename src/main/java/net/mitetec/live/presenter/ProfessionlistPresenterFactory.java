package net.mitetec.live.presenter;

import android.app.Activity;

import e.b.b;

import net.mitetec.live.model_contract.model.ProfessionlistModel;

public final class ProfessionlistPresenterFactory implements b<ProfessionlistPresenter> {
    /**
     * Each call creates a new presenter from the model and activity given.
     */
    public static ProfessionlistPresenter createPresenter(ProfessionlistModel m, Activity a) {
        return new ProfessionlistPresenter(m, a);
    }
}
