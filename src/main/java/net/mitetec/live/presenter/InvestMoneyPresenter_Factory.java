/*
 * Builds a new InvestMoneyPresenter per call, passing the model and Activity through unchanged.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.InvestMoneyModel;

public final class InvestMoneyPresenter_Factory {
  public static InvestMoneyPresenter newInstance(InvestMoneyModel model, Activity activity) {
    return new InvestMoneyPresenter(model, activity);
  }
}
