/*
 * Builds a new MyFanlistPresenter on every call from a model and an Activity; no instance is
 * reused.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.MyFanlistModel;

public final class MyFanlistPresenter_Factory {
  public static MyFanlistPresenter newInstance(MyFanlistModel messageListModel, Activity fragment) {
    return new MyFanlistPresenter(messageListModel, fragment);
  }
}
