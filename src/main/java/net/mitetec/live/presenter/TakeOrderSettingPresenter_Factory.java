/*
 * Each call returns a distinct TakeOrderSettingPresenter, built from the model and Fragment handed
 * to its constructor unchanged.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;
import net.mitetec.live.model_contract.model.TakeOrderSettingModel;

public final class TakeOrderSettingPresenter_Factory {
  public static TakeOrderSettingPresenter newInstance(TakeOrderSettingModel model, Fragment fragment) {
    return new TakeOrderSettingPresenter(model, fragment);
  }
}
