/*
 * Constructs a new CashoutAccountPresenter from a model and an Activity each time newInstance is
 * called.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.CashoutAccountModel;

public final class CashoutAccountPresenter_Factory {
  public static CashoutAccountPresenter newInstance(CashoutAccountModel model, Activity activity) {
    return new CashoutAccountPresenter(model, activity);
  }
}
