/*
 * Constructs a new CashOutMoneyPresenter from a model and an Activity on each newInstance call.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.CashOutMoneyModel;

public final class CashOutMoneyPresenter_Factory {
  public static CashOutMoneyPresenter newInstance(CashOutMoneyModel model, Activity activity) {
    return new CashOutMoneyPresenter(model, activity);
  }
}
