/*
 * Creates a fresh NewHandTaskPresenter on every call, handing the model and the Fragment straight
 * to its constructor.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.NewHandTaskModel;

public final class NewHandTaskPresenter_Factory {
    public static NewHandTaskPresenter createPresenter(NewHandTaskModel m, Fragment f) {
        return new NewHandTaskPresenter(m, f);
    }
}
