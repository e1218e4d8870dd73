/*
 * Creates a new SingleCallPresenter from the model and Activity; each call gives its own instance.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.SingleCallModel;

public final class SingleCallPresenter_Factory {
    public static SingleCallPresenter createPresenter(SingleCallModel m, Activity a) {
        return new SingleCallPresenter(m, a);
    }
}
