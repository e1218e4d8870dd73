/*
 * Returns a new OnLineMusicListPresenter on every call, passing the model and activity straight to
 * its constructor.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.OnlineMusicListModel;

public final class OnLineMusicListPresenter_Factory {
  public static OnLineMusicListPresenter newInstance(OnlineMusicListModel model, Activity activity) {
    return new OnLineMusicListPresenter(model, activity);
  }
}
