/*
 * Builds a new MyIncomePresenter per call, passing the model and Activity through unchanged.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.MyIncomeModel;

public final class MyIncomePresenter_Factory {
  public static MyIncomePresenter newInstance(MyIncomeModel messageListModel, Activity fragment) {
    return new MyIncomePresenter(messageListModel, fragment);
  }
}
