/*
 * Builds one new OrderMessagePresenter per call, passing the model and the Fragment as its root
 * view.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;
import net.mitetec.live.model_contract.model.OrderMessageModel;

public final class OrderMessagePresenter_Factory {
  public static OrderMessagePresenter newInstance(OrderMessageModel model, Fragment rootView) {
    return new OrderMessagePresenter(model, rootView);
  }
}
