/*
 * Constructs a new AlipayBindPresenter from a model and an Activity each time newInstance is
 * called.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.AlipayBindModel;

public final class AlipayBindPresenter_Factory {
  public static AlipayBindPresenter newInstance(AlipayBindModel model, Activity activity) {
    return new AlipayBindPresenter(model, activity);
  }
}
