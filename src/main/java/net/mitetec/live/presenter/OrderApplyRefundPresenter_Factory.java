/*
 * Each call constructs a separate OrderApplyRefundPresenter from the model and activity; nothing
 * is kept between calls.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.OrderApplyRefundModel;

public final class OrderApplyRefundPresenter_Factory {
  public static OrderApplyRefundPresenter newInstance(OrderApplyRefundModel model, Activity activity) {
    return new OrderApplyRefundPresenter(model, activity);
  }
}
