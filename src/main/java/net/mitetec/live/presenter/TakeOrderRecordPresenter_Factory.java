/*
 * Creates one new TakeOrderRecordPresenter per call from the model and Fragment passed in; none is
 * cached.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;
import net.mitetec.live.model_contract.model.TakeOrderRecordModel;

public final class TakeOrderRecordPresenter_Factory {
  public static TakeOrderRecordPresenter newInstance(TakeOrderRecordModel model, Fragment fragment) {
    return new TakeOrderRecordPresenter(model, fragment);
  }
}
