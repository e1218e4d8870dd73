/*
 * Creates a new NickNameEditorPresenter per call from the model and Activity; no instance is
 * cached between calls.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.NickNameEditorModel;

public final class NickNameEditorPresenter_Factory {
    public static NickNameEditorPresenter createPresenter(NickNameEditorModel m, Activity a) {
        return new NickNameEditorPresenter(m, a);
    }
}
