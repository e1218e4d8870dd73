/*
 * Constructs a new AddedFanClubPresenter from a model and a Fragment through one static method,
 * newInstance.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;
import net.mitetec.live.model_contract.model.AddedFanClubModel;

public final class AddedFanClubPresenter_Factory {
  public static AddedFanClubPresenter newInstance(AddedFanClubModel model, Fragment fragment) {
    return new AddedFanClubPresenter(model, fragment);
  }
}
