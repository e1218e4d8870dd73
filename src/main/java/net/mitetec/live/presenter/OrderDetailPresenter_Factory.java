/*
 * Returns a freshly constructed OrderDetailPresenter on every call, built from the supplied model
 * and activity.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.OrderDetailModel;

public final class OrderDetailPresenter_Factory {
  public static OrderDetailPresenter newInstance(OrderDetailModel model, Activity activity) {
    return new OrderDetailPresenter(model, activity);
  }
}
