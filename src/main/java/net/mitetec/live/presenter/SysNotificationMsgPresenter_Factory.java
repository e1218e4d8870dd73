/*
 * Returns a freshly built SysNotificationMsgPresenter for each call, passing the model and
 * activity through to its constructor unchanged.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.SysNotificationMsgModel;

public final class SysNotificationMsgPresenter_Factory {
  public static SysNotificationMsgPresenter newInstance(SysNotificationMsgModel model, Activity activity) {
    return new SysNotificationMsgPresenter(model, activity);
  }
}
