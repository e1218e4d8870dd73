/*
 * Returns a new OrderRecordPresenter per call, built from the model and Fragment passed in;
 * nothing is cached.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;
import net.mitetec.live.model_contract.model.OrderRecordModel;

public final class OrderRecordPresenter_Factory {
  public static OrderRecordPresenter newInstance(OrderRecordModel model, Fragment fragment) {
    return new OrderRecordPresenter(model, fragment);
  }
}
