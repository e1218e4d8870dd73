/*
 * Creates a separate PhoneVerificationPresenter for each call, passing the model and Activity
 * straight to its constructor.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.PhoneVerificationModel;

public final class PhoneVerificationPresenter_Factory {
    public static PhoneVerificationPresenter createPresenter(PhoneVerificationModel m, Activity a) {
        return new PhoneVerificationPresenter(m, a);
    }
}
