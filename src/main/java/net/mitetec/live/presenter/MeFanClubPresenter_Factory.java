/*
 * Builds a new MeFanClubPresenter per call, passing the model and Fragment through unchanged.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;
import net.mitetec.live.model_contract.model.MeFanClubModel;

public final class MeFanClubPresenter_Factory {
  public static MeFanClubPresenter newInstance(MeFanClubModel model, Fragment fragment) {
    return new MeFanClubPresenter(model, fragment);
  }
}
